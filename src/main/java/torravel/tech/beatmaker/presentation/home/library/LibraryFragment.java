/*
 * Shows the sound library screen: a list fed by LibraryViewModel, a loading spinner and an error
 * panel with a retry button. The view models and the AudioPlayer are created lazily through
 * Koin-backed providers. onViewCreated binds the player to the view lifecycle, subscribes four
 * LiveData streams to LibraryStateObserver and sets up the RecyclerView. It also routes throttled
 * adapter clicks to a handler that plays previews, navigates, logs analytics or forwards actions
 * to the main and library view models. Both view models come from the activity's ViewModelStore,
 * so other users of that store share the same instances.
 */
package torravel.tech.beatmaker.presentation.home.library;

import torravel.tech.beatmaker.databinding.FragmentLibraryBinding;
import app.elbenia.model.Genre;
import app.home.ViewModelLazyFragment;
import app.home.library.LibraryAdapter;
import app.home.library.LibraryRefreshClickListener;
import app.home.library.LibraryViewModel;
import app.home.library.SeeAllNavDirections;
import app.library.genrepoll.model.BackAction;
import app.library.genrepoll.model.ConfirmAction;
import app.library.genrepoll.model.DismissAction;
import app.library.genrepoll.model.GenreSelectedAction;
import app.library.genrepoll.model.GenrePollAction;
import app.library.genrepoll.model.LoadAction;
import app.library.genrepoll.model.ErrorCodeAction;
import app.library.genrepoll.model.NoOpAction;
import app.library.genrepoll.model.PlayAudioEffect;
import app.library.genrepoll.model.PlayElbeniaAction;
import app.library.genrepoll.model.PreviewElbeniaAction;
import torravel.tech.beatmaker.presentation.home.library.model.RefreshClickEvent;
import app.library.genrepoll.model.RetryAction;
import app.library.genrepoll.model.TutorialPackAction;
import torravel.tech.beatmaker.presentation.home.library.model.SeeAllParams;
import app.library.genrepoll.model.ElbeniaUiWrapper;
import app.payments.PaymentAction;
import torravel.tech.beatmaker.presentation.payments.model.InAppPaymentType;
import app.tutorial.TutorialViewModel;
import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;
import app.ui.recycler.decoration.EdgeSpacingDecoration;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.analytics.AnalyticsManager;
import app.common.ViewExtensions;
import app.util.ViewUtils;
import app.ui.BaseViewModel;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import tech.torravel.groovyloops.R;

