package torravel.tech.beatmaker.presentation.onboarding.setgoals;

import torravel.tech.beatmaker.databinding.ObSetGoalsBinding;
import torravel.tech.beatmaker.presentation.onboarding.base.BaseObFragment;
import torravel.tech.beatmaker.ui.decoration.SpacingItemDecoration;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Onboarding screen where goals are picked. Saved goals are handed to the shared view model, and
 * then the flow moves on.
 */
public final class ObSetGoalsFragment extends BaseObFragment {

    static final KProperty[] $$delegatedProperties = {h.c.b.a.a.L(ObSetGoalsFragment.class, "binding", "getBinding()Lamazingapps/tech/beatmaker/databinding/FragmentObSetGoalsBinding;", 0)};
    private final GoalsAdapter adapter = new GoalsAdapter();
    private final ViewBindingProperty binding$delegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.a(this, new BindingFactory());
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, null, null, new ViewModelScopeProvider(this), null));

    public ObSetGoalsFragment() {
        super(tech.torravel.groovyloops.R.layout.fragment_ob_set_goals);
    }

    /**
     * Static entry points called by GoalsObserver.
     */
    public static final void updateGoals(ObSetGoalsFragment fragment, List list) {
        fragment.adapter.submitList(list);
    }

    /**
     * Goals are stored in the shared view model before onContinue, so they are in place when the
     * flow advances.
     */
    public static final void onGoalsSaved(ObSetGoalsFragment fragment, List list) {
        fragment.getSharedViewModel().setGoals(list);
        fragment.onContinue();
    }

    public static final ObSetGoalsViewModel access$getViewModel$p(ObSetGoalsFragment fragment) {
        return fragment.getViewModel();
    }

    private final ObSetGoalsBinding getBinding() {
        return (ObSetGoalsBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final ObSetGoalsViewModel getViewModel() {
        return (ObSetGoalsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    protected void applyBottomInset(int left, int top, int right, int bottom) {
        // With bottom = 30, i = k(12) + 30. With bottom ≤ 0, i = k(24).
        int i;
        ObSetGoalsBinding binding = getBinding();
        if (bottom > 0) {
            i = r.a.b.b.k(12) + bottom;
        } else {
            i = r.a.b.b.k(24);
        }
        AppCompatButton appCompatButton = binding.btnContinue;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "btnContinue");
        r.a.b.d.a.j(appCompatButton, null, null, null, i, 7);
        RecyclerView recyclerView = binding.rvGoals;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvGoals");
        AppCompatButton appCompatButton2 = binding.btnContinue;
        Intrinsics.checkNotNullExpressionValue(appCompatButton2, "btnContinue");
        // getMeasuredHeight is 0 before the button's first measure pass. The padding then covers
        // only i plus k(24).
        int measuredHeight = appCompatButton2.getMeasuredHeight() + i;
        // Keeps the last goals visible above the continue button
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), r.a.b.b.k(24) + measuredHeight);
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed. onActivityCreated runs after onViewCreated, so the adapter is already
        // attached.
        getViewModel().getGoals().observe(getViewLifecycleOwner(), new GoalsObserver(0, this));
        // An emission here means the save finished, and it triggers navigation.
        getViewModel().getSavedGoals().observe(getViewLifecycleOwner(), new GoalsObserver(1, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created.
        getViewModel().start();
        RecyclerView recyclerView = getBinding().rvGoals;
        recyclerView.setAdapter(this.adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.h(new SpacingItemDecoration(r.a.b.b.k(8), 0, false, false, 14));
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // The item animator can be replaced or null. Only a SimpleItemAnimator can turn off change
        // animations.
        if (!(itemAnimator instanceof SimpleItemAnimator)) {
            itemAnimator = null;
        }
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
        if (simpleItemAnimator != null) {
            // Without change animations, items updated in place are redrawn without a cross-fade.
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        this.adapter.setOnItemClickListener(new GoalClickListener(this));
        getBinding().btnContinue.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                ObSetGoalsViewModel access$getViewModel$p = ObSetGoalsFragment.access$getViewModel$p(ObSetGoalsFragment.this);
                // The save runs as a suspend call. Its result arrives through getSavedGoals, not
                // in this listener.
                r.a.b.f.d.m(access$getViewModel$p, null, null, false, new SaveGoalsSuspend(access$getViewModel$p, null), 7, null);
            }
        });
    }
}
