/*
 * Builds the on-screen caption for a tutorial step by comparing the given step class against each
 * known step type in turn. Most captions are highlighted: a localized sentence with a localized
 * key word formatted into it, or, for the greeting step, two lines whose first is marked with
 * ViewExtensions.highlight. Two steps return plain unstyled text, and the finishing step sizes its
 * title and body with separate dimension resources and gives the body a sans-serif typeface. The
 * Context is the only state and serves every string and dimension lookup, so each call reads
 * current resources and yields a new object. An unmatched class gets an empty string.
 */
package app.tutorial.text;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;

import app.common.ViewExtensions;
import app.ui.tutorial.DelayedTextStep;
import app.ui.tutorial.DrumsStep;
import app.ui.tutorial.FxStep;
import app.ui.tutorial.GuitarStep;
import app.ui.tutorial.MicrophoneHintStep;
import app.ui.tutorial.MicrophoneStep;
import app.ui.tutorial.PeaceStep;
import app.ui.tutorial.PianoStep;
import app.ui.tutorial.SwipeFingerStep;
import app.ui.tutorial.TextStep;
import app.ui.tutorial.TutorialCdStep;
import app.ui.tutorial.TutorialStep;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import tech.torravel.groovyloops.R;

public final class TutorialTextFactory {
    /**
     * Source of every string and dimension resource; held for the factory's lifetime.
     */
    public final Context context;

