/*
 * Holds one Elbenia as an immutable value: genre, title and subtitle, image and soundtrack URLs, a
 * samples archive string, premium, suggested and new flags, an int tactDuration, and creation and
 * update times. The constructor rejects null in every reference argument except updatedAt, then
 * assigns each field once. equals, hashCode and toString all cover the same thirteen fields in
 * declaration order, so two instances built from identical arguments are equal and hash alike.
 */
package app.elbenia.model;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDateTime;

public final class Elbenia {
    public final int id;
    public final Genre genre;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String soundtrackUrl;
    public final String samplesArchive;
    public final boolean isPremium;
    public final boolean isSuggested;
    public final int tactDuration;
    /**
     * The constructor guarantees createdAt is non-null, but updatedAt is never checked and may be
     * null.
     */
    public final LocalDateTime createdAt;
    public final LocalDateTime updatedAt;
    public final boolean isNew;

    public Elbenia(int id, Genre genre, String title, String subtitle, String imageUrl,
                     String soundtrackUrl, String samplesArchive, boolean isPremium,
                     boolean isSuggested, int tactDuration, LocalDateTime createdAt, LocalDateTime updatedAt,
                     boolean isNew) {
        // All checks run before any assignment, so a null argument throws before a field is set;
        // updatedAt has no check.
        Intrinsics.checkNotNullParameter(genre, "genre");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(soundtrackUrl, "soundtrackUrl");
        Intrinsics.checkNotNullParameter(samplesArchive, "samplesArchive");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.id = id;
        this.genre = genre;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.soundtrackUrl = soundtrackUrl;
        this.samplesArchive = samplesArchive;
        this.isPremium = isPremium;
        this.isSuggested = isSuggested;
        this.tactDuration = tactDuration;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.isNew = isNew;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Elbenia)) return false;
        Elbenia another = (Elbenia) other;
        // Returns false at the first field that differs; the order of the checks only changes how
        // early it stops, not the outcome.
        if (id != another.id) return false;
        // genre is compared by reference with !=, not with equals.
        if (genre != another.genre) return false;
        if (!Intrinsics.areEqual(title, another.title)) return false;
        if (!Intrinsics.areEqual(subtitle, another.subtitle)) return false;
        if (!Intrinsics.areEqual(imageUrl, another.imageUrl)) return false;
        if (!Intrinsics.areEqual(soundtrackUrl, another.soundtrackUrl)) return false;
        if (!Intrinsics.areEqual(samplesArchive, another.samplesArchive)) return false;
        if (isPremium != another.isPremium) return false;
        if (isSuggested != another.isSuggested) return false;
        if (tactDuration != another.tactDuration) return false;
        if (!Intrinsics.areEqual(createdAt, another.createdAt)) return false;
        if (!Intrinsics.areEqual(updatedAt, another.updatedAt)) return false;
        return isNew == another.isNew;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals, and each boolean adds 1
        // or 0. For id 3 the seed is 3, and the next step is 93 plus the genre hash.
        int result = id;
        result = 31 * result + genre.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + subtitle.hashCode();
        result = 31 * result + imageUrl.hashCode();
        result = 31 * result + soundtrackUrl.hashCode();
        result = 31 * result + samplesArchive.hashCode();
        result = 31 * result + (isPremium ? 1 : 0);
        result = 31 * result + (isSuggested ? 1 : 0);
        result = 31 * result + tactDuration;
        result = 31 * result + createdAt.hashCode();
        // updatedAt is the only nullable field. Null adds 0, which matches equals, where two null
        // updatedAt values compare equal.
        result = 31 * result + (updatedAt == null ? 0 : updatedAt.hashCode());
        result = 31 * result + (isNew ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; a null updatedAt prints as the word null.
        return "Elbenia(id=" + id + ", genre=" + genre + ", title=" + title + ", subtitle="
                + subtitle + ", imageUrl=" + imageUrl + ", soundtrackUrl=" + soundtrackUrl
                + ", samplesArchive=" + samplesArchive + ", isPremium=" + isPremium
                + ", isSuggested=" + isSuggested + ", tactDuration=" + tactDuration
                + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", isNew="
                + isNew + ')';
    }
}
