/*
 * Continuation object for UpdateAnalyticsUserPropertiesInteractor.prepareLessonsProperties. Its
 * fields hold that method's lessons, properties, stage counter and progress label between
 * suspensions, and invokeSuspend re-enters the method with this object each time it resumes.
 */
package app.domain.interactor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "torravel.tech.beatmaker.domain.interactor.UpdateAnalyticsUserPropertiesInteractor", f = "UpdateAnalyticsUserPropertiesInteractor.kt", l = {20, 21, 22}, m = "prepareLessonsProperties")
public final class UpdateAnalyticsCoroutine extends ContinuationImpl {
    public Object lessons;
    public /* synthetic */ Object continuationResult;
    public final UpdateAnalyticsUserPropertiesInteractor
            interactor;
    public Object properties;
    public int label;
    public int stage;

    public UpdateAnalyticsCoroutine(UpdateAnalyticsUserPropertiesInteractor updateAnalyticsUserPropertiesInteractor,
                                    Continuation<? super UpdateAnalyticsCoroutine> continuation) {
        super((Continuation) continuation);
        this.interactor = updateAnalyticsUserPropertiesInteractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value for the re-entered method to read.
        this.continuationResult = result;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Hands this object back as the continuation, so the method continues with the lessons,
        // properties and stage saved here.
        return UpdateAnalyticsUserPropertiesInteractor.prepareLessonsProperties(this.interactor, this);
    }
}
