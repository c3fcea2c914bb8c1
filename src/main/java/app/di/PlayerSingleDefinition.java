/*
 * Builds a PushNotificationsManagerImpl from the Android context plus seven collaborators resolved
 * from the Koin scope. Koin calls invoke with the scope and a parameter holder that goes unused,
 * and a failed lookup stops construction.
 */
package app.di;

import app.analytics.AnalyticsManager;
import app.domain.interactor.DeviceStateInteractor;
import app.domain.interactor.ElbeniaUpdateInteractor;
import app.domain.interactor.SystemNotificationsHolder;
import app.domain.interactor.UserLookupInteractor;
import app.domain.interactor.UserRepositoryAccess;
import app.domain.interactor.UserRepositoryHolder;
import app.notifications.PushNotificationsManagerImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PlayerSingleDefinition extends Lambda implements Function2 {
    /**
     * invoke keeps no fields, so this one shared instance can serve every lookup.
     */
    public static final PlayerSingleDefinition INSTANCE = new PlayerSingleDefinition();

    public PlayerSingleDefinition() {
        // The arity of 2 matches the scope and parameter-holder arguments.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // A null scope or parameter holder throws here, so neither the context nor any
        // collaborator is requested.
        Intrinsics.checkParameterIsNotNull(scope, "$this$single");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Java evaluates the arguments left to right. androidContext is fetched first and throws
        // if no Android context was registered, then SystemNotificationsHolder through
        // AnalyticsManager are resolved in the listed order. Each lookup is by type with no
        // qualifier and throws if its definition is missing, which skips the lookups after it. The
        // argument order must match the constructor.
        return new PushNotificationsManagerImpl(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope),
                (SystemNotificationsHolder) scope.get(Reflection.getOrCreateKotlinClass(SystemNotificationsHolder.class), null, null),
                (ElbeniaUpdateInteractor) scope.get(Reflection.getOrCreateKotlinClass(ElbeniaUpdateInteractor.class), null, null),
                (UserLookupInteractor) scope.get(Reflection.getOrCreateKotlinClass(UserLookupInteractor.class), null, null),
                (DeviceStateInteractor) scope.get(Reflection.getOrCreateKotlinClass(DeviceStateInteractor.class), null, null),
                (UserRepositoryAccess) scope.get(Reflection.getOrCreateKotlinClass(UserRepositoryAccess.class), null, null),
                (UserRepositoryHolder) scope.get(Reflection.getOrCreateKotlinClass(UserRepositoryHolder.class), null, null),
                (AnalyticsManager) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null));
    }
}
