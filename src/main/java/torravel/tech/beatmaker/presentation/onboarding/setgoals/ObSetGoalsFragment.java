/*
 * Runs the set-goals onboarding screen: a vertical list of goals from GoalsAdapter and a continue
 * button. The view model comes lazily from the fragment's store. Its goal list feeds the adapter,
 * and its goals events trigger navigation to the next screen. onViewCreated sets up the list and
 * click handling. onActivityCreated then attaches both observers to the view lifecycle, and
 * applyInsets sets the button margin and list padding from the bottom inset. Tapping continue only
 * launches a coroutine on the view model; the screen moves on only when goalsEvents emits.
 */
package torravel.tech.beatmaker.presentation.onboarding.setgoals;

import torravel.tech.beatmaker.databinding.ObSetGoalsBinding;
import app.onboarding.flow.OnboardingFlowFragment;
import torravel.tech.beatmaker.ui.decoration.SpacingItemDecoration;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import java.util.List;

import app.common.ViewExtensions;
import app.onboarding.goals.GoalSelectionHandler;
import app.onboarding.goals.GoalsAdapter;
import app.onboarding.goals.ContinueClickedCoroutine;
import app.onboarding.goals.SetGoalsViewModel;
import app.ui.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ObSetGoalsFragment extends OnboardingFlowFragment {

    static final KProperty[] $$delegatedProperties = {new kotlin.jvm.internal.PropertyReference1Impl(ObSetGoalsFragment.class, "binding", "getBinding()Lamazingapps/tech/beatmaker/databinding/FragmentObSetGoalsBinding;", 0)};
    /**
     * Lives as long as the fragment across view recreations; each goalsList emission replaces what
     * it shows through submitList.
     */
    private final GoalsAdapter adapter = new GoalsAdapter();
    private final ViewBindingProperty binding$delegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    /**
     * Resolved on the first getViewModel call, with no locking, from the fragment's own
     * ViewModelStore through Koin's root scope.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, null, null, new ViewModelScopeProvider(this), null));

    public ObSetGoalsFragment() {
        super(tech.torravel.groovyloops.R.layout.fragment_ob_set_goals);
    }

    public static final void updateGoals(ObSetGoalsFragment fragment, List list) {
        fragment.adapter.submitList(list);
    }

    public static final void onGoalsSaved(ObSetGoalsFragment fragment, List list) {
        // Every goalsEvents emission moves to the next screen, whatever the list holds.
        fragment.navigateToNextScreen();
    }

    /**
     * Static bridge that lets the anonymous click listener reach getViewModel.
     */
    public static final SetGoalsViewModel access$getViewModel$p(ObSetGoalsFragment fragment) {
        return fragment.getViewModel();
    }

    private final ObSetGoalsBinding getBinding() {
        return (ObSetGoalsBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final SetGoalsViewModel getViewModel() {
        return (SetGoalsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void applyInsets(int left, int top, int right, int bottom) {
        int i;
        ObSetGoalsBinding binding = getBinding();
        // With a 48 px inset the margin is dpToPx(12) + 48; with no inset it falls back to
        // dpToPx(24).
        if (bottom > 0) {
            i = ViewExtensions.dpToPx(12) + bottom;
        } else {
            i = ViewExtensions.dpToPx(24);
        }
        AppCompatButton appCompatButton = binding.btnContinue;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "btnContinue");
        ViewExtensions.updateMargins(appCompatButton, null, null, null, i);
        RecyclerView recyclerView = binding.rvGoals;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvGoals");
        AppCompatButton appCompatButton2 = binding.btnContinue;
        Intrinsics.checkNotNullExpressionValue(appCompatButton2, "btnContinue");
        // getMeasuredHeight reports the last measure pass and is zero before the first one; in
        // that case the padding covers only the margin plus dpToPx(24). Example: a 150 px button
        // and a 72 px margin give a padding of dpToPx(24) + 222.
        int measuredHeight = appCompatButton2.getMeasuredHeight() + i;
        // Keeps the last goals visible above the continue button
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), ViewExtensions.dpToPx(24) + measuredHeight);
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onViewCreated, so the view lifecycle owner exists; the
        // observers stop when the view is destroyed and are added again for each new view.
        getViewModel().getGoalsList().observe(getViewLifecycleOwner(), new GoalsObserver(0, this));
        getViewModel().getGoalsEvents().observe(getViewLifecycleOwner(), new GoalsObserver(1, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = getBinding().rvGoals;
        recyclerView.setAdapter(this.adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new SpacingItemDecoration(ViewExtensions.dpToPx(8)));
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // The animator may be replaced or null, so the cast is guarded; without change animations,
        // an updated goal is redrawn in place instead of cross-fading.
        if (!(itemAnimator instanceof SimpleItemAnimator)) {
            itemAnimator = null;
        }
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        // Set on every view creation; since the adapter outlives the view, the previous handler is
        // replaced each time.
        this.adapter.itemClickListener = new GoalSelectionHandler(this);
        getBinding().btnContinue.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                SetGoalsViewModel access$getViewModel$p = ObSetGoalsFragment.access$getViewModel$p(ObSetGoalsFragment.this);
                // Launches ContinueClickedCoroutine with the other launch arguments left at their
                // defaults; nothing here waits for it to finish.
                BaseViewModel.launch$default(access$getViewModel$p, null, null, false, new ContinueClickedCoroutine(access$getViewModel$p, null), 7, null);
            }
        });
    }
}
