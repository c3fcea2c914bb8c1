/*
 * Shows an elbenia preview and drives its download as a dialog fragment whose setup is spread
 * across lazy providers and observers. Factory.newInstance writes the id and flags into the
 * arguments, while the constructor only wraps lazy providers. The arguments, the AdManager, the
 * rewarded controller, the AudioPlayer and the view model are resolved on first use. onViewCreated
 * wires the click handlers, and onActivityCreated subscribes StateObserver instances to the view
 * model's streams, which drive panel visibility, progress and the final callback. The view model
 * is built from the id, the noAds flag and the player, so arguments must be set before its first
 * read.
 */
package app.download.dialog;

import torravel.tech.beatmaker.databinding.DialogElbeniaOpenBinding;
import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;
import torravel.tech.beatmaker.widgets.ElbeniaPreviewView;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.common.ViewExtensions;
import ads.manager.AdManager;

import app.home.PaymentConfirmListener;
import app.data.storage.StorageDataSource;
import app.download.dialog.exception.PreviewLoadException;
import app.ui.recycler.ads.AdPlacements;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import lib.kotlin.support.util.CoroutineUtils;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import tech.torravel.groovyloops.R;
import torravel.tech.beatmaker.presentation.home.HomeFragment;

/**
 * Dialog that previews a elbenia and runs its download. It reads its settings from the argument
 * keys written by Factory.newInstance. A finished download is passed to downloadSuccessCallback,
 * and then the dialog dismisses itself.
 */
public final class ElbeniaOpenDialog extends DialogFragment {

  /**
   * Slot 0 holds the binding property reference that getBinding passes to the view-binding
   * delegate.
   */
  public static final KProperty<Object>[] $$delegatedProperties;
  /**
   * Use its newInstance rather than the constructor so the argument keys the lazy providers read
   * are present.
   */
  public static final Factory factory;

  public final ViewBindingProperty binding$delegate = FragmentViewBindings.viewBindingFragment(this, new BindingInflater());
  public final Lazy elbeniaId$delegate;
  public final Lazy isFromTutorial$delegate;
  public final Lazy noAds$delegate;
  /**
   * Lazily resolved AdManager, read by RewardedControllerProvider.
   */
  public final Lazy navigatorProvider;
  /**
   * Lazy rewarded-video controller; StateObserver type 3 calls preload on it when a dismiss event
   * arrives.
   */
  public final Lazy navigator$delegate;
  public final Lazy audioPlayer;
  public final Lazy viewModelLazy;
  /**
   * Receives the afterRewarded value of a Downloaded state just before the dialog dismisses
   * itself. It starts as EmptyBooleanCallback, so an instance not made by the factory still has a
   * non-null callback.
   */
  public Function1<? super Boolean, Unit> downloadSuccessCallback;

