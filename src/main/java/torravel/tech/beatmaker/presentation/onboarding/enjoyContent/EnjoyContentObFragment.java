/*
 * Shows the enjoy-content onboarding screen: a list filled by EnjoyContentAdapter and a continue
 * button. Screen data is read lazily from the fragment arguments, and the view model is resolved
 * lazily from the fragment's own store, each on first read. onViewCreated starts the view model
 * and wires the list to a layout manager whose smooth scrolls all go through one ScrollController.
 * For the animated screen variant it also attaches ScrollOnPreDraw. The continue button records
 * the tap on the view model, then hands off to onContinue.
 */
package torravel.tech.beatmaker.presentation.onboarding.enjoyContent;

import torravel.tech.beatmaker.databinding.EnjoyContentObBinding;
import torravel.tech.beatmaker.domain.model.ObScreen;
import torravel.tech.beatmaker.domain.model.ScreenData;
import torravel.tech.beatmaker.presentation.onboarding.base.BaseObFragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.OneShotPreDrawListener;
import androidx.recyclerview.widget.RecyclerView;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class EnjoyContentObFragment extends BaseObFragment {

    static final KProperty[] $$delegatedProperties = {h.c.b.a.a.L(EnjoyContentObFragment.class, "binding", "getBinding()Lamazingapps/tech/beatmaker/databinding/FragmentObEnjoyContentBinding;", 0)};
    /**
     * BindingFactory builds the binding from requireView(), so getBinding works only while the
     * fragment has a view.
     */
    private final ViewBindingProperty binding$delegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.a(this, new BindingFactory());
    /**
     * Uses Kotlin's default synchronized lazy and holds the ScreenData from the arguments, or
     * null.
     */
    private final Lazy screenData$delegate;
    /**
     * Uses LazyThreadSafetyMode.NONE with no locking, so the first read must happen on one thread;
     * here that is the main thread in onViewCreated.
     */
    private final Lazy viewModel$delegate;
    /**
     * Created once per fragment and reattached to each new RecyclerView, so it outlives individual
     * views.
     */
    private final EnjoyContentAdapter adapter = new EnjoyContentAdapter();

    public EnjoyContentObFragment() {
        super(tech.torravel.groovyloops.R.layout.fragment_ob_enjoy_content);
        final class ScreenDataProvider extends Lambda implements Function0 {

            ScreenDataProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                Bundle arguments = EnjoyContentObFragment.this.getArguments();
                // Missing arguments and a missing "ARG_SCREEN_DATA" key both give null, which only
                // switches off the animated branch in onViewCreated.
                if (arguments != null) {
                    return (ScreenData) arguments.getParcelable("ARG_SCREEN_DATA");
                }
                return null;
            }
        }
        this.screenData$delegate = LazyKt.lazy(new ScreenDataProvider());
        // The scope provider is handed over uninvoked, so the fragment's ViewModelStore is not
        // read until the view model is first requested.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, null, null, new ViewModelScopeProvider(this), null));
    }

    /**
     * Static bridge that lets the anonymous click listener reach the private lazy view model.
     */
    public static final EnjoyContentViewModel access$getViewModel$p(EnjoyContentObFragment enjoyContentObFragment) {
        return (EnjoyContentViewModel) enjoyContentObFragment.viewModel$delegate.getValue();
    }

    /**
     * Static bridge that lets the click listener call onContinue.
     */
    public static final void access$onContinue(EnjoyContentObFragment enjoyContentObFragment) {
        enjoyContentObFragment.onContinue();
    }

    private final EnjoyContentObBinding getBinding() {
        // $$delegatedProperties[0] is the property reference the delegate expects alongside the
        // fragment.
        return (EnjoyContentObBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    protected void applyBottomInset(int left, int top, int right, int bottom) {
        EnjoyContentObBinding binding = getBinding();
        // A zero bottom inset leaves the button untouched, so the layout's own margin stays in
        // effect.
        if (bottom > 0) {
            AppCompatButton appCompatButton = binding.btnContinue;
            Intrinsics.checkNotNullExpressionValue(appCompatButton, "btnContinue");
            r.a.b.d.a.j(appCompatButton, null, null, null, r.a.b.b.k(12) + bottom, 7);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((EnjoyContentViewModel) this.viewModel$delegate.getValue()).start();
        RecyclerView recyclerView = getBinding().rvContent;
        // A single controller is shared by every smooth scroll this layout manager starts.
        ScrollController scrollController = new ScrollController(this, requireContext());
        // Orientation 0 with reverse false gives a horizontal, non-reversed list.
        EnjoyContentObFragment$createLayoutManager$1 enjoyContentObFragment$createLayoutManager$1 = new EnjoyContentObFragment$createLayoutManager$1(this, scrollController, requireContext(), 0, false);
        recyclerView.setAdapter(this.adapter);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "this");
        recyclerView.setLayoutManager(enjoyContentObFragment$createLayoutManager$1);
        // Every touch on the list is passed to TouchBlocker.INSTANCE first.
        recyclerView.setOnTouchListener(TouchBlocker.INSTANCE);
        recyclerView.i(new EnjoyContentItemDecoration());
        // When screenData is null, the comparison below is null == ENJOY_CONTENT_SCREEN_ANIMATED,
        // which is false, so no scroll is scheduled.
        ScreenData screenData = (ScreenData) this.screenData$delegate.getValue();
        // The animated variant starts scrolling once the list is about to be drawn
        if ((screenData != null ? screenData.getScreen() : null) == ObScreen.ENJOY_CONTENT_SCREEN_ANIMATED) {
            // OneShotPreDrawListener removes itself after the first pre-draw pass, so this runs
            // once per created view and receives the list and the custom layout manager.
            OneShotPreDrawListener.add(recyclerView, new ScrollOnPreDraw(recyclerView, recyclerView, enjoyContentObFragment$createLayoutManager$1));
        }
        getBinding().btnContinue.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // The tap is tracked before onContinue runs.
                EnjoyContentObFragment.access$getViewModel$p(EnjoyContentObFragment.this).trackContinue();
                EnjoyContentObFragment.access$onContinue(EnjoyContentObFragment.this);
            }
        });
    }
}
