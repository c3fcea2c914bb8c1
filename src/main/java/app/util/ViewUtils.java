package app.util;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.common.ViewExtensions;

import o.m.b.FragmentActivity;
import o.p.LifecycleCoroutineScope;
import o.p.LifecycleOwner;
import o.p.LifecycleOwnerKt;

import t.u.c.Intrinsics;

public final class ViewUtils {
    /**
     * The scope follows the fragment's view lifecycle, not the fragment's own; calling this while
     * no view exists throws, as getViewLifecycleOwner does.
     */
    public static final LifecycleCoroutineScope viewLifecycleScope(Fragment receiver) {
        Intrinsics.e(receiver, "$this$viewLifecycleScope");
        LifecycleOwner viewLifecycleOwner = receiver.getViewLifecycleOwner();
        Intrinsics.d(viewLifecycleOwner, "viewLifecycleOwner");
        return LifecycleOwnerKt.a(viewLifecycleOwner);
    }

    /**
     * Default-argument bridge: bit 2 of mask means the caller omitted length, which then becomes 0
     * (Toast.LENGTH_SHORT).
     */
    public static void toast(Fragment fragment, int text, int length, int mask) {
        if ((mask & 2) != 0) {
            length = 0;
        }
        Intrinsics.e(fragment, "$this$toast");
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.d(activity, "requireActivity()");
        Intrinsics.e(activity, "$this$toast");
        Toast.makeText(activity, text, length).show();
    }

    public static final void setHtmlLink(TextView textView, String html) {
        Intrinsics.e(textView, "$this$setHtmlLink");
        Intrinsics.e(html, "htmlString");
        textView.setText(ViewExtensions.toHtml(html));
        // Without LinkMovementMethod, links in the HTML text show but do not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
