/*
 * Forwards first-launch date requests to the device repository, which is checked non-null at
 * construction; each call goes straight through to the repository without caching.
 */
package app.domain.interactor;

import app.data.repository.DeviceRepository;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceStateInteractor {
    public final DeviceRepository deviceRepository;

    public DeviceStateInteractor(DeviceRepository deviceRepository) {
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        this.deviceRepository = deviceRepository;
    }

    /**
     * The date the app was first launched on this device.
     */
    public final org.threeten.bp.LocalDateTime getFirstLaunchDate() {
        return deviceRepository.getFirstLaunchDate();
    }
}
