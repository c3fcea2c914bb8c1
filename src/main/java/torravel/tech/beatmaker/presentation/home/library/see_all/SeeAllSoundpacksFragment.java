/*
 * Hosts the see-all screen. On view creation it wires the lazily resolved AudioPlayer to the
 * see-all view model, observes three LiveData streams through ElbeniaObserver, logs a screen-load
 * event, sets the title from the SeeAllParams and lays out a two-column grid. Clicks flow from
 * ElbeniaAdapter into ClickEventHandler, which either releases the player and selects an elbenia
 * on the main view model, or asks the see-all view model to play or stop a preview. The params
 * come from the fragment arguments and also feed the view model's creation, so arguments must be
 * present before either is first read.
 */
package torravel.tech.beatmaker.presentation.home.library.see_all;

import torravel.tech.beatmaker.presentation.home.library.model.SeeAllParams;
import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import studio.beats.app.databinding.FragmentSeeAllSoundpacksBinding;
import app.home.ViewModelLazyFragment;
import app.library.genrepoll.model.GenrePollAction;
import app.library.genrepoll.model.PlayAudioEffect;
import app.library.genrepoll.model.PlayElbeniaAction;
import app.library.genrepoll.model.PreviewElbeniaAction;
import app.library.genrepoll.model.ElbeniaUiWrapper;
import app.library.genrepoll.model.TutorialPackAction;
import app.elbenia.seeall.NavigateUpClickListener;
import app.elbenia.seeall.SeeAllSoundpacksFragmentArgs;
import app.elbenia.seeall.SeeAllSoundpacksViewModel;
import app.elbenia.seeall.ElbeniaAdapter;
import app.elbenia.seeall.StopPlaybackCoroutine;
import app.ui.recycler.GradientBackgroundDrawable;
import app.ui.recycler.decoration.GridSpacingDecoration;

import lib.kotlin.support.util.CoroutineUtils;

import app.common.ViewExtensions;
import app.ui.BaseViewModel;

/**
 * Shows every elbenia for one SeeAllParams in a two-column grid, previews them through an
 * AudioPlayer and routes adapter clicks. The view model, params, binding and player are all lazy,
 * so none is resolved before first access.
 */
