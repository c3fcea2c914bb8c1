/*
 * Suspend body that sends one analytics event, "library_content_load", with the total number of
 * soundpacks across every genre in the view model's genreSoundpacks map. p builds a fresh copy
 * tied to a new continuation. w creates such a copy and runs v on it directly. v does the work
 * synchronously with no suspension point.
 */
package app.home.library;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import app.elbenia.model.Genre;
import app.elbenia.model.Elbenia;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "torravel.tech.beatmaker.presentation.home.library.LibraryViewModel$trackContentLoadEvent$1", f = "LibraryViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackContentLoadEvent extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<g0, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final LibraryViewModel viewModel;

    public TrackContentLoadEvent(LibraryViewModel libraryViewModel, kotlin.coroutines.Continuation<? super TrackContentLoadEvent> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = libraryViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> p(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new TrackContentLoadEvent(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override // t.u.b.p_2
    public final Object w(CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        TrackContentLoadEvent event = new TrackContentLoadEvent(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        event.v(unit);
        return unit;
    }

    @Override
    public final Object v(Object obj) {
        // Rethrows before any work is done if the passed-in value carries a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        LibraryViewModel libraryViewModel = this.viewModel;
        Map<Genre, ? extends List<Elbenia>> map = libraryViewModel.genreSoundpacks;
        // The lists are joined, not deduplicated, so an elbenia that appears under two genres
        // counts twice. For example, genres with 3 and 2 packs that share one pack give
        // soundpacks_qty 5. An empty map reports 0.
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<Genre, ? extends List<Elbenia>> entry : map.entrySet()) {
            arrayList.addAll(entry.getValue());
        }
        libraryViewModel.analyticsManager.trackEvent("library_content_load", kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("soundpacks_qty", new Integer(arrayList.size()))));
        return kotlin.Unit.INSTANCE;
    }
}
