/*
 * Holds the suspended state of MyRecordsViewModel.canShowInterstitial, its label and last resumed
 * result. When resumed, it calls that function again with itself.
 */
package app.home.music.records;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.home.music.records.MyRecordsViewModel", f = "MyRecordsViewModel.kt", l = {232}, m = "canShowInterstitial")
public final class CanShowInterstitialContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MyRecordsViewModel viewModel;

    public CanShowInterstitialContinuation(MyRecordsViewModel myRecordsViewModel, Continuation<? super CanShowInterstitialContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = myRecordsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set here tells canShowInterstitial that it is being resumed with this
        // continuation. For example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return MyRecordsViewModel.canShowInterstitial(this.viewModel, this);
    }
}
