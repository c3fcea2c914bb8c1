/*
 * Turns a list of Elbenia into ElbeniaUiWrapper entries for one genre, keeping the input order.
 * For each entry, the preview state comes from statePredicate called with the genre and the item.
 * The flag passed as the wrapper's isTutorialPack is true only when the item's id equals
 * selectedId.
 */
package app.library.genrepoll.mapper;

import app.library.genrepoll.model.ElbeniaUiWrapper;
import app.playback.PlaybackState;
import app.elbenia.model.Genre;
import app.elbenia.model.Elbenia;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ElbeniaUiMapper {
    public final Function2<Genre, Elbenia, PlaybackState> statePredicate;

    public ElbeniaUiMapper(Function2<? super Genre, ? super Elbenia, ? extends PlaybackState> statePredicate) {
        Intrinsics.checkNotNullParameter(statePredicate, "statePredicate");
        this.statePredicate = (Function2<Genre, Elbenia, PlaybackState>) statePredicate;
    }

    public final List<ElbeniaUiWrapper> mapToWrappers(Genre genre, List<Elbenia> list, Integer selectedId) {
        Intrinsics.checkNotNullParameter(list, "soundpacks");
        // The initial capacity is the size of the input list, so the ArrayList does not grow while
        // it is filled.
        ArrayList<ElbeniaUiWrapper> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object item : list) {
            Elbenia elbenia = (Elbenia) item;
            // With selectedId 5 and ids 3 and 5, the flags are false and true; a null selectedId
            // gives false for every item. The genre is passed through unchecked and may be null.
            destination.add(new ElbeniaUiWrapper(elbenia, genre, this.statePredicate.invoke(genre, elbenia), selectedId != null && elbenia.id == selectedId.intValue()));
        }
        return (List) destination;
    }
}
