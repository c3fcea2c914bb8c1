/*
 * Hosts the onboarding flow in a nested navigation host and steps through its screens as the view
 * models report progress. The onboarding view model publishes the flow, which sets the nested
 * graph's start screen; each finished step then navigates to the next screen by its action id, and
 * the last step finishes onboarding. The billing view model's close, purchase and special-offer
 * events reach this fragment through ObserverAdapter, which calls back into the static helpers
 * here. The flow, the current index and the special-offer flag are shared state written by those
 * callbacks and read by the back-press handler.
 */
package torravel.tech.beatmaker.presentation.onboarding;

import app.data.storage.StorageDataSource;
import torravel.tech.beatmaker.databinding.FragmentObRootBinding;
import app.elbenia.model.OnboardingFlow;
import torravel.tech.beatmaker.domain.model.ObScreen;
import torravel.tech.beatmaker.domain.model.ScreenData;
import com.app.beatmaker.presentation.payments.BillingViewModel;
import app.offers.source.OfferSource;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import app.common.ViewExtensions;
import app.ui.BaseSlideFragment;
import app.ui.BaseViewModel;
import app.onboarding.RootObViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import tech.torravel.groovyloops.R;

public final class RootObFragment extends BaseSlideFragment {
    static final /* synthetic */ KProperty[] delegatedProperties;
    /**
     * Set by onFlowChanged; until then it is null, and every helper that needs it throws an
     * uninitialized-property error.
     */
    private OnboardingFlow flow;
    /**
     * Position in the flow's screen list of the screen now shown; reset to 0 whenever a new graph
     * is set.
     */
    private int currentIndex;
    /**
     * Set once the offer has been opened by either path; after that, a billing close completes the
     * current screen instead of reopening the offer.
     */
    private boolean specialOfferShown;
    private final ViewBindingProperty binding;
    /**
     * Resolved lazily because the nested host view exists only after this fragment's view is
     * created.
     */
    private final Lazy navController;
    /**
     * Both view models are created lazily without locking, so their first access must come from a
     * single thread.
     */
    private final Lazy onboardingViewModel;
    private final Lazy paymentViewModel;

    public RootObFragment() {
        super(R.layout.fragment_ob_root, false, 2, null);
        this.binding = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
        final class NavControllerProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // This is the nested host's controller, used for the onboarding screens, not this
                // fragment's own controller, which is used only to leave for home.
                View view = RootObFragment.this.requireView()
                        .findViewById(R.id.navHostFragmentOnboarding);
                NavController controller = Navigation.findNavController(view);
                return controller;
            }