  static {
    KProperty[] properties = new KProperty[8];
    properties[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ElbeniaOpenDialog.class), "binding",
        "getBinding()Lamazingapps/tech/beatmaker/databinding/DialogElbeniaOpenBinding;"));
    $$delegatedProperties = properties;
    factory = new Factory(null);
  }

  /**
   * Builds the rewarded-video controller for the rewardedUnlockPack ad unit from the host
   * activity. requireActivity and the cast mean it must first be read while attached to an
   * AppCompatActivity.
   */
  final class RewardedControllerProvider extends Lambda implements Function0 {
    private final ElbeniaOpenDialog this$0;

    RewardedControllerProvider(ElbeniaOpenDialog outer) {
      super(0);
      this$0 = outer;
    }

    @Override
    public final Object invoke() {
      AppCompatActivity activity = (AppCompatActivity) this$0.requireActivity();
      AdManager adManager = (AdManager) this$0.navigatorProvider.getValue();
      AdPlacements placements = AdPlacements.INSTANCE;
      return adManager.createRewardedVideo(activity, AdPlacements.rewardedUnlockPack.adUnitId, false);
    }
  }

  /**
   * Produces the view model's parameters from the lazy id, noAds flag and audio player. Reading
   * the id and flag calls requireArguments.
   */
  final class DownloadViewModelProvider extends Lambda implements Function0 {
    private final ElbeniaOpenDialog this$0;

    DownloadViewModelProvider(ElbeniaOpenDialog outer) {
      super(0);
      this$0 = outer;
    }

    @Override
    public final Object invoke() {
      int elbeniaId = ((Number) this$0.elbeniaId$delegate.getValue()).intValue();
      boolean noAds = ((Boolean) this$0.noAds$delegate.getValue()).booleanValue();
      AudioPlayer audioPlayer = (AudioPlayer) this$0.audioPlayer.getValue();
      return CoroutineUtils.wrapValue(elbeniaId, noAds, audioPlayer);
    }
  }

  /**
   * Error filter handed to bindViewModelErrors. It returns true for a PreviewLoadException after
   * showing a toast, and false for any other error.
   */
  final class StoreViewErrors extends Lambda implements Function1 {
    private final ElbeniaOpenDialog this$0;

    StoreViewErrors(ElbeniaOpenDialog outer) {
      super(1);
      this$0 = outer;
    }

    @Override
    public final Object invoke(Object elem) {
      Throwable error = (Throwable) elem;
      Intrinsics.checkParameterIsNotNull(error, "it");
      boolean handled = false;
      // Preview failures are shown as a toast and reported as handled
      if (error instanceof PreviewLoadException) {
        ViewExtensions.toast(this$0.requireContext(), R.string.err_library_preview, 0);
        handled = true;
      }
      return Boolean.valueOf(handled);
    }
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    // Each observer is tied to the view lifecycle, so LiveData drops it when the view is
    // destroyed, and a new view gets fresh observers.
    getViewModel().elbeniaState.observe(getViewLifecycleOwner(), new StateObserver<>(0, this));
    getViewModel().errorState.observe(getViewLifecycleOwner(), new StateObserver<>(1, this));
    LiveData playerState = getViewModel().playerState;
    ElbeniaPreviewView previewView = getBinding().elbeniaPreview;
    // Playback state goes straight to the preview widget rather than through the dialog.
    playerState.observe(getViewLifecycleOwner(), new StateObserver<>(2, previewView));
    // Dismiss events make StateObserver preload the rewarded controller.
    getViewModel().dismissEvent.observe(getViewLifecycleOwner(), new StateObserver<>(3, this));
    StorageDataSource.StorageHelpers.bindViewModelErrors(this, getViewModel(), new StoreViewErrors(this));
    AudioPlayer player = (AudioPlayer) audioPlayer.getValue();
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    player.attachLifecycle(viewLifecycleOwner);
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    super.onViewCreated(view, bundle);
    // The seek bar only displays download progress, so user input is turned off.
    getBinding().progressLoading.setEnabled(false);
    DialogElbeniaOpenBinding binding = getBinding();
    binding.ivClose.setOnClickListener(new CloseButtonListener(this));
    // The error panel's retry button reloads the elbenia.
    binding.btnErrRetry.setOnClickListener(new UnlockButtonListener(this));
    // Play and stop clicks on the preview are mapped to view model calls by PreviewActionHandler.
    binding.elbeniaPreview.setClickActionListener(new PreviewActionHandler(this));
    // The subscription unlock button confirms the inner paywall, which Home (this dialog's host)
    // opens.
    binding.clSubscription.setOnClickListener(v -> new PaymentConfirmListener((HomeFragment) requireParentFragment())
        .onClick(requireDialog(), DialogInterface.BUTTON_POSITIVE));
  }

  /**
   * Only lazy wrappers are created here, and nothing reads arguments or Koin until a delegate is
   * first used. This lets Factory set the arguments after construction.
   */
  public ElbeniaOpenDialog() {
    this.elbeniaId$delegate = CoroutineUtils.lazy(new ElbeniaIdProvider(this));
    this.isFromTutorial$delegate = CoroutineUtils.lazy(new ArgumentFlagProvider(0, this));
    this.noAds$delegate = CoroutineUtils.lazy(new ArgumentFlagProvider(1, this));
    // SYNCHRONIZED applies to the AdManager, AudioPlayer and view model lookups. The argument
    // delegates and the rewarded controller use the overload without a mode.
    LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
    this.navigatorProvider = CoroutineUtils.lazy(mode, new ComponentDependencyLazy(this, null, null));
    this.navigator$delegate = CoroutineUtils.lazy(new RewardedControllerProvider(this));
    this.audioPlayer = CoroutineUtils.lazy(mode, new AudioPlayerDependencyLazy(this, null, DefaultTrueProvider.INSTANCE));
    // Passes this dialog as the ViewModelStoreOwner, so the view model is kept in the dialog's own
    // store.
    this.viewModelLazy = CoroutineUtils.lazy(mode, new ViewModelLazy(this, null, new DownloadViewModelProvider(this)));
    this.downloadSuccessCallback = EmptyBooleanCallback.INSTANCE;
  }

  /**
   * Reads key_elbenia_id; Bundle.getInt yields 0 when the key is absent.
   */
  final class ElbeniaIdProvider extends Lambda implements Function0 {
    private final ElbeniaOpenDialog this$0;

    ElbeniaIdProvider(ElbeniaOpenDialog outer) {
      super(0);
      this$0 = outer;
    }

    @Override
    public final Object invoke() {
      Bundle arguments = this$0.requireArguments();
      int elbeniaId = arguments.getInt("key_elbenia_id");
      return Integer.valueOf(elbeniaId);
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle bundle) {
    Dialog dialog = super.onCreateDialog(bundle);
    Window window = dialog.getWindow();
    if (window != null) {
      // requestFeature must run before the window's content is set, which is why it happens here.
      // Feature 1 is Window.FEATURE_NO_TITLE, which removes the title bar.
      window.requestFeature(1);
    }
    return dialog;
  }

  /**
   * Valid only while the view exists, because the inflater it relies on calls requireView.
   */
  public final DialogElbeniaOpenBinding getBinding() {
    return (DialogElbeniaOpenBinding) binding$delegate.getValue(this, $$delegatedProperties[0]);
  }

  /**
   * The first call builds the view model through ViewModelLazy, which reads the arguments and the
   * audio player.
   */
  public final DownloadElbeniaViewModel getViewModel() {
    return (DownloadElbeniaViewModel) viewModelLazy.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    // Non-cancelable, so back presses and outside touches do not close the dialog. It closes
    // through dismiss calls such as the close icon's and the one after a finished download.
    setCancelable(false);
    // The parent is given for layout params, but the view is not attached, because DialogFragment
    // adds the returned view itself.
    return LayoutInflater.from(requireContext())
        .inflate(R.layout.dialog_elbenia_open, group, false);
  }

  public static final class Factory {

    /**
     * The marker parameter is ignored; the class initializer passes null.
     */
    public Factory(DefaultConstructorMarker defaultConstructorMarker) {
    }

    /**
     * Returns a new dialog whose arguments carry the id and both flags under the keys the lazy
     * providers read. For example, newInstance(7, true, false, cb) stores key_elbenia_id=7,
     * key_is_from_tutorial=false and key_no_ads=true. noAds comes before isFromTutorial in the
     * parameters but after it in the bundle.
     */
    public final ElbeniaOpenDialog newInstance(int elbeniaId, boolean noAds, boolean isFromTutorial, Function1<? super Boolean, Unit> downloadSuccessCallback) {
      Intrinsics.checkParameterIsNotNull(downloadSuccessCallback, "downloadSuccessCallback");
      ElbeniaOpenDialog dialog = new ElbeniaOpenDialog();
      Pair[] pairs = new Pair[3];
      Object paramObject = "key_elbenia_id";
      Integer elbeniaIdObj = Integer.valueOf(elbeniaId);
      Pair elbeniaIdKey = TuplesKt.to(paramObject, elbeniaIdObj);
      pairs[0] = elbeniaIdKey;
      paramObject = "key_is_from_tutorial";
      Boolean tutorialFlag = Boolean.valueOf(isFromTutorial);
      Pair isTutorialKey = TuplesKt.to(paramObject, tutorialFlag);
      pairs[1] = isTutorialKey;
      paramObject = "key_no_ads";
      Boolean noAdsFlag = Boolean.valueOf(noAds);
      Pair noAdsKey = TuplesKt.to(paramObject, noAdsFlag);
      pairs[2] = noAdsKey;
      Bundle bundleOf = BundleKt.bundleOf(pairs);
      dialog.setArguments(bundleOf);
      // Stored as a field rather than in the arguments, so a fragment re-created by the system
      // through the no-argument constructor gets EmptyBooleanCallback instead.
      dialog.downloadSuccessCallback = downloadSuccessCallback;
      return dialog;
    }
  }
}
