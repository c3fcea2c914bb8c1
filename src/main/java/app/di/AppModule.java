package app.di;

import app.util.CoroutineUtils;
import org.koin.core.module.Module;

public final class AppModule {
    /**
     * Created once, when AppModule is first loaded. All its definitions come from
     * AppModuleDefinitions.INSTANCE.
     */
    public static final Module module = CoroutineUtils.module$default(false, AppModuleDefinitions.INSTANCE, 1);
}