public final class LibraryFragment extends ViewModelLazyFragment {
    /**
     * Property metadata for the binding delegate: getBinding passes entry 0 to
     * ViewBindingProperty.getValue. Only index 0 of the four slots is filled, so the binding is
     * the only property read through this array.
     */
    public static final KProperty<Object>[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[4];
        properties[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LibraryFragment.class), "binding",
                "getBinding()Lamazingapps/tech/beatmaker/databinding/FragmentLibraryBinding;"));
        delegatedProperties = properties;
    }

    /**
     * BindingFactory builds the binding on the first getBinding call, so that call must come after
     * the view is created.
     */
    public final ViewBindingProperty bindingDelegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new BindingFactory());

    /**
     * There is one adapter per fragment instance, kept across view recreations. onViewCreated
     * attaches it to each new RecyclerView, and the click handler consumes its eventFlow.
     */
    public final LibraryAdapter adapter = new LibraryAdapter();

    public final Lazy viewModel$delegate;
    public final Lazy sharedViewModel$delegate;
    public final Lazy audioPlayer$delegate;

    public LibraryFragment() {
        super(R.layout.fragment_library, true);
        // NONE mode does no locking, so these two lazies must be first read from a single thread;
        // here that happens in onViewCreated.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        viewModel$delegate = LazyKt.lazy(mode, new LibraryViewModelProvider(this, null, null));
        sharedViewModel$delegate = LazyKt.lazy(mode, new SharedViewModelProvider(this, null, null));
        TrueProvider parameters = TrueProvider.instance;
        // SYNCHRONIZED means that even a concurrent first access creates only one AudioPlayer. The
        // player is built with TrueProvider's parameters, a single true.
        audioPlayer$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AudioPlayerProvider(this, null, parameters));
    }

    public final FragmentLibraryBinding getBinding() {
        return (FragmentLibraryBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final LibraryViewModel getViewModel() {
        return (LibraryViewModel) this.viewModel$delegate.getValue();
    }

    public final TutorialViewModel getSharedViewModel() {
        return (TutorialViewModel) this.sharedViewModel$delegate.getValue();
    }

    public final AudioPlayer getAudioPlayer() {
        return (AudioPlayer) this.audioPlayer$delegate.getValue();
    }

    // This screen does not react to insets
    @Override
    public void applyInsets(int left, int top, int right, int bottom) {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The player is tied to the view's lifecycle owner, so each new view attaches it again.
        // The view model is set as its listener.
        AudioPlayer audioPlayer = getAudioPlayer();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        audioPlayer.attachLifecycle(viewLifecycleOwner);
        getAudioPlayer().listener = getViewModel();
        // All four observers use the view lifecycle owner. They are therefore dropped with the
        // view and registered again on the next onViewCreated without piling up.
        getViewModel().events.observe(getViewLifecycleOwner(), new LibraryStateObserver<>(0, this));
        getViewModel().libraryState.observe(getViewLifecycleOwner(), new LibraryStateObserver<>(1, this));
        getMainViewModel().bannerShown.observe(getViewLifecycleOwner(), new LibraryStateObserver<>(2, this));
        getSharedViewModel().completionEvent.observe(getViewLifecycleOwner(), new LibraryStateObserver<>(3, this));
        FragmentLibraryBinding binding = getBinding();
        RecyclerView recyclerView = binding.rvLibrary;
        // Orientation 1 is vertical; the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        // getDimension returns pixels as a float, and the cast truncates it for the decoration's
        // spacing.
        recyclerView.addItemDecoration(new EdgeSpacingDecoration((int) getResources().getDimension(R.dimen.inner_space_large), 1, false, true));
        RecyclerView.ItemAnimator animator = binding.rvLibrary.getItemAnimator();
        // Change animations are switched off only when the animator is a SimpleItemAnimator, so
        // changed items rebind in place without the default cross-fade.
        SimpleItemAnimator simpleItemAnimator = animator instanceof SimpleItemAnimator ? (SimpleItemAnimator) animator : null;
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        binding.rvLibrary.setAdapter(this.adapter);
        // Adapter events pass through throttleFirst with a 500 ms window before they reach the
        // handler.
        Flow<GenrePollAction> clickEvents = ViewExtensions.throttleFirst(this.adapter.eventFlow, 500L);

        // Suspend-adapted reference to handleLibraryClickEvent, invoked for every throttled click
        final class LibraryClickHandler extends AdaptedFunctionReference
                implements Function2 {
            public LibraryClickHandler(LibraryFragment libraryFragment) {
                // Arity 2 matches onEach's (event, continuation) callback; the receiver is this
                // fragment.
                super(2, libraryFragment, LibraryFragment.class, "handleLibraryClickEvent",
                        "handleLibraryClickEvent(Lamazingapps/tech/beatmaker/presentation/home/library/model/LibraryClickEvent;)V", 4);
            }

            @Override
            public Object invoke(Object event, Object continuation) {
                // Dispatch is by event type or singleton identity. An event that matches no branch
                // falls through to return Unit and does nothing.
                LibraryFragment libraryFragment = (LibraryFragment) this.receiver;
                if (event instanceof PlayElbeniaAction) {
                    // Any preview is released first. The main view model then opens the chosen
                    // elbenia, tagged with the soundpacks_screen source.
                    libraryFragment.getAudioPlayer().release();
                    libraryFragment.getMainViewModel().selectElbenia(((PlayElbeniaAction) event).wrapper.elbenia, "soundpacks_screen");
                } else if (event instanceof PreviewElbeniaAction) {
                    LibraryViewModel libraryViewModel = libraryFragment.getViewModel();
                    ElbeniaUiWrapper wrapper = ((PreviewElbeniaAction) event).wrapper;
                    // The wrapper is recorded as the current preview before PlayAudioEffect is
                    // posted. Observer 0 receives that effect, keeps the screen on and loads the
                    // soundtrack URL into the player.
                    libraryViewModel.setCurrentPreview(wrapper);
                    libraryViewModel.events.setValue(new PlayAudioEffect(wrapper.elbenia.soundtrackUrl));
                } else if (event instanceof TutorialPackAction) {
                    // The preview's stop button, as in "see all".
                    libraryFragment.getViewModel().stopPlayback();
                } else if (event instanceof RefreshClickEvent) {
                    LibraryViewModel libraryViewModel = libraryFragment.getViewModel();
                    // RefreshTask runs through the view model's launch helper. Mask 7 marks the
                    // first three arguments as defaulted, so the nulls and false passed are
                    // replaced by the helper's defaults.
                    BaseViewModel.launch$default(libraryViewModel, null, null, false, new RefreshTask(libraryViewModel, null), 7, null);
                } else if (event instanceof LoadAction) {
                    // LoadAction and NoOpAction log the same new_releases_click event but open See
                    // all with different params, NewReleasesParams and NewReleasesParamsV2.
                    AnalyticsManager.trackEvent$default(libraryFragment.getViewModel().analyticsManager, "new_releases_click", null, 2);
                    NavController findNavController = NavHostFragment.findNavController(libraryFragment);
                    SeeAllNavDirections seeAllNavDirections = new SeeAllNavDirections(SeeAllParams.NewReleasesParams.INSTANCE);
                    findNavController.navigate(seeAllNavDirections);
                } else if (event instanceof NoOpAction) {
                    AnalyticsManager.trackEvent$default(libraryFragment.getViewModel().analyticsManager, "new_releases_click", null, 2);
                    NavController findNavController2 = NavHostFragment.findNavController(libraryFragment);
                    SeeAllNavDirections seeAllNavDirections2 = new SeeAllNavDirections(SeeAllParams.NewReleasesParamsV2.INSTANCE);
                    findNavController2.navigate(seeAllNavDirections2);
                } else if (event instanceof GenreSelectedAction) {
                    LibraryViewModel libraryViewModel = libraryFragment.getViewModel();
                    GenreSelectedAction genreEvent = (GenreSelectedAction) event;
                    Genre genre = genreEvent.genre;
                    AnalyticsManager analyticsManager = libraryViewModel.analyticsManager;
                    // Logs see_all_click with the genre's analytics name before navigating.
                    analyticsManager.trackEvent("see_all_click", kotlin.collections.MapsKt.mapOf(new kotlin.Pair("genre", genre.getAnalyticsName())));
                    NavController findNavController3 = NavHostFragment.findNavController(libraryFragment);
                    SeeAllParams.GenreParams params = new SeeAllParams.GenreParams(genreEvent.genre);
                    // Same arguments as the seeAll navigation directions build
                    Bundle bundle = new Bundle();
                    // SeeAllParams travels under the seeAllParams key. The Parcelable check wins
                    // when both interfaces apply; if neither applies, the handler throws
                    // UnsupportedOperationException.
                    if (Parcelable.class.isAssignableFrom(SeeAllParams.class)) {
                        bundle.putParcelable("seeAllParams", (Parcelable) params);
                    } else {
                        if (!Serializable.class.isAssignableFrom(SeeAllParams.class)) {
                            throw new UnsupportedOperationException(SeeAllParams.class.getName()
                                    + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        bundle.putSerializable("seeAllParams", (Serializable) (Object) params);
                    }
                    // Navigates by destination ID with the bundle built above and no navigation
                    // options or extras.
                    findNavController3.navigate(R.id.seeAll, bundle, null, null);
                } else if (Intrinsics.areEqual(event, DismissAction.INSTANCE)) {
                    AnalyticsManager.trackEvent$default(libraryFragment.getViewModel().analyticsManager, "main_banner_click", null, 2);
                    // Logs main_banner_click, then opens the PAYMENT_GL_1 in-app payment through
                    // the main view model's UI events.
                    libraryFragment.getMainViewModel().getUiEvents().setValue(new PaymentAction.OpenInnerPayment(InAppPaymentType.PAYMENT_GL_1));
                } else if (Intrinsics.areEqual(event, BackAction.INSTANCE)) {
                    // Back is forwarded as a Unit value for the main view model to act on.
                    libraryFragment.getMainViewModel().backPressEvent.setValue(Unit.INSTANCE);
                } else if (event instanceof ErrorCodeAction) {
                    // Passes the action's code to the main view model's challenge handler with
                    // library as the source.
                    libraryFragment.getMainViewModel().onChallengeClick(((ErrorCodeAction) event).code, "library");
                } else if (Intrinsics.areEqual(event, ConfirmAction.INSTANCE)) {
                    LibraryViewModel libraryViewModel = libraryFragment.getViewModel();
                    // GenrePollClosedTask is launched with the same defaulted helper arguments as
                    // RefreshTask.
                    BaseViewModel.launch$default(libraryViewModel, null, null, false, new GenrePollClosedTask(libraryViewModel, null), 7, null);
                } else if (Intrinsics.areEqual(event, RetryAction.INSTANCE)) {
                    libraryFragment.getViewModel().analyticsManager.trackEvent("new_genres_library_click", kotlin.collections.MapsKt.mapOf(new kotlin.Pair("action_type", "open")));
                    NavController findNavController4 = NavHostFragment.findNavController(libraryFragment);
                    // After logging the open action, opens the genre poll destination with an
                    // empty bundle.
                    findNavController4.navigate(R.id.genrePoll, new Bundle(), null, null);
                }
                // Every branch finishes without suspending, so the collector moves straight on to
                // the next event.
                return Unit.INSTANCE;
            }
        }

        LibraryClickHandler libraryClickHandler = new LibraryClickHandler(this);
        // The throttled flow is collected in ViewUtils.viewLifecycleScope(this), and onEach runs
        // the handler for each event as it arrives.
        FlowKt.launchIn(
            FlowKt.onEach(clickEvents, libraryClickHandler),
            ViewUtils.viewLifecycleScope(this));
        // The error panel's retry button gets its own listener, separate from the adapter's event
        // flow.
        getBinding().btnRetry.setOnClickListener(new LibraryRefreshClickListener(this));
    }
}
