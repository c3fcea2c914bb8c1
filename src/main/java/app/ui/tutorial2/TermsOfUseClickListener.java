/*
 * On click, hands the fixed terms-of-use web address to ViewExtensions.openUrl with the stored
 * TermsView's context.
 */
package app.ui.tutorial2;

import torravel.tech.beatmaker.widgets.TermsView;

import android.content.Context;
import android.view.View;

import app.common.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class TermsOfUseClickListener implements View.OnClickListener {
    public final TermsView termsView;

    public TermsOfUseClickListener(TermsView termsView) {
        this.termsView = termsView;
    }

    @Override
    public final void onClick(View view) {
        TermsView termsView = this.termsView;
        int flags = TermsView.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(termsView, "this$0");
        // Only the view is kept; its context is looked up on each click, so the open uses whatever
        // context the view has then.
        Context context = termsView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ViewExtensions.openUrl(context, "https://studio.example/terms-of-use-app.html");
    }
}
