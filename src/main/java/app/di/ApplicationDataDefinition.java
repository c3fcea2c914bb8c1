/*
 * Builds an AnalyticsManager from the Android Application, a List and PrefsDataSource, all taken
 * from the given scope. It tags the manager with a single ab_test_name property, whose value is
 * the stored access key.
 */
package app.di;

import android.app.Application;
import app.data.prefs.PrefsDataSource;
import app.analytics.AnalyticsManager;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class ApplicationDataDefinition extends Lambda implements Function2 {
    public static final ApplicationDataDefinition INSTANCE = new ApplicationDataDefinition();

    public ApplicationDataDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope aVar = (org.koin.core.scope.Scope) obj;
        Application application = org.koin.android.ext.koin.ModuleExtKt.androidApplication(aVar);
        // The List is looked up by its raw class with no qualifier, so whichever List the scope
        // registers without a qualifier is passed through.
        List list = (List) aVar.get(Reflection.getOrCreateKotlinClass(List.class), null, null);
        PrefsDataSource prefsDataSource = (PrefsDataSource) aVar.get(Reflection.getOrCreateKotlinClass(PrefsDataSource.class), null, null);
        org.koin.core.module.Module module = AppModules2.modules;
        String accessKey = prefsDataSource.getAccessKey();
        // A missing key becomes an empty string, so the pair never carries null and the property
        // list always holds exactly one entry.
        if (accessKey == null) {
            accessKey = "";
        }
        List properties = kotlin.collections.CollectionsKt.listOf(new Pair<>("ab_test_name", accessKey));
        return new AnalyticsManager(application, list, properties);
    }
}
