/*
 * Routes LiveData updates from the onboarding and billing view models to RootObFragment, with one
 * observer class serving eight streams chosen by the kind given at construction. RootObFragment
 * registers kinds 0 to 3 on its onboarding model (flow, finished step, open home, progress) and
 * kinds 4 to 7 on its billing model (close, owned purchases, new purchases, special offer). Each
 * branch casts the stored object back to RootObFragment and the value to the type that stream
 * carries, then calls a static helper on the fragment or its onboarding view model.
 */
package torravel.tech.beatmaker.presentation.onboarding;

import torravel.tech.beatmaker.domain.model.ScreenData;
import app.elbenia.model.OnboardingFlow;
import torravel.tech.beatmaker.domain.model.ObNavigationEvent;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.BaseViewModel;
import app.onboarding.RootObViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public final class ObserverAdapter<T> implements Observer<T> {
    public final Object fragment;
    public final int kind;

    public ObserverAdapter(final int kind, final Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T t) {
        switch(this.kind) {
            case 0: {
                RootObFragment.onFlowChanged(((RootObFragment)this.fragment), ((OnboardingFlow)t));
                return;
            }
            case 1: {
                RootObFragment.onStepChanged(((RootObFragment)this.fragment), ((Number)t).intValue());
                return;
            }
            case 2: {
                ObNavigationEvent event = (ObNavigationEvent)t;
                RootObFragment fragment = (RootObFragment)this.fragment;
                // A null event is skipped, so only a real event leaves onboarding for home through
                // the fragment's own outer controller.
                if(event != null) {
                    NavController controller = NavHostFragment.findNavController(fragment);
                    controller.navigate(new ActionOnlyNavDirections(R.id.action_onboarding_to_home));
                }
                return;
            }
            case 3: {
                RootObFragment.setProgressVisible(((RootObFragment)this.fragment), ((boolean)((Boolean)t)));
                return;
            }
            case 4: {
                RootObFragment fragment1 = (RootObFragment)this.fragment;
                // The first billing close opens the special offer instead of moving on; once the
                // offer has been shown, a later close completes the current screen.
                if(!RootObFragment.isSpecialOfferShown(fragment1)) {
                    RootObFragment.showSpecialOffer(((RootObFragment)this.fragment), true);
                    return;
                }

                RootObFragment.accessOnboardingViewModel(fragment1).completeScreen(RootObFragment.getCurrentIndex(((RootObFragment)this.fragment)));
                return;
            }
            case 5: {
                RootObFragment.accessOnboardingViewModel(((RootObFragment)this.fragment)).finishOnboarding(((List)t));
                return;
            }
            case 6: {
                RootObViewModel model = RootObFragment.accessOnboardingViewModel(((RootObFragment)this.fragment));
                List purList = (List)t;
                List<ScreenData> dataList = RootObFragment.requireFlow(((RootObFragment)this.fragment)).getScreens();
                Intrinsics.checkNotNull(dataList);
                // The name comes from the screen at the current index and falls back to an empty
                // string when that screen has none.
                String screenName = dataList.get(RootObFragment.getCurrentIndex(((RootObFragment) this.fragment))).getScreenFullName();
                if(screenName == null) {
                    screenName = "";
                }

                // Starts PurchasesCoroutine in the onboarding view model with the new purchases
                // and that screen name.
                BaseViewModel.launch$default(model, null, null, true, new PurchasesCoroutine(model, purList, screenName, null), 3, null);
                return;
            }
            case 7: {
                RootObFragment.showSpecialOffer(((RootObFragment)this.fragment), false);
                return;
            }
            default:
                throw null;
        }
    }
}
