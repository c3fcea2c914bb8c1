/*
 * Immutable value that pairs the soundpack item list with the index of the focused item. It is
 * compared field by field, so equal lists and equal indexes give equal states and equal hashes.
 */
package app.challenges.detail.state;

import app.library.genrepoll.model.ElbeniaUiWrapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SoundpacksUiState {

    public final List<ElbeniaUiWrapper> soundpacks;

    public final int focusedIndex;

    public SoundpacksUiState(List<ElbeniaUiWrapper> soundpacks, int focusedIndex) {
        this.soundpacks = soundpacks;
        this.focusedIndex = focusedIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof SoundpacksUiState)) return false;

        SoundpacksUiState that = (SoundpacksUiState) other;

        // Intrinsics.areEqual accepts null lists, but hashCode below calls soundpacks.hashCode()
        // directly and so needs a non-null list.
        if (!Intrinsics.areEqual(soundpacks, that.soundpacks)) return false;

        return focusedIndex == that.focusedIndex;
    }

    @Override
    public int hashCode() {
        int result = soundpacks.hashCode();
        // Uses the usual multiply-by-31 mix: a list hash of 10 with index 2 gives 31 * 10 + 2 =
        // 312.
        result = 31 * result + focusedIndex;
        return result;
    }

    @Override
    public String toString() {
        return "ChallengeSoundpacksUiWrapper(soundpacks=" + soundpacks + ", focusedElbeniaIndex=" + focusedIndex + ')';
    }
}
