/*
 * Shows the result of a passed lesson and hands the user's choice back to the host through the
 * fragment result API. The lesson result is read lazily from the "result" argument, and the stars,
 * the title and the analytics parameters are all derived from it. When the view is created, the
 * dialog logs a load event, fills the timing and accuracy bars and the rating, and starts a
 * five-second progress animation whose natural end triggers the next-lesson action. handleAction
 * logs a click event, posts the action key and dismisses the dialog. Listeners are removed before
 * the animator is cancelled when the view is destroyed.
 */
package app.lesson.passed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import java.util.Map;

import torravel.tech.beatmaker.databinding.DialogLessonPassedBinding;
import app.analytics.AnalyticsManager;
import app.lesson.result.LessonResult;
import app.ui.BaseDialogFragment;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import tech.torravel.groovyloops.R;

public final class LessonPassedDialog extends BaseDialogFragment {
    public static final Companion Companion;
    /**
     * Slot 0 holds the binding property reference that onViewCreated passes to the binding
     * delegate's getValue.
     */
    public static final KProperty<Object>[] propertyReferences;
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding$delegate;
    public final Lazy analytics$delegate;
    public final Lazy result$delegate;
    public final Lazy starRating$delegate;
    public final Lazy lessonPartTitle$delegate;
    /**
     * Kept so onDestroyView can detach and cancel the running progress animation; it stays null
     * until onViewCreated runs.
     */
    public Animator animator;
    /**
     * Set by the cancel listener and checked when the animation ends, so a cancelled run does not
     * move on to the next lesson by itself.
     */
    public boolean cancelled;