    public TutorialTextFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Matching is by exact KClass equality, tested in a fixed order, so a subclass of a listed
     * step gets no match and the empty result; each branch builds a new SpannableString on every
     * call.
     */
    public final <T extends TutorialStep> CharSequence createTutorialText(KClass<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // Title and subtitle pixel sizes are read on every call; only the DelayedTextStep branch
        // applies them.
        int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen.text_title_large);
        int dimensionPixelSize2 = this.context.getResources().getDimensionPixelSize(R.dimen.text_subtitle);
        if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(PeaceStep.class))) {
            String string = this.context.getString(R.string.tutorial_hey_there);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.tutorial_hey_there)");
            String string2 = this.context.getString(R.string.tutorial_lets_learn);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.tutorial_lets_learn)");
            // The greeting and the intro are joined by a newline, and only the greeting is
            // highlighted; for a 9-character greeting the highlight covers indices 0 to 9 and the
            // newline sits at index 9.
            SpannableString spannableString = new SpannableString(string + "\n" + string2);
            ViewExtensions.highlight(spannableString, 0, string.length());
            return spannableString;
        } else if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(MicrophoneHintStep.class))) {
            String string3 = this.context.getString(R.string.tutorial_recorder);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.tutorial_recorder)");
            // The recorder word is passed as a format argument, so its position comes from the
            // localized turn-on string and has to be found again afterwards.
            String string4 = this.context.getString(R.string.tutorial_turn_on, string3);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.tutorial_turn_on, second)");
            SpannableString spannableString2 = new SpannableString(string4);
            // The highlight starts at the first case-sensitive occurrence of the inserted word and
            // runs to the end of the whole text; in a 17-character sentence whose word starts at
            // 13 it covers 13 to 17. The drums, guitar, piano and microphone branches below use
            // the same scheme.
            ViewExtensions.highlight(spannableString2, StringsKt.indexOf(string4, string3, 0, false), string4.length());
            return spannableString2;
        } else if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(DrumsStep.class))) {
            String string5 = this.context.getString(R.string.tutorial_beat);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.tutorial_beat)");
            String string6 = this.context.getString(R.string.tutorial_start_with, string5);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.tutorial_start_with, second)");
            SpannableString spannableString3 = new SpannableString(string6);
            ViewExtensions.highlight(spannableString3, StringsKt.indexOf(string6, string5, 0, false), string6.length());
            return spannableString3;
        } else if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(GuitarStep.class))) {
            String string7 = this.context.getString(R.string.tutorial_bass);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.tutorial_bass)");
            String string8 = this.context.getString(R.string.tutorial_add_bass_line, string7);
            Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.tutorial_add_bass_line, second)");
            SpannableString spannableString4 = new SpannableString(string8);
            ViewExtensions.highlight(spannableString4, StringsKt.indexOf(string8, string7, 0, false), string8.length());
            return spannableString4;
        } else if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(PianoStep.class))) {
            String string9 = this.context.getString(R.string.tutorial_keys);
            Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.string.tutorial_keys)");
            String string10 = this.context.getString(R.string.tutorial_now_lets_add, string9);
            Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.string.tutorial_now_lets_add, second)");
            SpannableString spannableString5 = new SpannableString(string10);
            ViewExtensions.highlight(spannableString5, StringsKt.indexOf(string10, string9, 0, false), string10.length());
            return spannableString5;
        } else if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(SwipeFingerStep.class))) {
            // The swipe and save-record steps return a single string with no spans.
            String string11 = this.context.getString(R.string.tutorial_swipe_to_b);
            Intrinsics.checkNotNullExpressionValue(string11, "context.getString(R.string.tutorial_swipe_to_b)");
            return new SpannableString(string11);
        } else if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(MicrophoneStep.class))) {
            String string12 = this.context.getString(R.string.tutorial_vocal);
            Intrinsics.checkNotNullExpressionValue(string12, "context.getString(R.string.tutorial_vocal)");
            String string13 = this.context.getString(R.string.tutorial_lets_add, string12);
            Intrinsics.checkNotNullExpressionValue(string13, "context.getString(R.string.tutorial_lets_add, second)");
            SpannableString spannableString6 = new SpannableString(string13);
            ViewExtensions.highlight(spannableString6, StringsKt.indexOf(string13, string12, 0, false), string13.length());
            return spannableString6;
        } else if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(TutorialCdStep.class))) {
            String string14 = this.context.getString(R.string.tutorial_lets_save_record);
            Intrinsics.checkNotNullExpressionValue(string14, "context.getString(R.string.tutorial_lets_save_record)");
            return new SpannableString(string14);
        } else if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(FxStep.class))) {
            String string15 = this.context.getString(R.string.pad_filter_action);
            Intrinsics.checkNotNullExpressionValue(string15, "context.getString(R.string.pad_filter_action)");
            String string16 = this.context.getString(R.string.tutorial_final_touch_fx, string15);
            Intrinsics.checkNotNullExpressionValue(string16, "context.getString(R.string.tutorial_final_touch_fx, fx)");
            // Unlike the earlier formatted branches, the FX and drag captions highlight only the
            // inserted word: a 6-character word found at index 10 spans 10 to 16.
            int fxStart = StringsKt.indexOf(string16, string15, 0, false);
            SpannableString spannableString7 = new SpannableString(string16);
            ViewExtensions.highlight(spannableString7, fxStart, string15.length() + fxStart);
            return spannableString7;
        } else if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(TextStep.class))) {
            String string17 = this.context.getString(R.string.tutorial_drag);
            Intrinsics.checkNotNullExpressionValue(string17, "context.getString(R.string.tutorial_drag)");
            String string18 = this.context.getString(R.string.tutorial_drag_the_point, string17);
            Intrinsics.checkNotNullExpressionValue(string18, "context.getString(R.string.tutorial_drag_the_point, drag)");
            // Same word-only span as the FX branch, here for the drag word.
            int dragStart = StringsKt.indexOf(string18, string17, 0, false);
            SpannableString spannableString8 = new SpannableString(string18);
            ViewExtensions.highlight(spannableString8, dragStart, string17.length() + dragStart);
            return spannableString8;
        } else if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(DelayedTextStep.class))) {
            String string19 = this.context.getString(R.string.common_congratulations);
            Intrinsics.checkNotNullExpressionValue(string19, "context.getString(R.string.common_congratulations)");
            String string20 = this.context.getString(R.string.tutorial_finish_text);
            Intrinsics.checkNotNullExpressionValue(string20, "context.getString(R.string.tutorial_finish_text)");
            // Title and body are joined by a newline, so the body begins at title length plus one;
            // a 15-character title puts the body at index 16.
            SpannableString spannableString9 = new SpannableString(string19 + "\n" + string20);
            // The title range gets the large title size, and the body range, given with no
            // explicit end, gets the subtitle size.
            ViewExtensions.applyTextSize(spannableString9, dimensionPixelSize, 0, string19.length());
            ViewExtensions.applyTextSize(spannableString9, dimensionPixelSize2, string19.length() + 1, null);
            int length = string19.length() + 1;
            Intrinsics.checkNotNullParameter(spannableString9, "$this$regular");
            // The sans-serif TypefaceSpan covers the body from that same offset to the end of the
            // text, leaving the title's typeface untouched.
            spannableString9.setSpan(new TypefaceSpan("sans-serif"), length, spannableString9.length(), 0);
            return spannableString9;
        } else {
            // Any step class not listed above yields an empty caption rather than an error.
            return "";
        }
    }
}
