/*
 * Koin builder lambda that returns a new CancelAllNotificationsInteractor built from the Android
 * Context held by Koin.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelAllNotificationsInteractorFactory extends Lambda implements Function2 {
    public static final CancelAllNotificationsInteractorFactory INSTANCE = new CancelAllNotificationsInteractorFactory();

    public CancelAllNotificationsInteractorFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext throws when Koin was started without an Android context, so this
        // definition only resolves after one is registered. The interactor takes the Context
        // directly rather than through another definition.
        return new app.domain.interactor.CancelAllNotificationsInteractor(org.koin.android.ext.koin.ModuleExtKt.androidContext($this$factory));
    }
}
