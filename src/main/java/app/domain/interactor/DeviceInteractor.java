/*
 * Reads the current environment from the device repository's preferences source each time invoke
 * is called, with nothing cached here; the repository is checked non-null once at construction.
 */
package app.domain.interactor;

import app.data.repository.DeviceRepository;
import kotlin.jvm.internal.Intrinsics;
import app.Environment;

public final class DeviceInteractor {
    public final DeviceRepository deviceRepository;

    public DeviceInteractor(DeviceRepository deviceRepository) {
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        this.deviceRepository = deviceRepository;
    }

    /**
     * The environment kept in preferences.
     */
    public final Environment invoke() {
        return this.deviceRepository.getPrefsDataSource().getCurrentEnvironment();
    }
}
