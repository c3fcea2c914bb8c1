package torravel.tech.beatmaker.presentation.home.music;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LinearListBinding;
import app.ui.binding.ToolbarTitleBinding;
import app.home.HomeViewModel;
import app.home.ResetUnreadRecordsCountCoroutine;
import app.home.ViewModelLazyFragment;
import app.mytracks.viewmodel.DismissClickListener;
import app.mytracks.viewmodel.MyTracksAdapter;
import app.mytracks.viewmodel.MyTracksViewModel;
import app.mytracks.viewmodel.NewRecordDialog;
import app.mytracks.viewmodel.RecordTransitionListener;
import app.home.library.state.LibraryState;
import app.ui.recycler.decoration.SpacingItemDecoration;

import app.common.ViewExtensions;
import app.ui.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import java.util.Objects;

import tech.torravel.groovyloops.R;

import unnamed.MyTracksElbeniaHandler;

/**
 * Shows the user's recently played soundpacks.
 */
public final class MyTracksFragment extends ViewModelLazyFragment {

    //region BINDING
    public final ViewBindingProperty bindingDelegate =
        by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new MyTracksFragment$binding$2());

    public final LinearListBinding getBinding()
    {
        // Building the binding calls requireView, so this throws if the fragment has no view yet
        // or any more.
        return (LinearListBinding) bindingDelegate.getValue(this, propertyReferences[0]);
    }

    // Property references used by the binding delegate.
    public static final KProperty<Object>[] propertyReferences = new KProperty[]{new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MyTracksFragment.class), "binding", "getBinding()Lamazingapps/tech/beatmaker/databinding/FragmentMyTracksBinding;"), null};
    /** The same property references under the names the listeners of this screen read. */
    public static final KProperty<Object>[] propertyDelegates = propertyReferences;
    public static final KProperty<Object>[] delegatedProperties = propertyReferences;
    //endregion

    //region PARAMETERS
    public final Lazy viewModelDelegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new MyTracksFragment$viewModel$2(this, null, null));
    //endregion

    public final MyTracksViewModel getViewModel() {
        return (MyTracksViewModel) viewModelDelegate.getValue();
    }

    public final MyTracksAdapter adapter = new MyTracksAdapter();

    public NewRecordDialog listener;

    //region LIFECYCLE
    public MyTracksFragment()
    {
        // Inflates fragment_my_tracks; the adapter created above lives as long as the fragment, so
        // it outlasts any single view.
        super(R.layout.fragment_my_tracks, true);
    }
    //endregion

    //region CONTENT PADDING
    @Override
    public void applyInsets(int paddingStart, int paddingTop, int paddingEnd, int paddingBottom)
    {
        // Only the top inset is taken; left, right and bottom keep their current padding, and the
        // other arguments are ignored.
        View view = getBinding().emptyState.root;
        view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), view.getPaddingBottom());
    }
    //endregion

    public final void openRecords()
    {
        HomeViewModel viewModel = this.getMainViewModel();
        // Throws NullPointerException before the reset is launched if there is no home view model.
        Objects.requireNonNull(viewModel);
        // The unread count is reset even when the navigation below is skipped.
        BaseViewModel.launch$default(viewModel, null, null, false, new ResetUnreadRecordsCountCoroutine(viewModel, null), 7, null);
        FragmentActivity activity = this.getActivity();
        // A detached fragment has no activity, so navigation is skipped.
        if (activity != null)
        {
            NavController controller = androidx.navigation.ActivityKt.findNavController(activity, R.id.navHostFragmentRoot);
            ViewExtensions.navigate$default(controller, R.id.global_action_open_records, null, null, null, 14);
        }
    }

    //region INIT LISTENERS
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        final MyTracksViewModel viewModel = getViewModel();
        // Bound to the view lifecycle, so no observer touches the binding after the view is
        // destroyed.
        viewModel.stateLiveData.observe
        (
            getViewLifecycleOwner(), new Observer() {
                public final void onChanged(Object state) {
                    LibraryState actualState = (LibraryState) state;
                    MyTracksFragment fragment = MyTracksFragment.this;
                    LinearListBinding binding = fragment.getBinding();
                    Transition transition = new AutoTransition();
                    View[] views = new View[5];
                    ProgressBar progressBar = binding.progress;
                    views[0] = progressBar;
                    AppCompatTextView tvRecentlyPlayed = binding.subtitleText;
                    views[1] = tvRecentlyPlayed;
                    LinearLayout layoutMyRecords = binding.root;
                    views[2] = layoutMyRecords;
                    RecyclerView rvMyTracks = binding.list;
                    views[3] = rvMyTracks;
                    LinearLayout vEmpty = binding.footer;
                    views[4] = vEmpty;
                    // Only these five views are transition targets; others change without
                    // animation.
                    ViewExtensions.addTargets(transition, views);
                    transition.addListener(new RecordTransitionListener(fragment, actualState));
                    ConstraintLayout myTracksRoot = binding.content;
                    // The transition is run before the list and visibility updates that follow.
                    ViewExtensions.runTransition$default(myTracksRoot, 0L, transition, 1);
                    fragment.adapter.submitList(actualState.soundpacks);
                    View tvRecentlyPlayed2 = binding.subtitleText;
                    tvRecentlyPlayed2.setVisibility(actualState.hasSoundpacks ? 0 : 8);
                    View rvMyTracks2 = binding.list;
                    rvMyTracks2.setVisibility(actualState.hasSoundpacks ? 0 : 8);
                    View vEmpty2 = binding.footer;
                    // Reduces to hasSoundpacks: the footer is shown exactly when there are no
                    // soundpacks, loading or not.
                    vEmpty2.setVisibility((actualState.isLoading || actualState.hasSoundpacks) && actualState.hasSoundpacks ? 8 : 0);
                    View layoutMyRecords2 = binding.root;
                    // Visibility 0 is VISIBLE and 8 is GONE.
                    layoutMyRecords2.setVisibility(actualState.isLoading ? 0 : 8);
                    TextView tvEmptyTitle = binding.titleText;
                    int noRecordsRes = R.string.no_records;
                    // Not loading gives no_records; loading with soundpacks gives an empty title;
                    // loading without soundpacks gives no_soundpacks.
                    tvEmptyTitle.setText(!actualState.isLoading ? fragment.getString(noRecordsRes) : actualState.hasSoundpacks ? "" : fragment.getString(R.string.no_soundpacks));
                }
            }
        );
        viewModel.loading.observe
        (
            getViewLifecycleOwner(), new Observer() {
                public final void onChanged(Object progress) 
                {
                    boolean actualProgress = ((Boolean) progress).booleanValue();
                    MyTracksFragment fragment = MyTracksFragment.this;
                    ProgressBar progressBar = fragment.getBinding().progress;
                    progressBar.setVisibility(actualProgress ? 0 : 8);
                }
            }
        );
        HomeViewModel homeViewModel = this.getMainViewModel();
        Observer unreadObserver = new Observer() {
            public final void onChanged(Object changed)
            {
                int unreadCount = ((Number) changed).intValue();
                MyTracksFragment fragment = MyTracksFragment.this;
                LinearListBinding binding = fragment.getBinding();
                AppCompatTextView tvUnreadRecordsCount = binding.captionText;
                // Counts of zero or below hide the badge, but the text is still set.
                tvUnreadRecordsCount.setVisibility(unreadCount > 0 ? 0 : 8);
                binding.captionText.setText(String.valueOf(unreadCount));
            }
        };
        Observer activeSectionsObserver = new Observer() {
            public final void onChanged(Object changed) {
                ((Boolean) changed).booleanValue();
                final MyTracksFragment fragment = MyTracksFragment.this;
                // The float dimension is truncated, so 56.7px becomes 56px of bottom padding.
                final int bannerHeight = (int)fragment.requireContext().getResources().getDimension(R.dimen.banner_height);
                final RecyclerView rvMyTracks = fragment.getBinding().list;
                // Leave room below the list for the banner.
                rvMyTracks.setPadding(rvMyTracks.getPaddingLeft(), rvMyTracks.getPaddingTop(), rvMyTracks.getPaddingRight(), bannerHeight);
            }
        };
        homeViewModel.unreadCount.observe(getViewLifecycleOwner(), unreadObserver);
        homeViewModel.sectionsState.observe(getViewLifecycleOwner(), activeSectionsObserver);

        viewModel.firstRecordDialogShownEvent.observe
        (
            getViewLifecycleOwner(), new Observer() {
                public final void onChanged(Object event) {
                    NewRecordDialog actualDialog = MyTracksFragment.this.listener;
                    // With no listener attached, the event is dropped.
                    if (null != actualDialog)
                    {
                        actualDialog.dismiss();
                    }
                }
            }
        );

        LinearListBinding binding = getBinding();
        ToolbarTitleBinding toolbarBinding = binding.emptyState;
        toolbarBinding.titleText.setText(getString(R.string.home_my_tracks_title));
        // Clearing the navigation icon leaves the toolbar without a back button.
        toolbarBinding.toolbar.setNavigationIcon(null);
        binding.root.setOnClickListener(new DismissClickListener(this));

        MyTracksAdapter adapter = this.adapter;
        // The first argument selects the handler: 0 for item clicks, 1 for item actions.
        adapter.onItemClick = new MyTracksElbeniaHandler(0, this);
        adapter.onItemAction = new MyTracksElbeniaHandler(1, this);
        RecyclerView recyclerView = binding.list;
        SpacingItemDecoration spacingLinearDecoration = new SpacingItemDecoration
        (
            RecyclerView.VERTICAL,
            false,
            true
        );
        spacingLinearDecoration.setAlignToViewId(R.id.ivElbenia);
        Context requireContext = requireContext();
        Drawable compatDrawable = ViewExtensions.getCompatDrawable(requireContext, R.drawable.divider_white_20);
        // If the drawable does not resolve, the decoration is added without one.
        if (compatDrawable != null)
        {
            spacingLinearDecoration.setDivider(compatDrawable);
        }
        recyclerView.addItemDecoration(spacingLinearDecoration);
        RecyclerView recyclerView2 = binding.list;
        requireContext();
        // Orientation 1 is vertical; false keeps the normal item order.
        recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        RecyclerView recyclerView3 = binding.list;
        recyclerView3.setAdapter(adapter);
        // Called last, once observers, adapter and layout manager are in place.
        getViewModel().loadData();
    }
    //endregion
}
