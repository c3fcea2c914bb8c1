/*
 * Immutable snapshot of the library screen: loading and empty flags plus the soundpack list, with
 * hasSoundpacks computed once from that list.
 */
package app.home.library.state;

import app.elbenia.model.ElbeniaWithSamples;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryState {
    public final boolean isLoading;
    public final boolean isEmpty;
    public final List<ElbeniaWithSamples> soundpacks;
    public final boolean hasSoundpacks;

    public LibraryState(boolean isLoading,
                        boolean isEmpty,
                        List<ElbeniaWithSamples> soundpacks) {
        Intrinsics.checkNotNullParameter(soundpacks, "soundpacks");
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.soundpacks = soundpacks;
        // An empty list gives false and one or more items give true. isEmpty is passed in
        // separately and is never checked against this.
        this.hasSoundpacks = !soundpacks.isEmpty();
    }
}
