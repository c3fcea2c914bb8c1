/*
 * Coroutine body that pushes a successful library load, a Resource.Success holding the section
 * list, into the view model's libraryState by offer. It does not suspend. create and invoke make a
 * fresh instance for each launch, with the same view model and result, and run invokeSuspend once.
 */
package app.home.library;

import app.library.genrepoll.model.Section;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.common.Resource;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.home.library.LibraryViewModel$updateLibrary$2", f = "LibraryViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateLibraryResultCoroutine extends SuspendLambda implements Function2 {
    public final LibraryViewModel viewModel;
    public final Resource.Success<List<Section>> result;

    public UpdateLibraryResultCoroutine(LibraryViewModel viewModel, Resource.Success<List<Section>> result, Continuation<? super UpdateLibraryResultCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new UpdateLibraryResultCoroutine(viewModel, result, (Continuation)continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UpdateLibraryResultCoroutine)create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object other) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered on resume is rethrown here, so libraryState is left untouched in
        // that case.
        kotlin.ResultKt.throwOnFailure(other);

        Resource.Success<List<Section>> success = this.result;
        // Only a Success can reach this point, since the field's type admits no other Resource.
        // The return value of offer is not read.
        this.viewModel.libraryState.offer(success);
        return Unit.INSTANCE;
    }
}
