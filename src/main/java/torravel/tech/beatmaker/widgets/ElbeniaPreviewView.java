/*
 * Builds a preview row from ImageRowBinding: a cover image, two buttons, and two GIF views whose
 * visibility follows a PlaybackState. The constructor inflates the layout, reads an optional
 * corner resource from the styled attributes, fixes the cover's tint mode and gives both buttons
 * listeners built with this view. setupWithElbenia stores the model and loads its cover.
 * setCornerRadius reloads the cover only after a model has been stored. updateState, or its alias
 * setPlaybackState, switches the tint, buttons and GIFs together; clickActionListener is only
 * stored and returned here.
 */
package torravel.tech.beatmaker.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import torravel.tech.lifecycle.ResourceIds;
import app.common.ViewExtensions;
import app.data.storage.StorageDataSource.StorageHelpers;
import app.playback.PlaybackState;
import app.elbenia.model.Elbenia;
import app.ui.binding.ImageRowBinding;
import app.ui.tutorial2.ElbeniaPlayClickListener;
import app.ui.tutorial2.ElbeniaStopClickListener;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

/**
 * Row that previews a elbenia: the cover image, play and stop buttons, and loading and playing
 * GIFs. Everything except the cover is driven by updateState.
 */
public final class ElbeniaPreviewView extends ConstraintLayout {

  public static final int DEFAULT_STYLE = 0;
  public final ImageRowBinding binding;
  /**
   * Starts as the resource id R.dimen.card_view_corners, not a pixel size, unless the layout
   * supplies another resource through the styled attribute; whatever it holds is passed unchanged
   * to StorageHelpers.loadElbeniaImage.
   */
  public int cornerRadius;
  public final ColorStateList tintColors;
  public Elbenia elbenia;
  public Function1<? super PreviewAction, Unit> clickActionListener;

  public ElbeniaPreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
    // DEFAULT_STYLE is 0, so no theme attribute is consulted for a default style.
    super(context, attrs, DEFAULT_STYLE);
    // ======================= Setup initial values  =======================
    cornerRadius = R.dimen.card_view_corners;
    // ======================= Setup views  =======================
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    binding = ImageRowBinding.inflate(layoutInflater, this);
    if (attrs != null) {
      // Reads index 0 of the ResourceIds.colorIds set as a resource id and keeps the current
      // default when the attribute is absent; after recycle the TypedArray must not be read again.
      TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.colorIds);
      cornerRadius = typedArray.getResourceId(0,
          cornerRadius);
      typedArray.recycle();
    }
    // A single-colour list built once and applied to the cover in every state other than IDLE;
    // updateState clears it with null.
    tintColors = ColorStateList.valueOf(ViewExtensions.getCompatColor(context, R.color.black_40));
    // SRC_ATOP paints the tint only over the cover's opaque pixels, so transparent rounded corners
    // stay clear.
    binding.imageFive.setImageTintMode(PorterDuff.Mode.SRC_ATOP);
    binding.imageThree.setOnClickListener(new ElbeniaPlayClickListener(this));
    binding.imageFour.setOnClickListener(new ElbeniaStopClickListener(this));
  }

  /**
   * Shows the view and starts a looping GIF load, or hides it with GONE and clears its Glide
   * request, which cancels any pending load and releases the running GIF.
   */
  public final void showAnimation(ImageView view, @RawRes int animResId, boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
    if (visible) {
      Glide.with(view).asGif().load(animResId).into(view);
    } else {
      Glide.with(view).clear(view);
    }
  }

  /**
   * With no elbenia yet, the value is only stored and is used later by setupWithElbenia.
   * Otherwise the cover is loaded again.
   */
  public final void setCornerRadius(int cornerRadius) {
    // The value is kept even without a model, so a later setupWithElbenia picks it up.
    this.cornerRadius = cornerRadius;
    // Trying to reload elbenia image with new corners
    Elbenia localCopy = this.elbenia;
    if (localCopy != null) { // otherwise no elbenia was set
      AppCompatImageView imageView = binding.imageFive;
      Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivElbeniaCover");
      StorageHelpers.loadElbeniaImage(imageView, localCopy.imageUrl,
          cornerRadius);
    }
  }

  /**
   * The model is stored before loading, so a later setCornerRadius can reload this same cover with
   * the corner value current at that point.
   */
  public final void setupWithElbenia(@NonNull Elbenia elbenia) {
    Intrinsics.checkNotNullParameter(elbenia, "elbenia");
    // ======================= Setup initial values  =======================
    this.elbenia = elbenia;
    // ======================= Setup views  =======================
    AppCompatImageView imageView = binding.imageFive;
    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivElbeniaCover");
    StorageHelpers.loadElbeniaImage(imageView, elbenia
        .imageUrl, cornerRadius);
  }

  @Nullable
  public final Function1<PreviewAction, Unit> getClickActionListener() {
    // Unchecked cast that only narrows the wildcard type; the stored function is returned as is,
    // including null.
    return (Function1<PreviewAction, Unit>) this.clickActionListener;
  }

  public enum PreviewAction {
    PLAY,
    STOP
  }

  /** Shows the given preview phase; the same as updateState. */
  public final void setPlaybackState(@NonNull PlaybackState state) {
    updateState(state);
  }

  /**
   * Example traces: IDLE gives no tint, play shown, stop hidden, both GIFs cleared; LOADING gives
   * tint, stop shown, loading GIF; PLAYING gives tint, stop shown, playing GIF. Any other state
   * gets the tint and stop button with neither GIF.
   */
  public final void updateState(@NonNull PlaybackState state) {
    Intrinsics.checkNotNullParameter(state, "state");

    boolean shouldTint = state != PlaybackState.IDLE;
    ColorStateList tint = shouldTint ? tintColors : null;
    binding.imageFive.setImageTintList(tint);

    // Play and stop use opposite tests, so exactly one of the two buttons is visible for every
    // state.
    boolean showPlayButton = state == PlaybackState.IDLE;
    binding.imageThree.setVisibility(showPlayButton ? View.VISIBLE : View.GONE);

    boolean showStopButton = state != PlaybackState.IDLE;
    binding.imageFour.setVisibility(showStopButton ? View.VISIBLE : View.GONE);

    boolean isLoading = state == PlaybackState.LOADING;
    showAnimation(binding.imageOne, R.raw.preview_loading, isLoading);

    boolean isPlaying = state == PlaybackState.PLAYING;
    showAnimation(binding.imageTwo, R.raw.preview_playing, isPlaying);
  }

  public final void setClickActionListener(
      @Nullable Function1<? super PreviewAction, Unit> clickActionListener) {
    this.clickActionListener = clickActionListener;
  }
}
