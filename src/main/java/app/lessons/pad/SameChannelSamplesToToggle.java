/*
 * Works out which sample ids should toggle when a sample is pressed, as a suspend block run in a
 * coroutine scope. A pressed sample that is already PLAYING toggles on its own. Otherwise the
 * loaded elbenia's samples are narrowed to those that share the pressed sample's group and
 * channel. That set is narrowed again to the pressed sample, any queued or playing samples, and
 * stopping samples when the pressed one is queued. The ids that remain are returned as an int
 * array.
 */
package app.lessons.pad;

import torravel.tech.beatmaker.domain.model.LessonSampleState;
import torravel.tech.beatmaker.domain.model.SampleState;

import app.lesson.result.LessonCurrentSampleState;
import app.elbenia.model.Sample;
import app.elbenia.model.ElbeniaWithSamples;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.challenges.lessons.pad.LessonPadViewModel$getSameChannelSamplesToToggle$2", f = "LessonPadViewModel.kt", l = {}, m = "invokeSuspend")
public final class SameChannelSamplesToToggle extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super int[]>, Object> {

    public final LessonPadViewModel viewModel;
    public final Sample sample;

    @Override
    public final Object v(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A sample with no map entry counts as idle, so it cannot match the PLAYING or QUEUED
        // checks below.
        LessonCurrentSampleState lessonCurrentSampleState = viewModel.sampleStateMap.get(sample.id);
        Enum<?> state = lessonCurrentSampleState == null ? null : lessonCurrentSampleState.state;
        if (state == null) {
            state = SampleState.IDLE;
        }

        // Example: pressing sample 7 while it plays returns [7] without looking at any other
        // sample.
        if (state == LessonSampleState.PLAYING) {
            return new int[]{sample.id};
        }

        ElbeniaWithSamples elbeniaWithSamples = viewModel.elbeniaWithSamples;
        // Without a loaded elbenia this throws instead of returning an empty array.
        if (elbeniaWithSamples == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elbeniaWithSamples");
            throw null;
        }
        Iterable<Sample> samples = elbeniaWithSamples.samples;
        Sample sample = this.sample;
        // The first pass keeps samples whose sampleGroup and channel both equal the pressed
        // sample's; the pressed sample passes this test too.
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : samples) {
            Sample sample2 = (Sample) obj2;
            if (sample2.sampleGroup == sample.sampleGroup && sample2.channel == sample.channel) {
                arrayList.add(obj2);
            }
        }

        LessonPadViewModel lessonPadViewModel = viewModel;
        Sample sample3 = sample;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj3 : arrayList) {
            Sample sample4 = (Sample) obj3;
            LessonCurrentSampleState lessonCurrentSampleState2 = lessonPadViewModel.sampleStateMap.get(sample4.id);
            LessonSampleState lessonSampleState = lessonCurrentSampleState2 == null ? null : lessonCurrentSampleState2.state;

            boolean add;
            // The pressed sample is kept whatever its state, as long as it appears in the
            // elbenia's samples.
            if (sample4.id == sample3.id) {
                add = true;
            } else if (lessonSampleState == LessonSampleState.QUEUED) {
                add = true;
            } else if (lessonSampleState == LessonSampleState.PLAYING) {
                add = true;
            } else {
                // A stopping sample is kept only when the pressed sample is queued, and samples
                // with no state entry are dropped. Example: pressed sample 3 is QUEUED, sample 4
                // in the same channel is STOPPING and sample 5 has no entry; with 3 listed before
                // 4, the result is [3, 4].
                add = lessonSampleState == LessonSampleState.STOPPING && state == LessonSampleState.QUEUED;
            }

            if (add) {
                arrayList2.add(obj3);
            }
        }

        // The list of ids is sized from the filtered count, with 10 as the fallback when the count
        // is unknown.
        ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            // Ids keep the order of the elbenia's sample list.
            Object sampleId = new Integer(((Sample) it.next()).id);
            arrayList3.add(sampleId);
        }
        return CollectionsKt.K(arrayList3);
    }

    @Override
    public Object w(CoroutineScope coroutineScope, Continuation<? super int[]> continuation) {
        Continuation<? super int[]> c2 = continuation;
        // w builds a new instance and runs its body at once; the body never suspends.
        return new SameChannelSamplesToToggle(viewModel, sample, (Continuation) c2).v(Unit.INSTANCE);
    }

    public SameChannelSamplesToToggle(LessonPadViewModel viewModel, Sample sample, Continuation<? super SameChannelSamplesToToggle> c) {
        super(2, (Continuation) c);
        this.viewModel = viewModel;
        this.sample = sample;
    }

    @Override
    public final Continuation<Unit> p(Object obj, Continuation<?> c) {
        Continuation<?> c2 = c;
        // p ignores obj: the scope is not stored, and only the view model and the sample are
        // carried over.
        return (Continuation<Unit>) (Continuation) new SameChannelSamplesToToggle(viewModel, sample, (Continuation) c2);
    }
}
