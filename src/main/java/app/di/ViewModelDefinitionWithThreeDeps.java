/*
 * Builds a MoreViewModel from AnalyticsManager, UserLookupInteractor and IsUserPremiumInteractor,
 * each taken from the scope by class with no qualifier; obj2 is never read.
 */
package app.di;

import app.domain.interactor.IsUserPremiumInteractor;
import app.domain.interactor.UserLookupInteractor;
import app.home.more.MoreViewModel;
import app.analytics.AnalyticsManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelDefinitionWithThreeDeps extends Lambda implements Function2 {
    public static final ViewModelDefinitionWithThreeDeps INSTANCE = new ViewModelDefinitionWithThreeDeps();

    public ViewModelDefinitionWithThreeDeps() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope aVar = (org.koin.core.scope.Scope) obj;
        // Java evaluates the three gets left to right in argument order, so a missing later
        // registration is reported only after the earlier dependencies have already been resolved
        // or built.
        return new MoreViewModel((AnalyticsManager) aVar.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null), (UserLookupInteractor) aVar.get(Reflection.getOrCreateKotlinClass(UserLookupInteractor.class), null, null), (IsUserPremiumInteractor) aVar.get(Reflection.getOrCreateKotlinClass(IsUserPremiumInteractor.class), null, null));
    }
}
