/*
 * Shows the enjoy-content onboarding step: a background list and a continue button. On view
 * creation it logs a load event through the lazily resolved view model and gives the list a
 * horizontal layout manager whose smooth scrolls go through one shared FastSmoothScroller. It
 * attaches touch listeners to the list and, only for the animated screen variant read from the
 * arguments, schedules a scroll before the first draw. Insets change only the button's bottom
 * margin. The binding, screen data and view model are all resolved lazily, so the binding cannot
 * be read before the view exists.
 */
package torravel.tech.beatmaker.presentation.onboarding.enjoy_content;

import torravel.tech.beatmaker.domain.model.ObScreen;
import torravel.tech.beatmaker.domain.model.ScreenData;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.OneShotPreDrawListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.studio.beatmaker.databinding.FragmentObEnjoyContentBinding;
import app.onboarding.enjoycontent.ConsumeTouchListener;
import app.onboarding.enjoycontent.EnjoyContentAdapter;
import app.onboarding.enjoycontent.EnjoyContentClickListener;
import app.onboarding.enjoycontent.EnjoyContentViewModel;
import app.onboarding.enjoycontent.FastSmoothScroller;
import app.onboarding.enjoycontent.NoInterceptTouchListener;
import app.onboarding.enjoycontent.ScrollToEndRunnable;
import app.onboarding.flow.OnboardingFlowFragment;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.analytics.AnalyticsManager;
import app.common.ViewExtensions;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import tech.torravel.groovyloops.R;

public final class EnjoyContentObFragment extends OnboardingFlowFragment {

    /**
     * On first read this calls EnjoyContentBindingFactory with the fragment, which uses
     * requireView, so reading it before onViewCreated fails.
     */
    public final ViewBindingProperty bindingProperty = FragmentViewBindings.viewBindingFragment(this, new EnjoyContentBindingFactory());
    /**
     * Yields the ScreenData stored under "ARG_SCREEN_DATA" in the arguments, or null when the
     * fragment has no arguments.
     */
    public final Lazy screenDataLazy;
    public final Lazy viewModelLazy;
    /**
     * Created once per fragment instance in the constructor and set on the list each time the view
     * is created.
     */
    public final EnjoyContentAdapter adapter;

    /**
     * Property metadata passed to the binding delegate's getValue; only index 0 is filled.
     */
    public static final KProperty<Object>[] propertyRefs;


    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The first read of viewModelLazy here resolves the view model, which supplies the
        // analytics manager for the load event.
        AnalyticsManager.trackEvent(((EnjoyContentViewModel) EnjoyContentObFragment.this.viewModelLazy.getValue()).analyticsManager, "ob_enjoy_content_load", null, 2);
        RecyclerView recyclerView = this.getBinding().rvBackground;
        final FastSmoothScroller fastSmoothScroller = new FastSmoothScroller(this.requireContext());
        // Smooth scrolls are driven by the shared scroller
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.requireContext(), 0, false) {
            private final FastSmoothScroller scrollState = fastSmoothScroller;

            @Override
            public void smoothScrollToPosition(final RecyclerView recyclerView, final RecyclerView.State state, final int n) {
                // The same scroller object serves every call, so each request overwrites the
                // previous target before the scroll starts; scrollState and fastSmoothScroller
                // refer to that one instance.
                fastSmoothScroller.setTargetPosition(n);
                startSmoothScroll(scrollState);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Two separate hooks: a view-level touch listener, which is a shared singleton, and a
        // per-list item touch listener that sees touches before they reach children.
        recyclerView.setOnTouchListener(ConsumeTouchListener.INSTANCE);
        recyclerView.addOnItemTouchListener(new NoInterceptTouchListener());
        final ScreenData screenData = (ScreenData) screenDataLazy.getValue();
        boolean b = false;
        // A null ScreenData, from missing arguments or a missing parcel, compares as unequal, so
        // the scroll is not scheduled.
        if ((screenData != null ? screenData.getScreen() : null) == ObScreen.ENJOY_CONTENT_SCREEN_ANIMATED) {
            b = true;
        }
        if (b) {
            // OneShotPreDrawListener runs the runnable once, just before the next draw, and then
            // removes itself, so the list has been laid out by the time it runs.
            OneShotPreDrawListener.add(recyclerView, new ScrollToEndRunnable(recyclerView, linearLayoutManager, recyclerView));
        }
        this.getBinding().btnContinue.setOnClickListener(new EnjoyContentClickListener(this));
    }

    @Override
    public void applyInsets(final int n, final int n2, final int n3, final int n4) {
        final FragmentObEnjoyContentBinding binding = getBinding();
        // Only the bottom inset is used; when it is 0 the button keeps its layout margin. For
        // example, an inset of 48 sets the bottom margin to 48 plus dpToPx(12).
        if (n4 > 0) {
            AppCompatButton appCompatButton = binding.btnContinue;
            ViewExtensions.updateMargins(appCompatButton, null, null, null, ViewExtensions.dpToPx(12) + n4);
        }
    }

    public final FragmentObEnjoyContentBinding getBinding() {
        // The delegate needs the KProperty from propertyRefs[0], which the static block fills.
        return (FragmentObEnjoyContentBinding) this.bindingProperty.getValue(this, EnjoyContentObFragment.propertyRefs[0]);
    }

    static {
        // Builds the property reference for "binding" once, when the class loads, before any
        // instance can call getBinding.
        final PropertyReference1Impl obj = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EnjoyContentObFragment.class), "binding", "getBinding()Lamazingapps/tech/beatmaker/databinding/FragmentObEnjoyContentBinding;");
        // Only the binding property is referenced; the other slots stay empty
        final KProperty[] refs = new KProperty[3];
        refs[0] = obj;
        propertyRefs = refs;
    }

    public EnjoyContentObFragment() {
        // Passes the layout to the superclass; the binding factory expects the views that this
        // layout declares.
        super(R.layout.fragment_ob_enjoy_content);
        screenDataLazy = kotlin.LazyKt.lazy(new Function0<ScreenData>() {
            @Override
            public ScreenData invoke() {
                final Bundle arguments = EnjoyContentObFragment.this.getArguments();
                ScreenData screenData;
                if (arguments == null) {
                    screenData = null;
                } else {
                    screenData = (ScreenData) arguments.getParcelable("ARG_SCREEN_DATA");
                }
                return screenData;
            }
        });
        // SYNCHRONIZED means the resolver runs at most once even if threads race on the first
        // read; the null qualifier and parameters go to EnjoyContentViewModelResolver.
        viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new EnjoyContentViewModelResolver(this, null, null));
        adapter = new EnjoyContentAdapter();
    }
}
