/*
 * Describes one elbenia with its genre, texts, media locations, tact duration, flags and
 * timestamps, and gives it value semantics over every field. The constructor rejects null for
 * every reference field except updatedAt, which may be null and is the only field that can be
 * reassigned. hashCode folds the fields in declaration order with factor 31 and treats a null
 * updatedAt as 0. The result depends on updatedAt, so reassigning it after storing the instance in
 * a hash-based collection leaves it under its old hash.
 */
package app.data.local.entity;

import app.elbenia.model.Genre;

public final class ElbeniaEntity {
    public final int id;
    public final Genre genre;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String soundtrackUrl;
    public final String samplesArchive;
    public final int tactDuration;
    public final boolean isPremium;
    public final boolean isSuggested;
    public final org.threeten.bp.LocalDateTime createdAt;
    /**
     * Not final and not null-checked: this is the one field whose value can change, and null is a
     * legal value.
     */
    public org.threeten.bp.LocalDateTime updatedAt;

    public ElbeniaEntity(int id, Genre genre, String title, String subtitle, String imageUrl, String soundtrackUrl, String samplesArchive, int tactDuration, boolean isPremium, boolean isSuggested, org.threeten.bp.LocalDateTime createdAt, org.threeten.bp.LocalDateTime updatedAt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(genre, "genre");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundtrackUrl, "soundtrackUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(samplesArchive, "samplesArchive");
        // createdAt is required, but updatedAt is deliberately left unchecked, so only updatedAt
        // may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.id = id;
        this.genre = genre;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.soundtrackUrl = soundtrackUrl;
        this.samplesArchive = samplesArchive;
        this.tactDuration = tactDuration;
        this.isPremium = isPremium;
        this.isSuggested = isSuggested;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Equality covers all twelve fields, timestamps included. Two copies of one elbenia with
     * different updatedAt values compare unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElbeniaEntity)) {
            return false;
        }
        ElbeniaEntity entity = (ElbeniaEntity) other;
        if (this.id != entity.id) {
            return false;
        }
        // genre is compared with !=, which tests reference identity, not equals.
        if (this.genre != entity.genre) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, entity.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, entity.subtitle)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, entity.imageUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.soundtrackUrl, entity.soundtrackUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.samplesArchive, entity.samplesArchive)) {
            return false;
        }
        // tactDuration, isPremium and isSuggested are primitives, so they are compared directly
        // with no null handling.
        if (this.tactDuration != entity.tactDuration) {
            return false;
        }
        if (this.isPremium != entity.isPremium) {
            return false;
        }
        if (this.isSuggested != entity.isSuggested) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, entity.createdAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, entity.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.id * 31;
        // genre, title, subtitle, imageUrl, soundtrackUrl and samplesArchive are called without
        // null guards. This relies on the constructor's checks.
        result = (this.genre.hashCode() + result) * 31;
        result = (this.title.hashCode() + result) * 31;
        result = (this.subtitle.hashCode() + result) * 31;
        result = (this.imageUrl.hashCode() + result) * 31;
        result = (this.soundtrackUrl.hashCode() + result) * 31;
        // tactDuration is added as its raw int value between two multiplications. For example, a
        // partial result r gives ((samplesArchive hash + r) * 31 + tactDuration) * 31.
        result = ((this.samplesArchive.hashCode() + result) * 31 + this.tactDuration) * 31;
        // Each boolean contributes 1 when true and 0 when false.
        result = (result + (this.isPremium ? 1 : 0)) * 31;
        result = (result + (this.isSuggested ? 1 : 0)) * 31;
        result = (this.createdAt.hashCode() + result) * 31;
        org.threeten.bp.LocalDateTime updatedAt = this.updatedAt;
        // A null updatedAt contributes 0, so an entity without an update time still hashes without
        // throwing.
        return result + (updatedAt == null ? 0 : updatedAt.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("ElbeniaEntity(id=").append(this.id).append(", genre=").append(this.genre)
                .append(", title=").append(this.title).append(", subtitle=").append(this.subtitle)
                .append(", imageUrl=").append(this.imageUrl).append(", soundtrackUrl=").append(this.soundtrackUrl)
                .append(", samplesArchive=").append(this.samplesArchive).append(", tactDuration=")
                .append(this.tactDuration).append(", isPremium=").append(this.isPremium).append(", isSuggested=")
                .append(this.isSuggested).append(", createdAt=").append(this.createdAt).append(", updatedAt=")
                .append(this.updatedAt).append(')').toString();
    }
}
