/*
 * Shows a rating dialog that the user cannot cancel, with a rating bar, a rate button, a close
 * icon and an image loaded from a URL argument. newInstance stores the URL in the arguments, and a
 * lazy value reads it back. ElbeniaRateBinder looks up the layout's views by ID and builds a
 * BlurRatingBinding. onViewCreated then wires the close and rate listeners, which call onDismiss
 * or onRatingChanged before dismissing. The rate button is enabled only once the rating is above
 * zero, and the close icon fades in after two seconds.
 */
package app.ui.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import torravel.tech.beatmaker.presentation.pad.views.BlurBackgroundGroupView;

import app.data.storage.StorageDataSource;
import app.ui.BaseDialogFragment;
import app.ui.binding.BlurRatingBinding;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import app.util.KotlinUtils;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import tech.torravel.base.ui.widgets.rating_bar.CustomRatingBar;
import tech.torravel.groovyloops.R;

/**
 * Lets the user rate a elbenia.
 */
public final class ElbeniaRateDialog extends BaseDialogFragment {

    /**
     * The binder calls requireView, so the binding can only be read once the view exists. It is
     * first read in onViewCreated, with PROPERTIES[0] as its property reference.
     */
    public final ViewBindingProperty binding = FragmentViewBindings.viewBindingFragment(this, new ElbeniaRateBinder());

    /**
     * Resolved on first read in onViewCreated, after newInstance has set the arguments. Gives an
     * empty string when there are no arguments or the key is absent.
     */
    public final Lazy elbeniaImageUrl;

    /**
     * Only index 0 is filled; it is the binding reference passed to the delegate's getValue.
     */
    public static final KProperty<Object>[] PROPERTIES;

    public static final Companion Companion;

    /**
     * RateClickListener calls this with the bar's rating just before dismissing; when it is null
     * the rating is not reported.
     */
    public Function1<? super Integer, Unit> onRatingChanged;

    /**
     * Only CloseClickListener calls this; the rate path dismisses without it.
     */
    public Function0<Unit> onDismiss;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ElbeniaRateDialog.class), "binding", "getBinding()Lamazingapps/tech/beatmaker/databinding/DialogElbeniaRateBinding;");
        properties[0] = bindingReference;
        PROPERTIES = properties;
        Companion = new Companion(null);
    }

    public ElbeniaRateDialog() {
        super(R.layout.dialog_elbenia_rate);
        this.elbeniaImageUrl = KotlinUtils.lazy(new Function0<String>() {
            @Override
            public String invoke() {
                Bundle arguments = ElbeniaRateDialog.this.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("arg_elbenia_image_url");
                    if (string != null) {
                        return string;
                    }
                }
                return "";
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close the dialog, so only the close icon and the
        // rate button end it.
        setCancelable(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ReadOnlyProperty bindingProperty = this.binding;
        KProperty<Object>[] properties = PROPERTIES;
        BlurRatingBinding buttonsBinding = (BlurRatingBinding) bindingProperty.getValue(this, properties[0]);
        // Both listeners keep this dialog and read its callbacks at click time, so callbacks set
        // after the view is created still take effect.
        buttonsBinding.iconView.setOnClickListener(new CloseClickListener(this));
        buttonsBinding.actionButton.setOnClickListener(new RateClickListener(this, buttonsBinding));
        BlurRatingBinding ratingBinding = (BlurRatingBinding) this.binding.getValue(this, properties[0]);
        // Keeps the rate button in step with the rating. For example, 3 enables it and 0 disables
        // it, so a zero rating can never be submitted.
        ratingBinding.ratingBar.setRatingChangeListener(new RatingChangedListener(ratingBinding));
        // Animates the close icon to full opacity after a 2000 ms delay; its starting alpha comes
        // from the layout, not from this code.
        ratingBinding.iconView.animate().setStartDelay(2000L).alpha(1.0f).start();
        AppCompatImageView secondIconView = ratingBinding.secondIconView;
        Intrinsics.checkNotNullExpressionValue(secondIconView, "ivElbenia");
        // The URL may be the empty-string fallback when no argument was given.
        StorageDataSource.StorageHelpers.loadElbeniaImage$default(secondIconView, (String) this.elbeniaImageUrl.getValue(), 0, 2);
    }

    /** The dialog for a pack with this cover (PadFragment.showElbeniaDialog). */
    public static ElbeniaRateDialog newInstance(String elbeniaImageUrl) {
        // The URL goes under the same key that elbeniaImageUrl reads. A null URL is stored as null
        // and later read as "".
        ElbeniaRateDialog dialog = new ElbeniaRateDialog();
        Bundle arguments = new Bundle();
        arguments.putString("arg_elbenia_image_url", elbeniaImageUrl);
        dialog.setArguments(arguments);
        return dialog;
    }

    public final static class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final static class RatingChangedListener extends Lambda implements Function1 {
        public final BlurRatingBinding binding;

        public RatingChangedListener(BlurRatingBinding binding) {
            super(1);
            this.binding = binding;
        }

        @Override
        public Object invoke(Object value) {
            // The rating arrives as a boxed Number and intValue truncates it. A fractional value
            // such as 0.5 would become 0 and leave the button disabled.
            int ratingValue = ((Number) value).intValue();
            this.binding.actionButton.setEnabled(ratingValue > 0);
            return Unit.INSTANCE;
        }
    }

    public final static class ElbeniaRateBinder extends Lambda implements Function1 {
        public ElbeniaRateBinder() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            Fragment fragment = (Fragment) o;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            View rootView = fragment.requireView();
            // missingId is set before each lookup. If any view is absent, it still holds that
            // view's ID when control falls through to the exception, so the message names the
            // first missing view.
            int missingId = R.id.btnElbeniaRate;
            AppCompatButton actionButton = (AppCompatButton) rootView.findViewById(R.id.btnElbeniaRate);
            if (actionButton != null) {
                missingId = R.id.crbRating;
                CustomRatingBar ratingBar = (CustomRatingBar) rootView.findViewById(R.id.crbRating);
                if (ratingBar != null) {
                    missingId = R.id.gvBackground;
                    BlurBackgroundGroupView blurBackgroundGroupView = (BlurBackgroundGroupView) rootView.findViewById(R.id.gvBackground);
                    if (blurBackgroundGroupView != null) {
                        missingId = R.id.ivClose;
                        AppCompatImageView iconView = (AppCompatImageView) rootView.findViewById(R.id.ivClose);
                        if (iconView != null) {
                            missingId = R.id.ivElbenia;
                            AppCompatImageView secondIconView = (AppCompatImageView) rootView.findViewById(R.id.ivElbenia);
                            if (secondIconView != null) {
                                missingId = R.id.tvSubtitle;
                                AppCompatTextView subtitleView = (AppCompatTextView) rootView.findViewById(R.id.tvSubtitle);
                                if (subtitleView != null) {
                                    missingId = R.id.tvTitle;
                                    AppCompatTextView titleView = (AppCompatTextView) rootView.findViewById(R.id.tvTitle);
                                    if (titleView != null) {
                                        // The root view must be a ConstraintLayout, or this cast
                                        // fails.
                                        return new BlurRatingBinding((ConstraintLayout) rootView, actionButton, ratingBar, blurBackgroundGroupView, iconView, secondIconView, subtitleView, titleView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric ID into its full resource name for the error
            // message.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