public final class SeeAllSoundpacksFragment extends ViewModelLazyFragment {
    /**
     * Resolved on the first getSeeAllViewModel call, with the params passed to the view model as
     * Koin parameters.
     */
    public final Lazy viewModelDelegate;
    /**
     * Parsed from the arguments bundle on the first getParams call; throws if the seeAllParams
     * argument is missing or null.
     */
    public final Lazy paramsDelegate;
    /**
     * Builds the binding from the current view through FragmentBindingInflater.
     */
    public final ViewBindingProperty bindingDelegate;
    /**
     * Holds the one player shared by the observers and the click handler.
     */
    public final Lazy audioPlayerDelegate;
    /**
     * Created once in the constructor and attached to each new RecyclerView in onViewCreated.
     */
    public final ElbeniaAdapter elbeniaAdapter;
    /**
     * Only index 2 is filled, with the binding property; getBinding passes that entry to the
     * binding delegate.
     */
    public static final KProperty<Object>[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SeeAllSoundpacksFragment.class),
                "binding", "getBinding()Lamazingapps/tech/beatmaker/databinding/FragmentSeeAllSoundpacksBinding;");
        // Slot 2 must match the index that getBinding reads.
        properties[2] = Reflection.property1(bindingProperty);
        delegatedProperties = properties;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The player is bound to the view's lifecycle, not the fragment's, and reports to the
        // see-all view model through listener.
        getAudioPlayer().attachLifecycle(getViewLifecycleOwner());
        getAudioPlayer().listener = getSeeAllViewModel();
        // The first argument picks the branch in ElbeniaObserver: 0 submits the list, 1 handles
        // effects, 2 reacts to the banner. The banner flag comes from getViewModel(), not from the
        // see-all view model.
        getSeeAllViewModel().soundpacksLiveData.observe(getViewLifecycleOwner(), new ElbeniaObserver<>(0, this));
        getSeeAllViewModel().eventChannel.observe(getViewLifecycleOwner(), new ElbeniaObserver<>(1, this));
        // getMainViewModel is not declared here; it comes from ViewModelLazyFragment.
        getMainViewModel().bannerShown.observe(getViewLifecycleOwner(), new ElbeniaObserver<>(2, this));
        SeeAllSoundpacksViewModel viewModel = getSeeAllViewModel();
        // An insertion-ordered map that gets a genre entry only for GenreParams; any other params
        // log the event with an empty map.
        Map analyticsParams = new LinkedHashMap<>();
        SeeAllParams screenParams = viewModel.seeAllParams;
        if (screenParams instanceof SeeAllParams.GenreParams) {
            analyticsParams.put("genre", ((SeeAllParams.GenreParams) screenParams).getGenre().getAnalyticsName());
        }
        // The event name and the genre both come from the view model's seeAllParams, whereas the
        // title below reads getParams().
        viewModel.analyticsManager.logEvent(viewModel.seeAllParams.getScreenLoadAnalyticsEvent(), analyticsParams);
        View rootView = requireView();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Replaces the root background with a gradient built from the home accent color.
        rootView.setBackground(new GradientBackgroundDrawable(context,
                tech.torravel.groovyloops.R.color.home_bg_accent));
        SeeAllParams params = getParams();
        // Each supported params type picks a title string; any other type leaves the title as the
        // layout defines it.
        if (params instanceof SeeAllParams.GenreParams) {
            getBinding().titleText.setText(((SeeAllParams.GenreParams) getParams()).getGenre().getTitleRes());
        } else if (Intrinsics.areEqual(params, SeeAllParams.NewReleasesParams.INSTANCE)) {
            getBinding().titleText.setText(tech.torravel.groovyloops.R.string.library_section_new_releases);
        } else if (Intrinsics.areEqual(params, SeeAllParams.NewReleasesParamsV2.INSTANCE)) {
            getBinding().titleText.setText(tech.torravel.groovyloops.R.string.library_section_new_releases_v2);
        }
        // Tapping the back icon navigates up through NavigateUpClickListener.
        getBinding().iconView.setOnClickListener(new NavigateUpClickListener(this));
        getBinding().rvSoundpacks.setAdapter(elbeniaAdapter);
        RecyclerView recyclerView = getBinding().rvSoundpacks;
        Context gridContext = requireContext();
        // Two columns, matching the span count given to GridSpacingDecoration.
        recyclerView.setLayoutManager(new GridLayoutManager(gridContext, 2));
        RecyclerView decorated = getBinding().rvSoundpacks;
        // A 16dp gap converted to pixels for the grid decoration.
        int spacing = ViewExtensions.dpToPx(16);
        decorated.addItemDecoration(new GridSpacingDecoration(2, spacing, false, 4));
        // Change animations are turned off only when the animator is a SimpleItemAnimator, so
        // changed items rebind in place without a crossfade.
        RecyclerView.ItemAnimator itemAnimator = getBinding().rvSoundpacks.getItemAnimator();
        SimpleItemAnimator simpleAnimator;
        if (itemAnimator instanceof SimpleItemAnimator) {
            simpleAnimator = (SimpleItemAnimator) itemAnimator;
        } else {
            simpleAnimator = null;
        }
        if (simpleAnimator != null) {
            simpleAnimator.setSupportsChangeAnimations(false);
        }
    }

    /**
     * Builds every delegate here, before any view exists; none is resolved until its getter runs.
     */
    public SeeAllSoundpacksFragment() {
        super(tech.torravel.groovyloops.R.layout.fragment_see_all_soundpacks, false, 2, null);
        // Wraps getParams() as the Koin parameters for the view model, so creating the view model
        // also reads the arguments.
        final class ParamsSupplier extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Object[] args = new Object[1];
                SeeAllSoundpacksFragment fragment = SeeAllSoundpacksFragment.this;
                KProperty<Object>[] properties = SeeAllSoundpacksFragment.delegatedProperties;
                args[0] = fragment.getParams();
                return CoroutineUtils.parametersOf(args);
            }

            public ParamsSupplier() {
                super(0);
            }
        }
        ParamsSupplier paramsSupplier = new ParamsSupplier();
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // SYNCHRONIZED makes concurrent first calls create the view model only once; the qualifier
        // is null.
        viewModelDelegate = CoroutineUtils.lazy(lazyMode, new SeeAllViewModelProvider(this, null, paramsSupplier));
        // Validates and reads the seeAllParams argument; a missing key or a null value throws
        // IllegalArgumentException.
        final class ArgsParamsReader extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Bundle bundle = SeeAllSoundpacksFragment.this.requireArguments();
                Intrinsics.checkNotNullExpressionValue(bundle, "requireArguments()");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // The class loader must be set before bundle.get, so the stored SeeAllParams can
                // be unmarshalled with this app's classes.
                bundle.setClassLoader(SeeAllSoundpacksFragmentArgs.class.getClassLoader());
                if (!bundle.containsKey("seeAllParams")) {
                    throw new IllegalArgumentException("Required argument \"seeAllParams\" is missing and does not have an android:defaultValue");
                } else if (!Parcelable.class.isAssignableFrom(SeeAllParams.class) &&
                        !Serializable.class.isAssignableFrom(SeeAllParams.class)) {
                    // Reached only if SeeAllParams is neither Parcelable nor Serializable; this
                    // checks the class, not the value.
                    throw new UnsupportedOperationException(SeeAllParams.class.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    SeeAllParams params = (SeeAllParams) bundle.get("seeAllParams");
                    if (params == null) {
                        throw new IllegalArgumentException("Argument \"seeAllParams\" is marked as non-null but was passed a null value.");
                    }
                    // The args object is built and its field read back, so the returned value is
                    // the same params just checked.
                    return new SeeAllSoundpacksFragmentArgs(params).seeAllParams;
                }
            }

            public ArgsParamsReader() {
                super(0);
            }
        }
        // Uses the single-argument lazy, unlike the view model and player delegates, which pass
        // SYNCHRONIZED explicitly.
        paramsDelegate = CoroutineUtils.lazy(new ArgsParamsReader());
        // The inflater looks up views in requireView(), so getBinding works only while the view
        // exists.
        bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new FragmentBindingInflater());
        AlwaysTrueProvider alwaysTrue = AlwaysTrueProvider.INSTANCE;
        // Shares lazyMode with the view model delegate and always passes AlwaysTrueProvider as the
        // player's parameters.
        audioPlayerDelegate = CoroutineUtils.lazy(lazyMode, new AudioPlayerProvider(this, null, alwaysTrue));
        // Handles adapter clicks. Play releases the player before opening the elbenia, so no
        // preview keeps sounding. Preview records the wrapper and posts a PlayAudioEffect, which
        // observer kind 1 loads. Tutorial launches StopPlaybackCoroutine. Any other event is
        // ignored.
        final class ClickEventHandler extends FunctionReference implements Function1 {
            @Override
            public Object invoke(Object value) {
                GenrePollAction action = (GenrePollAction) value;
                Intrinsics.checkNotNullParameter(action, "p0");
                // receiver is the fragment given to the constructor, so the handler always acts on
                // the fragment that created it.
                SeeAllSoundpacksFragment seeAll = (SeeAllSoundpacksFragment) this.receiver;
                KProperty<Object>[] properties = SeeAllSoundpacksFragment.delegatedProperties;
                Objects.requireNonNull(seeAll);
                if (action instanceof PlayElbeniaAction) {
                    // Released first, so a running preview stops before the main view model
                    // switches to the chosen elbenia.
                    seeAll.getAudioPlayer().release();
                    seeAll.getMainViewModel().selectElbenia(
                            ((PlayElbeniaAction) action).wrapper.elbenia,
                            seeAll.getParams().getClickAnalyticsSource());
                } else if (action instanceof PreviewElbeniaAction) {
                    SeeAllSoundpacksViewModel viewModel = seeAll.getSeeAllViewModel();
                    ElbeniaUiWrapper wrapper = ((PreviewElbeniaAction) action).wrapper;
                    // Stored before the effect is posted, so playingElbenia is already set when
                    // observer kind 1 loads the URL.
                    viewModel.playingElbenia = wrapper;
                    viewModel.eventChannel.setValue(new PlayAudioEffect(wrapper.elbenia.soundtrackUrl));
                } else if (action instanceof TutorialPackAction) {
                    SeeAllSoundpacksViewModel viewModel = seeAll.getSeeAllViewModel();
                    // Runs StopPlaybackCoroutine on the see-all view model through
                    // BaseViewModel.launch, leaving the other launch arguments at their defaults.
                    BaseViewModel.launch$default(viewModel, null, null, false, new StopPlaybackCoroutine(viewModel, null), 7, null);
                }
                return Unit.INSTANCE;
            }

            public ClickEventHandler(SeeAllSoundpacksFragment fragment) {
                // Arity 1 with the fragment as receiver; the name and signature only describe the
                // reference, and invoke does not read them.
                super(1, fragment, torravel.tech.beatmaker.presentation.home.library.see_all.SeeAllSoundpacksFragment.class,
                        "handleElbeniaClickEvent",
                        "handleElbeniaClickEvent(Lamazingapps/tech/beatmaker/presentation/home/library/model/LibraryClickEvent;)V",
                        0);
            }
        }
        // The handler holds this fragment, so the adapter routes every click back to it.
        elbeniaAdapter = new ElbeniaAdapter(new ClickEventHandler(this));
    }

    /**
     * Only top is used, as the toolbar's top margin; left, right and bottom are not applied.
     */
    @Override
    public void applyInsets(int left, int top, int right, int bottom) {
        ConstraintLayout toolbar = getBinding().clToolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "clToolbar");
        ViewExtensions.updateMargins(toolbar, null, top, null, null, 13);
    }

    /**
     * The first call resolves the player from Koin; later calls return the same instance.
     */
    public final AudioPlayer getAudioPlayer() {
        return (AudioPlayer) audioPlayerDelegate.getValue();
    }

    /**
     * Fetched through the delegate using the binding property stored in slot 2.
     */
    public final FragmentSeeAllSoundpacksBinding getBinding() {
        return (FragmentSeeAllSoundpacksBinding) bindingDelegate.getValue(this, delegatedProperties[2]);
    }

    /**
     * The first call parses the arguments through ArgsParamsReader; later calls return the cached
     * result.
     */
    public final SeeAllParams getParams() {
        return (SeeAllParams) paramsDelegate.getValue();
    }

    /**
     * The first call creates or fetches the view model, reading getParams() for its parameters.
     */
    public final SeeAllSoundpacksViewModel getSeeAllViewModel() {
        return (SeeAllSoundpacksViewModel) viewModelDelegate.getValue();
    }
}