            NavControllerProvider() {
                super(0);
            }
        }

        this.navController = LazyKt.lazy(new NavControllerProvider());
        StoreOwnerFactory storeOwnerFactory1 = new StoreOwnerFactory(0, this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // Store owners of kind 0 and kind 1 both resolve to this fragment, so both view models
        // live in its own ViewModelStore.
        this.onboardingViewModel = LazyKt.lazy(mode, new ObViewModelProvider(this, null, null, storeOwnerFactory1, null));
        StoreOwnerFactory storeOwnerFactory2 = new StoreOwnerFactory(1, this);
        this.paymentViewModel = LazyKt.lazy(mode, new PaymentViewModelProvider(this, null, null, storeOwnerFactory2, null));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        StorageDataSource.StorageHelpers.bindViewModelErrors(this, getOnboardingViewModel(), null);
        this.getPaymentViewModel().setSource(OfferSource.OnBoarding);
        ComponentActivity activity = requireActivity();
        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
        final class BackPressedCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                FragmentActivity activity = RootObFragment.this.requireActivity();
                FragmentManager parentFragmentManager = RootObFragment.this.getParentFragmentManager();
                // When back is allowed, a payment screen swallows it; otherwise the nested graph
                // pops one entry if it has one. Back is consumed in every case because this
                // callback stays enabled.
                if (ViewExtensions.canGoBack(activity, parentFragmentManager)) {
                    // Back is ignored while a payment screen is shown
                    if (RootObFragment.this.flow != null) {
                        List<ScreenData> list = requireFlow(RootObFragment.this).getScreens();
                        Intrinsics.checkNotNull(list);
                        if (list.get(getCurrentIndex(RootObFragment.this)).isPayment()) {
                            return Unit.INSTANCE;
                        }
                    }
                    // Popping only when a previous entry exists keeps the nested host from popping
                    // its start screen.
                    if (accessNavController(RootObFragment.this).getPreviousBackStackEntry() != null) {
                        accessNavController(RootObFragment.this).popBackStack();
                    }
                }
                return Unit.INSTANCE;
            }

            BackPressedCallback() {
                super(1);
            }
        }

        // Tied to the view lifecycle so the callback is removed together with the view.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this.getViewLifecycleOwner(), true, new BackPressedCallback());
        // Each stream gets its own ObserverAdapter kind, and these numbers must match the branches
        // of its switch.
        this.getOnboardingViewModel().getFlow().observe(this.getViewLifecycleOwner(), new ObserverAdapter<>(0, this));
        this.getOnboardingViewModel().getScreenFinished().observe(this.getViewLifecycleOwner(), new ObserverAdapter<>(1, this));
        this.getOnboardingViewModel().getOpenHome().observe(this.getViewLifecycleOwner(), new ObserverAdapter<>(2, this));
        this.getOnboardingViewModel().getProgress().observe(this.getViewLifecycleOwner(), new ObserverAdapter<>(3, this));
        this.getPaymentViewModel().getCloseEvent().observe(this.getViewLifecycleOwner(), new ObserverAdapter<>(4, this));
        this.getPaymentViewModel().getOwnedPurchases().observe(this.getViewLifecycleOwner(), new ObserverAdapter<>(5, this));
        this.getPaymentViewModel().getNewPurchases().observe(this.getViewLifecycleOwner(), new ObserverAdapter<>(6, this));
        this.getPaymentViewModel().getOpenSpecialOffer().observe(this.getViewLifecycleOwner(), new ObserverAdapter<>(7, this));
    }

    @Override
    public void applyInsets(int left, int top, int right, int bottom) {
        // nothing to adjust
    }

    /**
     * Builds the arguments each onboarding screen receives: its position under
     * ARG_FLOW_SCREEN_INDEX and its ScreenData under ARG_SCREEN_DATA. For example, index 2 passes
     * the third screen of the flow. It throws if the flow is not set yet or the index is out of
     * range.
     */
    private final Bundle screenArgs(int index) {
        Pair[] args1 = new Pair[2];
        String screenDataKey = "ARG_SCREEN_DATA";
        Integer indexValue = Integer.valueOf(index);
        args1[0] = new Pair("ARG_FLOW_SCREEN_INDEX", indexValue);
        OnboardingFlow flow = this.flow;
        if (flow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flow");
            throw null;
        }

        List<torravel.tech.beatmaker.domain.model.ScreenData> list = flow.getScreens();
        Intrinsics.checkNotNull(list);
        Object screenData = list.get(index);
        args1[1] = new Pair(screenDataKey, screenData);
        return androidx.core.os.BundleKt.bundleOf(args1);
    }

    private final NavController getNavController() {
        return (NavController)this.navController.getValue();
    }

    private final RootObViewModel getOnboardingViewModel() {
        return (RootObViewModel)this.onboardingViewModel.getValue();
    }

    private final BillingViewModel getPaymentViewModel() {
        return (BillingViewModel)this.paymentViewModel.getValue();
    }

    /**
     * Installs a fresh graph whose start destination is the first screen's id, resets the index to
     * 0 and passes that screen's arguments, so a newly published flow restarts onboarding. An
     * empty screen list makes first() throw.
     */
    public static final void onFlowChanged(RootObFragment fragment, OnboardingFlow flow1) {
        fragment.flow = flow1;
        OnboardingFlow flo = fragment.flow;
        if(flo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flow");
            throw null;
        }

        List<ScreenData> screenList = flo.getScreens();
        Intrinsics.checkNotNull(screenList);
        ScreenData screen = CollectionsKt.first(screenList);
        // Inflated anew on each call so the start destination can be changed before setGraph.
        NavGraph graph = fragment.getNavController().getNavInflater().inflate(R.navigation.graph_onboarding);
        ObScreen scr = screen.getScreen();
        Intrinsics.checkNotNull(scr);
        graph.setStartDestination(scr.getScreenId());
        fragment.currentIndex = 0;
        fragment.getNavController().setGraph(graph, fragment.screenArgs(0));
    }

    /**
     * Receives the index of the screen just finished. With 4 screens, index 3 finishes onboarding,
     * while index 1 moves to screen 2 using that screen's action id, or the global payment action
     * when it has none. Steps that arrive before any flow are ignored.
     */
    public static final void onStepChanged(RootObFragment fragment, int index) {
        OnboardingFlow flow = fragment.flow;
        if(flow != null) {
            if(index == flow.getScreenCount() - 1) {
                fragment.getOnboardingViewModel().finishOnboarding(null);
            }
            else {
                int nextIndex = index + 1;
                OnboardingFlow nextFlow = fragment.flow;
                if(nextFlow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("flow");
                    throw null;
                }

                List<ScreenData> nextList = nextFlow.getScreens();
                Intrinsics.checkNotNull(nextList);
                ScreenData nextScreen = nextList.get(nextIndex);
                // The index advances before navigating so that screenArgs and the back handler see
                // the new screen.
                fragment.currentIndex = nextIndex;
                NavController controller = fragment.getNavController();
                ObScreen data = nextScreen.getScreen();
                Intrinsics.checkNotNull(data);
                Integer actionId = data.getActionId();
                ViewExtensions.navigateSafe(controller, actionId != null ? actionId.intValue() : R.id.action_global_open_payment_GL1, fragment.screenArgs(nextIndex), null, null);
            }
        }

    }

    /**
     * Shows the progress view as VISIBLE (0) or hides it as GONE (8).
     */
    public static final void setProgressVisible(RootObFragment fragment, boolean isVisible) {
        View viewProgress = ((FragmentObRootBinding)fragment.binding.getValue(fragment, RootObFragment.delegatedProperties[0])).viewProgress;
        int visibility = 8;
        if(isVisible) {
            visibility = 0;
        }

        viewProgress.setVisibility(visibility);
    }

    /**
     * Records the flag in the onboarding view model through a coroutine, marks the offer as shown
     * and opens the offer screen in the nested graph. ObserverAdapter passes true on the first
     * billing close and false when billing asks for the offer.
     */
    public static final void showSpecialOffer(RootObFragment fragment, boolean isEnabled) {
        RootObViewModel model = fragment.getOnboardingViewModel();
        BaseViewModel.launch$default(model, null, null, false, new SpecialOfferCoroutine(model, isEnabled, null), 7, null);
        fragment.specialOfferShown = true;
        ViewExtensions.navigateSafe(fragment.getNavController(), R.id.action_global_open_special_offer, null, null, null);
    }

    /**
     * These static accessors let ObserverAdapter and the back handler reach private state and
     * getters.
     */
    public static final int getCurrentIndex(RootObFragment fragment) {
        return fragment.currentIndex;
    }

    public static final OnboardingFlow getFlowOrNull(RootObFragment fragment) {
        return fragment.flow;
    }

    public static final OnboardingFlow requireFlow(RootObFragment fragment) {
        OnboardingFlow flow = fragment.flow;
        if (flow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flow");
            throw null;
        }
        return flow;
    }

    public static final NavController accessNavController(RootObFragment fragment) {
        return fragment.getNavController();
    }

    public static final RootObViewModel accessOnboardingViewModel(RootObFragment fragment) {
        return fragment.getOnboardingViewModel();
    }

    public static final boolean isSpecialOfferShown(RootObFragment fragment) {
        return fragment.specialOfferShown;
    }

    static {
        // The property reference that the view-binding delegate's getValue receives as its key.
        delegatedProperties = new KProperty[]{new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RootObFragment.class), "binding", "getBinding()Lamazingapps/tech/beatmaker/databinding/FragmentObRootBinding;")};
    }
}
