/*
 * Onboarding step where the user picks favorite genres. onViewCreated logs a load event, sets up a
 * vertical list with the adapter, spacing and click callbacks, and wires the continue button.
 * onActivityCreated subscribes two GenresObserver instances to the view model: item updates feed
 * the adapter, and state updates store the chosen genres and move on. Insets lift the button and
 * pad the list so its last rows stay visible above it.
 */
package torravel.tech.beatmaker.presentation.onboarding.genres;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.studio.beatmaker.databinding.FragmentObGenresBinding;
import app.onboarding.flow.OnboardingFlowFragment;
import app.onboarding.genres.ContinueClickListener;
import app.onboarding.genres.FavoriteGenresViewModel;
import app.onboarding.genres.GenreSelectAction;
import app.onboarding.genres.GenresAdapter;
import app.ui.recycler.decoration.EdgeSpacingDecoration;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.analytics.AnalyticsManager;
import app.common.ViewExtensions;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import tech.torravel.groovyloops.R;

public final class GenresObFragment extends OnboardingFlowFragment {

    /**
     * Built from the fragment's view by GenresBindingFactory on first read, so it is usable only
     * while the view exists.
     */
    public final ViewBindingProperty bindingProperty = FragmentViewBindings.viewBindingFragment(this, new GenresBindingFactory());
    public final Lazy viewModelLazy;
    /**
     * One adapter per fragment instance; its click callback is reassigned on every view creation.
     */
    public final GenresAdapter adapter;

    public static final KProperty<Object>[] propertyRefs;

    @Override
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        // Bound to the view lifecycle, so the observers stop when the view is destroyed; index 0
        // sends item lists to the adapter.
        getViewModel().genreItems.observe(getViewLifecycleOwner(), new GenresObserver<>(0, this));
        // Index 1 handles the chosen-genres state and triggers navigation.
        getViewModel().genresState.observe(getViewLifecycleOwner(), new GenresObserver<>(1, this));
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        AnalyticsManager.trackEvent(getViewModel().analyticsManager, "ob_favorite_genres_load", null, 2);
        final RecyclerView recyclerView = getBinding().rvGenres;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Adds spacing of dpToPx(8) through EdgeSpacingDecoration; the remaining arguments are
        // passed as given.
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(ViewExtensions.dpToPx(8), 0, false, false, 14));
        adapter.onGenreClick = new GenreSelectAction(this);
        getBinding().btnContinue.setOnClickListener(new ContinueClickListener(this));
    }

    @Override
    public void applyInsets(final int n, final int n2, final int n3, final int n4) {
        final FragmentObGenresBinding binding = this.getBinding();
        int bottomMargin;
        // With a bottom inset, the margin is the inset plus 12 dp; without one, it is a fixed 24
        // dp. For example, an inset of 48 gives 48 + dpToPx(12).
        if (n4 > 0) {
            bottomMargin = n4 + ViewExtensions.dpToPx(12);
        } else {
            bottomMargin = ViewExtensions.dpToPx(24);
        }
        final AppCompatButton button = binding.btnContinue;
        ViewExtensions.updateMargins(button, null, null, null, bottomMargin);
        final View list = binding.rvGenres;
        // Keep the last list items clear of the button
        final int listBottomPadding = ViewExtensions.dpToPx(24) + (binding.btnContinue.getMeasuredHeight() + bottomMargin);
        list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), listBottomPadding);
    }

    public final FragmentObGenresBinding getBinding() {
        return (FragmentObGenresBinding) this.bindingProperty.getValue(this, GenresObFragment.propertyRefs[0]);
    }

    public final FavoriteGenresViewModel getViewModel() {
        // The first call resolves the view model through GenresViewModelResolver; later calls
        // return the same instance.
        return (FavoriteGenresViewModel) this.viewModelLazy.getValue();
    }

    static {
        // Fills slot 0 with the "binding" property reference that getBinding passes to the
        // delegate.
        final PropertyReference1Impl obj = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GenresObFragment.class), "binding", "getBinding()Lamazingapps/tech/beatmaker/databinding/FragmentObGenresBinding;");
        // Only the binding property is referenced; the other slot stays empty
        final KProperty[] refs = new KProperty[2];
        refs[0] = obj;
        propertyRefs = refs;
    }

    public GenresObFragment() {
        super(R.layout.fragment_ob_genres);
        // SYNCHRONIZED ensures the resolver runs at most once.
        viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new GenresViewModelResolver(this, null, null));
        adapter = new GenresAdapter();
    }

}
