/*
 * Builds a NotificationHelper from the Android context held by the Koin scope. Koin calls invoke
 * with that scope and the definition's parameter holder, and the parameter holder is not used.
 */
package app.di;

import app.notification.NotificationHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ApiClientSingleDefinition extends Lambda implements Function2 {
    public static final ApiClientSingleDefinition INSTANCE = new ApiClientSingleDefinition();

    public ApiClientSingleDefinition() {
        // The arity of 2 matches the two arguments that invoke casts and checks.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // These checks throw before anything is built if either argument is null, and the quoted
        // name appears in the exception message.
        Intrinsics.checkParameterIsNotNull(scope, "$this$single");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // androidContext throws if the Koin application was started without an Android context, so
        // this definition needs that context to be registered first.
        return new NotificationHelper(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }
}
