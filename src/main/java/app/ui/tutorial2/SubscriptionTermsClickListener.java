/*
 * On click, opens the fixed subscription-terms web address with ViewExtensions.openUrl, using the
 * stored TermsView's context.
 */
package app.ui.tutorial2;

import torravel.tech.beatmaker.widgets.TermsView;

import android.content.Context;
import android.view.View;

import app.common.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionTermsClickListener implements View.OnClickListener {
    public final TermsView termsView;

    public SubscriptionTermsClickListener(TermsView termsView) {
        this.termsView = termsView;
    }

    @Override
    public final void onClick(View view) {
        TermsView termsView = this.termsView;
        int flags = TermsView.DEFAULT_FLAGS;
        // The stored TermsView must be non-null; a null one fails here before any address is
        // opened.
        Intrinsics.checkNotNullParameter(termsView, "this$0");
        Context context = termsView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ViewExtensions.openUrl(context, "https://studio.example/subscription-terms-android.html");
    }
}
