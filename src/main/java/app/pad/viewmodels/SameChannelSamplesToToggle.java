/*
 * Finds which sample ids one click on a pad sample should toggle, reading the view model's
 * currentSampleStates map and its elbeniaWithSamples list. invokeSuspend looks up the clicked
 * sample's state, with a missing entry counting as IDLE, and returns only that id when the sample
 * is playing. Otherwise it keeps the samples that share the clicked one's sampleGroup and channel,
 * then narrows them by their own states and by the clicked sample's state. create copies the
 * captured view model and sample into a new instance for each run, and invoke runs the body
 * through once without suspending.
 */
package app.pad.viewmodels;

import torravel.tech.beatmaker.domain.model.SampleState;
import torravel.tech.beatmaker.presentation.pad.model.CurrentSampleState;
import app.elbenia.model.Sample;
import app.elbenia.model.ElbeniaWithSamples;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Coroutine body that returns the ids of the samples a click on $sample should toggle. The result
 * holds $sample.id whenever $sample is playing or is listed in elbeniaWithSamples.samples.
 */
@DebugMetadata(c = "torravel.tech.beatmaker.presentation.pad.viewmodels.PadSceneViewModel$getSameChannelSamplesToToggle$2", f = "PadSceneViewModel.kt", l = {}, m = "invokeSuspend")
public final class SameChannelSamplesToToggle extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super int[]>, Object> {
    public final PadSceneViewModel this$0;
    public final Sample $sample;

    public SameChannelSamplesToToggle(PadSceneViewModel padSceneViewModel, Sample sample, Continuation<? super SameChannelSamplesToToggle> continuation) {
        // Arity 2 matches the Function2 signature, taking the scope and the continuation.
        super(2, (Continuation) continuation);
        this.this$0 = padSceneViewModel;
        this.$sample = sample;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance, so the captured view model and sample carry over
        // while the continuation changes.
        return (Continuation<Unit>) (Continuation) new SameChannelSamplesToToggle(this.this$0, this.$sample, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super int[]> continuation) {
        return ((SameChannelSamplesToToggle) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The lookup is by id, so a sample with no entry, or an entry whose state is null, falls
        // through to IDLE below.
        CurrentSampleState currentSampleState = this.this$0.currentSampleStates.get(this.$sample.id);
        SampleState sampleState = null;
        if (currentSampleState != null) {
            sampleState = currentSampleState.getState();
        }
        if (sampleState == null) {
            sampleState = SampleState.IDLE;
        }
        // A playing sample only toggles itself
        if (sampleState == SampleState.PLAYING) {
            return new int[]{this.$sample.id};
        }
        // Only reached when the clicked sample is not playing. An unset elbeniaWithSamples
        // throws UninitializedPropertyAccessException.
        ElbeniaWithSamples elbeniaWithSamples = this.this$0.elbeniaWithSamples;
        if (elbeniaWithSamples == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elbeniaWithSamples");
            throw null;
        }
        Sample sample = this.$sample;
        Collection arrayList3 = new ArrayList();
        // The first pass keeps only samples whose sampleGroup and channel both equal the clicked
        // sample's. The clicked sample passes this filter too, if it is listed.
        for (Object next3 : elbeniaWithSamples.samples) {
            Sample sample2 = (Sample) next3;
            if (sample2.sampleGroup == sample.sampleGroup && sample2.channel == sample.channel) {
                arrayList3.add(next3);
            }
        }
        List<Sample> arrayList4 = new ArrayList<>();
        for (Object next4 : arrayList3) {
            Sample sample3 = (Sample) next4;
            PadSceneViewModel padSceneViewModel3 = this.this$0;
            Sample sample4 = this.$sample;
            // Example: clicked sample 3 is QUEUED, and in its channel sample 5 is STOPPING and
            // sample 7 is IDLE. The result is [3, 5]. If 3 were IDLE instead, 5 would be dropped
            // and the result would be [3].
            CurrentSampleState currentSampleState2 = padSceneViewModel3.currentSampleStates.get(sample3.id);
            SampleState sampleState2 = null;
            if (currentSampleState2 != null) {
                sampleState2 = currentSampleState2.getState();
            }
            SampleState sampleState3 = SampleState.QUEUED;
            // Keep the clicked sample and the others of its channel that are queued, playing or being stopped for a queued click
            if (sample3.id == sample4.id || sampleState2 == sampleState3 || sampleState2 == SampleState.PLAYING || (sampleState2 == SampleState.STOPPING && sampleState == sampleState3)) {
                arrayList4.add(sample3);
            }
        }
        // Ids keep the order of elbeniaWithSamples.samples. A sample listed twice there yields
        // its id twice.
        Collection arrayList5 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
        for (Sample sample6 : arrayList4) {
            arrayList5.add(new Integer(sample6.id));
        }
        // The array is empty only when the clicked sample is not listed and none of its group and
        // channel mates is queued or playing.
        return kotlin.collections.CollectionsKt.toIntArray(arrayList5);
    }
}
