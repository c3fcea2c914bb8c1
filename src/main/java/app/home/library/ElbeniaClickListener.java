/*
 * Click handler for a ChallengeAdapter row. It reads the Challenge currently bound to its view
 * holder and, if one is bound, first emits it on the adapter's channel and then passes it to the
 * adapter's click listener.
 */
package app.home.library;

import android.view.View;

import app.elbenia.model.Challenge;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ElbeniaClickListener implements View.OnClickListener {
    public final ChallengeAdapter.ChallengeViewHolder viewModelHolder;
    public final ChallengeAdapter viewModel;

    public ElbeniaClickListener(ChallengeAdapter.ChallengeViewHolder viewModelHolder, ChallengeAdapter viewModel) {
        this.viewModelHolder = viewModelHolder;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        ChallengeAdapter.ChallengeViewHolder viewModelHolder = this.viewModelHolder;
        ChallengeAdapter viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModelHolder, "this$0");
        Intrinsics.checkNotNullParameter(viewModel, "this$1");
        Challenge challenge = (Challenge)viewModelHolder.currentItem;
        // A holder with no bound item ignores the click, so neither the channel nor the listener
        // ever receives null.
        if (challenge != null) {
            viewModel.channel.tryEmit(challenge);
            Function1 function1 = viewModel.getClickListener();
            function1.invoke(challenge);
        }

    }
}
