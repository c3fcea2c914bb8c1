package app.home.library;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import u.a.g0;

import app.elbenia.model.Genre;
import app.elbenia.model.Elbenia;

@t.s.j.a.e(c = "torravel.tech.beatmaker.presentation.home.library.LibraryViewModel$trackContentLoadEvent$1", f = "LibraryViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackContentLoadEvent extends t.s.j.a.i implements t.u.b.p_2<g0, t.s.d<? super t.o_2>, Object> {
    public final LibraryViewModel viewModel;

    public TrackContentLoadEvent(LibraryViewModel libraryViewModel, t.s.d<? super TrackContentLoadEvent> continuation) {
        super(2, (t.s.d) continuation);
        this.viewModel = libraryViewModel;
    }

    @Override
    public final t.s.d<t.o_2> p(Object obj, t.s.d<?> continuation) {
        return (t.s.d<t.o_2>) (t.s.d) new TrackContentLoadEvent(this.viewModel, (t.s.d) continuation);
    }

    @Override // t.u.b.p_2
    public final Object w(g0 scope, t.s.d<? super t.o_2> continuation) {
        // Runs the body of a fresh instance at once, with a unit result.
        TrackContentLoadEvent event = new TrackContentLoadEvent(this.viewModel, (t.s.d) continuation);
        t.o_2 unit = t.o_2.a;
        event.v(unit);
        return unit;
    }

    @Override
    public final Object v(Object obj) {
        q.g.b.f.a.c3(obj);
        LibraryViewModel libraryViewModel = this.viewModel;
        Map<Genre, ? extends List<Elbenia>> map = libraryViewModel.genreSoundpacks;
        // The lists are joined without removing duplicates. Genres with 3 and 5 packs report 8,
        // even if one pack is in both. An empty map reports 0.
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<Genre, ? extends List<Elbenia>> entry : map.entrySet()) {
            arrayList.addAll(entry.getValue());
        }
        libraryViewModel.analyticsManager.trackEvent("library_content_load", q.g.b.f.a.Y1(new t.g<>("soundpacks_qty", new Integer(arrayList.size()))));
        return t.o_2.a;
    }
}
