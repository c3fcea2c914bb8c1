/*
 * Pairs one Elbenia with the genre of the section it appears in, its preview playback state and a
 * tutorial flag, for display in the genre poll lists. It behaves as a value: equality and hash
 * cover all four fields, with the Elbenia compared by equals and the genre and state by reference.
 * The masked constructor fills in IDLE and false for the arguments whose bits are set.
 */
package app.library.genrepoll.model;

import app.playback.PlaybackState;
import app.elbenia.model.Genre;
import app.elbenia.model.Elbenia;

import kotlin.jvm.internal.Intrinsics;

public final class ElbeniaUiWrapper {
    public final Elbenia elbenia;
    public final Genre sectionGenre;
    public final PlaybackState previewState;
    public final boolean isTutorialPack;

    // Bits set in the mask select default values for the preview state and the tutorial flag
    public ElbeniaUiWrapper(Elbenia elbenia2, Genre sectionGenre2, PlaybackState previewState2, boolean z, int i) {
        // The mask is applied before the null check, so with bit 4 set, a null previewState is
        // accepted and replaced by IDLE.
        previewState2 = (i & 4) != 0 ? PlaybackState.IDLE : previewState2;
        Intrinsics.checkNotNullParameter(elbenia2, "elbenia");
        Intrinsics.checkNotNullParameter(previewState2, "previewState");
        // Bit 8 forces the flag to false, and other bits have no effect; for example, mask 12
        // gives IDLE and false whatever was passed.
        z = (i & 8) != 0 ? false : z;
        this.elbenia = elbenia2;
        this.sectionGenre = sectionGenre2;
        this.previewState = previewState2;
        this.isTutorialPack = z;
    }

    /**
     * Keeps sectionGenre as given, and null is allowed. The elbenia and preview state must be
     * non-null.
     */
    public ElbeniaUiWrapper(Elbenia elbenia2, Genre sectionGenre2, PlaybackState previewState2, boolean isTutorialPack2) {
        Intrinsics.checkNotNullParameter(elbenia2, "elbenia");
        Intrinsics.checkNotNullParameter(previewState2, "previewState");
        this.elbenia = elbenia2;
        this.sectionGenre = sectionGenre2;
        this.previewState = previewState2;
        this.isTutorialPack = isTutorialPack2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElbeniaUiWrapper)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.elbenia, ((ElbeniaUiWrapper) other).elbenia)) {
            return false;
        }
        // Compared by reference, so two distinct but equal genre objects make the wrappers
        // unequal.
        if (this.sectionGenre != ((ElbeniaUiWrapper) other).sectionGenre) {
            return false;
        }
        if (this.previewState != ((ElbeniaUiWrapper) other).previewState) {
            return false;
        }
        return this.isTutorialPack == ((ElbeniaUiWrapper) other).isTutorialPack;
    }

    @Override
    public int hashCode() {
        // The hash uses the same four fields that equals compares.
        int hashCode = this.elbenia.hashCode();
        Genre genre = this.sectionGenre;
        // ((elbenia*31 + genre)*31 + previewState)*31 + flag, with 0 for a null genre. For
        // example, hashes 1, 0 and 2 with true give ((31+0)*31+2)*31+1 = 29854.
        return ((this.previewState.hashCode() + (((hashCode * 31) + (genre == null ? 0 : genre.hashCode())) * 31)) * 31) + (this.isTutorialPack ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ElbeniaUiWrapper(elbenia=");
        builder.append(this.elbenia);
        builder.append(", sectionGenre=");
        builder.append(this.sectionGenre);
        builder.append(", previewState=");
        builder.append(this.previewState);
        builder.append(", isTutorialPack=");
        return builder.append(this.isTutorialPack).append(')').toString();
    }
}
