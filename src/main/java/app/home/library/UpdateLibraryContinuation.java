/*
 * Holds the suspended state of LibraryViewModel.updateLibrary: its label, the last resumed result
 * and a saved data slot. When resumed, it calls that function again with itself.
 */
package app.home.library;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.home.library.LibraryViewModel", f = "LibraryViewModel.kt", l = {164, 210}, m = "updateLibrary")
public final class UpdateLibraryContinuation extends ContinuationImpl {
    public Object data;
    public Object result;
    public int label;
    public final LibraryViewModel viewModel;

    public UpdateLibraryContinuation(LibraryViewModel viewModel, Continuation<? super UpdateLibraryContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resume of this continuation rather
        // than a fresh call. For example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return LibraryViewModel.updateLibrary(this.viewModel, this);
    }
}
