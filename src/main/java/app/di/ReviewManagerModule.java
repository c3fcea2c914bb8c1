/*
 * Creates a PrefsDataSourceImpl from the Gson in the Koin scope and the Android context Koin was
 * started with, passed in that order.
 */
package app.di;

import app.data.prefs.PrefsDataSourceImpl;
import com.google.gson.Gson;
import org.koin.core.scope.Scope;

public final class ReviewManagerModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ReviewManagerModule INSTANCE = new ReviewManagerModule();

    public ReviewManagerModule() {
        super(2);
    }

    /**
     * Gson is resolved before androidContext is read. A missing Gson definition or an absent
     * Android context throws before the data source is constructed.
     */
    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new PrefsDataSourceImpl((Gson) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Gson.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2));
    }
}