    static {
        KProperty[] properties = new KProperty[5];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LessonPassedDialog.class), "binding",
                "getBinding()Lamazingapps/tech/beatmaker/databinding/DialogLessonPassedBinding;");
        propertyReferences = properties;
        Companion = new Companion(null);
    }

    public LessonPassedDialog() {
        super(R.layout.dialog_lesson_passed);
        // The binding is built from requireView, so it can only be read between onViewCreated and
        // onDestroyView.
        this.binding$delegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new FragmentBinder());
        // AnalyticsManager is resolved from Koin on first use, not when the dialog is constructed.
        this.analytics$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, null, null));
        this.result$delegate = kotlin.LazyKt.lazy(new ResultGetter());
        this.starRating$delegate = kotlin.LazyKt.lazy(new StarsGetter());
        this.lessonPartTitle$delegate = kotlin.LazyKt.lazy(new PartTitleGetter());
        // Back presses and touches outside the dialog do not dismiss it.
        this.setCancelable(false);
    }

    /**
     * Builds the six analytics parameters, with timing and accuracy scaled to a 0–3 range like the
     * stars. For example, 10 samples with 2 timing mistakes give (10 − 2) / 10 × 3 = 2.4. Zero
     * samples yield 0 rather than dividing by zero.
     */
    public final Map<String, Object> getEventParams() {
        Pair[] params = new Pair[6];
        params[0] = new Pair<>("elbenia", this.getResult().elbeniaTitle);
        params[1] = new Pair<>("challenge", this.getResult().challengeTitle);
        params[2] = new Pair<>("lesson_id", this.getResult().lessonId);
        params[3] = new Pair<>("stars", ((Number) this.starRating$delegate.getValue()).floatValue());
        int timingMistakes = this.getResult().timingMistakes;
        int samplesPlayed = this.getResult().samplesPlayed;
        params[4] = new Pair<>("timing", samplesPlayed == 0 ? 0f : (float) (samplesPlayed - timingMistakes) / samplesPlayed * 3.0F);
        int accuracyMistakes = this.getResult().accuracyMistakes;
        int playedCount = this.getResult().samplesPlayed;
        params[5] = new Pair<>("accuracy", playedCount == 0 ? 0f : (float) (playedCount - accuracyMistakes) / playedCount * 3.0F);
        return kotlin.collections.MapsKt.mapOf(params);
    }

    /**
     * Any key other than close_dialog or next_lesson is logged as replay, but the host receives
     * the raw key. The click event and the fragment result are both sent before dismiss.
     */
    public final void handleAction(String actionKey) {
        String actionName;
        if (Intrinsics.areEqual(actionKey, "close_dialog")) {
            actionName = "close";
        } else if (Intrinsics.areEqual(actionKey, "next_lesson")) {
            actionName = "next";
        } else {
            actionName = "replay";
        }

        AnalyticsManager analytics = (AnalyticsManager) this.analytics$delegate.getValue();
        analytics.trackEvent("lesson_transition_click", kotlin.collections.MapsKt.plus(this.getEventParams(), kotlin.collections.MapsKt.mapOf(new Pair<>("action", actionName))));
        // The host listens under the request key LessonPassedDialog and reads the action from the
        // bundle entry LessonPassedDialogAction.
        androidx.fragment.app.FragmentKt.setFragmentResult(this, "LessonPassedDialog", androidx.core.os.BundleKt.bundleOf(new Pair<>("LessonPassedDialogAction", actionKey)));
        this.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AnalyticsManager) this.analytics$delegate.getValue()).trackEvent("lesson_transition_load", this.getEventParams());
        ReadOnlyProperty bindingProperty = this.binding$delegate;
        KProperty<Object>[] properties = propertyReferences;
        ProgressBar buttonProgress = ((DialogLessonPassedBinding) bindingProperty.getValue(this, properties[0])).buttonProgress;
        // Fills the button's progress bar from 0 to its maximum at a constant rate over 5000 ms.
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(buttonProgress, "progress", new int[]{0, buttonProgress.getMax()});
        progressAnimator.setDuration(5000L);
        progressAnimator.setInterpolator(new LinearInterpolator());
        // Moves on to the next lesson once the progress bar has filled, unless the animation was cancelled.
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (!LessonPassedDialog.this.cancelled) {
                    LessonPassedDialog.this.handleAction("next_lesson");
                }

            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        // On cancel, Android calls onAnimationCancel on all listeners before onAnimationEnd, so
        // this flag is already set when the end listener runs.
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                LessonPassedDialog.this.cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        progressAnimator.start();
        this.animator = progressAnimator;
        DialogLessonPassedBinding binding = (DialogLessonPassedBinding) this.binding$delegate.getValue(this, properties[0]);
        binding.tvTitle.setText((String) this.lessonPartTitle$delegate.getValue());
        binding.ivClose.setOnClickListener(new CloseWithAnimationListener(this));
        binding.btnNext.setOnClickListener(new SkipAnimationListener(this));
        binding.btnReplay.setOnClickListener(new ReplayWithAnimationListener(this));
        // Each bar shows correct taps out of samples played; for example, 10 samples with 1
        // accuracy mistake show 9 of 10.
        binding.timingProgress.setMax(this.getResult().samplesPlayed);
        binding.timingProgress.setProgress(this.getResult().samplesPlayed - this.getResult().timingMistakes);
        binding.accuracyProgress.setMax(this.getResult().samplesPlayed);
        binding.accuracyProgress.setProgress(this.getResult().samplesPlayed - this.getResult().accuracyMistakes);
        binding.ratingView.setRating(((Number) this.starRating$delegate.getValue()).floatValue());
    }

    @Override
    public void onDestroyView() {
        // Listeners are detached before cancelling, so no callback reaches the dialog while its
        // view is being torn down.
        if (this.animator != null) {
            this.animator.removeAllListeners();
            this.animator.cancel();
        }
        super.onDestroyView();
    }

    public final LessonResult getResult() {
        return (LessonResult) this.result$delegate.getValue();
    }

    /**
     * Reads the LessonResult passed as the "result" argument. requireArguments throws if no
     * arguments were set, and checkNotNull throws if the entry is absent.
     */
    final class ResultGetter extends Lambda<LessonResult> implements Function0<LessonResult> {
        ResultGetter() {
            super(0);
        }

        @Override
        public final LessonResult invoke() {
            Parcelable parcelable = LessonPassedDialog.this.requireArguments().getParcelable("result");
            Intrinsics.checkNotNull(parcelable);
            return (LessonResult) parcelable;
        }
    }

    /**
     * Stars are the result's accuracy times three; for example, an accuracy of 0.85 gives 2.55.
     */
    final class StarsGetter extends Lambda<Float> implements Function0<Float> {
        StarsGetter() {
            super(0);
        }

        @Override
        public final Float invoke() {
            return LessonPassedDialog.this.getResult().accuracy * 3.0F;
        }
    }

    /**
     * lessonPosition is zero-based, so position 2 with a totalCount of 5 is formatted through
     * lesson_part with the arguments 3 and 5.
     */
    final class PartTitleGetter extends Lambda<String> implements Function0<String> {
        PartTitleGetter() {
            super(0);
        }

        @Override
        public final String invoke() {
            Object[] formatArgs = new Object[2];
            formatArgs[0] = LessonPassedDialog.this.getResult().lessonPosition + 1;
            formatArgs[1] = LessonPassedDialog.this.getResult().totalCount;
            return LessonPassedDialog.this.getString(R.string.lesson_part, formatArgs);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

    }
}
