/*
 * Holds one DeviceRepository, rejected at construction if null and kept in a public final field
 * for callers to read.
 */
package app.domain.interactor;

import app.data.repository.DeviceRepository;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceHolder {
    public final DeviceRepository deviceRepository;

    public DeviceHolder(DeviceRepository deviceRepository) {
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        this.deviceRepository = deviceRepository;
    }
}
