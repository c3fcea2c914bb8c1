/*
 * Helpers for fragments and TextViews: a coroutine scope bound to the fragment's view lifecycle, a
 * resource-id toast, and HTML text from ViewExtensions.toHtml, optionally with clickable links.
 */
package app.util;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.common.ViewExtensions;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {
    public static final LifecycleCoroutineScope viewLifecycleScope(Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$viewLifecycleScope");
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // call this only while the view exists. The scope is cancelled when the view is destroyed.
        LifecycleOwner viewLifecycleOwner = receiver.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        return LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
    }

    /** toast with a mask of omitted arguments, as LibraryStateObserver calls it. */
    public static void toast$default(Fragment fragment, int text, int length, int mask) {
        toast(fragment, text, length, mask);
    }

    public static void toast(Fragment fragment, int text, int length, int mask) {
        // Bit 2 of mask means length was omitted, giving 0, Toast.LENGTH_SHORT; text is a string
        // resource id.
        if ((mask & 2) != 0) {
            length = 0;
        }
        Intrinsics.checkNotNullParameter(fragment, "$this$toast");
        // requireActivity throws if the fragment is not attached to an activity.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Intrinsics.checkNotNullParameter(activity, "$this$toast");
        Toast.makeText(activity, text, length).show();
    }

    /** The text as HTML (the paywall's disclaimer). */
    public static final void setFormattedText(TextView textView, String html) {
        textView.setText(ViewExtensions.toHtml(html));
    }

    public static final void setHtmlLink(TextView textView, String html) {
        Intrinsics.checkNotNullParameter(textView, "$this$setHtmlLink");
        Intrinsics.checkNotNullParameter(html, "htmlString");
        textView.setText(ViewExtensions.toHtml(html));
        // LinkMovementMethod makes the links in the text respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
