/*
 * Continuation object for PackOrderInteractor.prepareMixedForUserSoundpacks. Its fields keep that
 * method's lessons, soundpacks, mixed result, an int and a progress label across suspensions, and
 * invokeSuspend re-enters the method with this object after each resume.
 */
package app.domain.interactor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "torravel.tech.beatmaker.domain.interactor.GetLibraryInteractor", f = "GetLibraryInteractor.kt", l = {55, 60}, m = "prepareMixedForUserSoundpacks")
public final class GetLibraryCoroutine extends ContinuationImpl {
    public /* synthetic */ Object continuationResult;
    public final /* synthetic */ PackOrderInteractor interactor;
    public Object lessons;
    public int label;
    public Object mixedResult;
    public Object soundpacks;
    public int savedInt;

    public GetLibraryCoroutine(PackOrderInteractor packOrderInteractor,
                               Continuation<? super GetLibraryCoroutine> continuation) {
        super((Continuation) continuation);
        this.interactor = packOrderInteractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value so the re-entered method can read it.
        this.continuationResult = result;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Passes this object as the continuation so the call picks up with the fields saved here;
        // both other arguments are null.
        return PackOrderInteractor.prepareMixedForUserSoundpacks(this.interactor, null, null, this);
    }
}
