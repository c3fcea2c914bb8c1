/*
 * Shows a two-column grid of selectable genres for a poll, with vote and close buttons. Taps on a
 * genre go through the adapter callback into the view model. The screen reacts to three LiveData
 * streams observed in onViewCreated: GenrePollObserver handles the genre list and the premium
 * state, and a completion event pops the navigation back stack. The view model is resolved lazily
 * through ViewModelProvider, and ViewBindingFactory builds the binding from the inflated view.
 * Both become available only when first read.
 */
package torravel.tech.beatmaker.presentation.home.library.genre_poll;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewExtensions;
import app.common.model.SelectableItem;
import app.ui.BaseViewModel;
import app.home.ViewModelLazyFragment;
import app.home.library.genrepoll.GenreAdapter;
import app.home.library.genrepoll.GenrePollCloseClickListener;
import app.home.library.genrepoll.GenrePollConfirmClickListener;
import app.home.library.genrepoll.GenrePollViewModel;
import app.home.library.genrepoll.GenreToggleCoroutine;
import app.ui.binding.FragmentGenrePollBinding;
import app.ui.recycler.GradientBackgroundDrawable;
import app.ui.recycler.decoration.GridSpacingDecoration;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import tech.torravel.groovyloops.R;

public final class GenrePollFragment extends ViewModelLazyFragment {
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * Lazy in synchronized mode, so the first getViewModel call resolves the view model once and
     * every later call returns that same instance.
     */
    public final Lazy viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProvider(this, null, null));
    /**
     * Adapter item callback: each tap passes the tapped SelectableItem to the view model by
     * launching a GenreToggleCoroutine. The adapter's list itself changes only when genresLiveData
     * emits and GenrePollObserver resubmits it.
     */
    public final GenreAdapter adapter = new GenreAdapter(new Function1() {
        @Override
        public Object invoke(Object obj) {
            SelectableItem selectableItem = (SelectableItem) obj;
            Intrinsics.checkNotNullParameter(selectableItem, "it");
            GenrePollViewModel viewModel = GenrePollFragment.this.getViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(selectableItem, "item");
            BaseViewModel.launch$default(viewModel, null, null, false, new GenreToggleCoroutine(selectableItem, viewModel, null), 7, null);
            return Unit.INSTANCE;
        }
    });
    /**
     * Binding delegate, read with $$delegatedProperties[1]. It builds FragmentGenrePollBinding
     * through ViewBindingFactory, which calls requireView, so it must not be read before the
     * fragment's view exists.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty viewBindingProperty = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new ViewBindingFactory());

    // Property metadata for the view binding delegate; only index 1 is used.
    static {
        KProperty<Object>[] kPropertyArr = new KProperty[2];
        kPropertyArr[1] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GenrePollFragment.class), "binding", "getBinding()Lamazingapps/tech/beatmaker/databinding/FragmentGenrePollBinding;"));
        $$delegatedProperties = kPropertyArr;
    }

    public GenrePollFragment() {
        // Passes the genre poll layout for inflation and forwards the remaining arguments to the
        // base class as given.
        super(R.layout.fragment_genre_poll, false, 2, null);
    }

    public final GenrePollViewModel getViewModel() {
        return (GenrePollViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void applyInsets(int i, int i2, int i3, int i4) {
        // Only the second inset value is used: it goes into the close button's second margin
        // argument, and the other margin arguments stay null.
        AppCompatImageButton appCompatImageButton = ((FragmentGenrePollBinding) this.viewBindingProperty.getValue(this, $$delegatedProperties[1])).btnClose;
        Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "btnClose");
        ViewExtensions.updateMargins(appCompatImageButton, null, Integer.valueOf(i2), null, null, 13);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentGenrePollBinding binding = (FragmentGenrePollBinding) this.viewBindingProperty.getValue(this, $$delegatedProperties[1]);
        super.onViewCreated(view, bundle);
        View requireView = requireView();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Replaces the root view's background with a gradient drawable built from the home accent
        // colour.
        requireView.setBackground(new GradientBackgroundDrawable(requireContext, R.color.home_bg_accent));
        // Two spans, matching the span count passed to GridSpacingDecoration below.
        binding.rvGenres.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.rvGenres.setAdapter(this.adapter);
        RecyclerView recyclerView = binding.rvGenres;
        recyclerView.addItemDecoration(new GridSpacingDecoration(2, getResources().getDimensionPixelSize(R.dimen.inner_space_small), false, 4));
        // Observers are bound to the view lifecycle owner, so they stop when the view is destroyed
        // and a recreated view registers fresh ones. Kind 0 gets the binding and then the
        // fragment, while kind 1 gets the fragment and then the binding, which is the order
        // GenrePollObserver casts them in.
        getViewModel().genresLiveData.observe(getViewLifecycleOwner(), new GenrePollObserver(0, binding, this));
        getViewModel().premiumState.observe(getViewLifecycleOwner(), new GenrePollObserver(1, this, binding));
        // Any emission, whatever its value, leaves the screen by popping the back stack.
        getViewModel().pollCompletionEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                androidx.navigation.fragment.FragmentKt.findNavController(GenrePollFragment.this).popBackStack();
            }
        });
        binding.btnVote.setOnClickListener(new GenrePollConfirmClickListener(this));
        binding.btnClose.setOnClickListener(new GenrePollCloseClickListener(this));
    }
}
