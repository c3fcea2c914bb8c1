/*
 * Creates a new SignUpDataToApiMapper on each invoke, giving it a SubscriptionMapper resolved from
 * the Koin scope passed as the first argument.
 */
package app.di;

import app.data.remote.mapper.SignUpDataToApiMapper;
import app.data.remote.mapper.SubscriptionMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class HistoryFactoryDefinition extends Lambda implements Function2 {
    /**
     * There is one stateless instance, and each invoke still returns a fresh mapper.
     */
    public static final HistoryFactoryDefinition INSTANCE = new HistoryFactoryDefinition();

    public HistoryFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // Both arguments must be non-null, or these checks throw before any resolution.
        Intrinsics.checkParameterIsNotNull(scope, "$this$factory");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The SubscriptionMapper comes from whatever definition the scope holds for that type with
        // no qualifier. If there is none, the lookup throws and no mapper is built.
        return new SignUpDataToApiMapper((SubscriptionMapper) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionMapper.class), null, null));
    }
}
