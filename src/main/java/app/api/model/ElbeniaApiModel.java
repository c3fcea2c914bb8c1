/*
 * Holds one sound pack as Gson reads it from JSON: ids, texts, three media strings, a bar length,
 * premium and suggested flags, and two timestamps. Instances sit in ChallengeApiModel.soundpacks
 * and are compared, hashed and printed as part of it. The class has only getters. equals and
 * hashCode walk the same twelve fields in the same order, so two equal instances hash alike
 * whenever the fields hashCode needs are set.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDateTime;

public final class ElbeniaApiModel {
    /**
     * barLength is returned by both getBarLength and getTactDuration and is printed as
     * tactDuration.
     */
    @SerializedName("bar_length")
    private int barLength;
    @SerializedName("created_at")
    private LocalDateTime createdAt;
    @SerializedName("genre_id")
    private int genreId;
    @SerializedName("id")
    private int id;
    @SerializedName("image")
    private String image;
    @SerializedName("is_premium")
    private boolean isPremium;
    @SerializedName("is_suggested")
    private boolean isSuggested;
    @SerializedName("samples_archive")
    private String samplesArchive;
    @SerializedName("soundtrack")
    private String soundtrack;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("title")
    private String title;
    @SerializedName("updated_at")
    private LocalDateTime updatedAt;

    public final int getBarLength() {
        return this.barLength;
    }

    public final LocalDateTime getCreatedAt() {
        return this.createdAt;
    }

    public final int getGenreId() {
        return this.genreId;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getSamplesArchive() {
        return this.samplesArchive;
    }

    /**
     * Primitives are compared with == and objects with the null-tolerant Intrinsics.areEqual, so
     * the field order of this check matches the fold in hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElbeniaApiModel)) {
            return false;
        }
        ElbeniaApiModel elbeniaApiModel = (ElbeniaApiModel) obj;
        return this.id == elbeniaApiModel.id && this.genreId == elbeniaApiModel.genreId && Intrinsics.areEqual(this.title, elbeniaApiModel.title) && Intrinsics.areEqual(this.subtitle, elbeniaApiModel.subtitle) && Intrinsics.areEqual(this.image, elbeniaApiModel.image) && Intrinsics.areEqual(this.soundtrack, elbeniaApiModel.soundtrack) && Intrinsics.areEqual(this.samplesArchive, elbeniaApiModel.samplesArchive) && this.barLength == elbeniaApiModel.barLength && this.isPremium == elbeniaApiModel.isPremium && this.isSuggested == elbeniaApiModel.isSuggested && Intrinsics.areEqual(this.createdAt, elbeniaApiModel.createdAt) && Intrinsics.areEqual(this.updatedAt, elbeniaApiModel.updatedAt);
    }

    public final String getSoundtrack() {
        return this.soundtrack;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Returns barLength, the same value as getBarLength.
     */
    public final int getTactDuration() {
        return this.barLength;
    }

    public int hashCode() {
        // Only image and updatedAt may be null here; title, subtitle, soundtrack, samplesArchive
        // and createdAt must be set. The fold starts from id and genreId, e.g. id 2 and genreId 3
        // give 2*31 + 3 = 65, and each later field is added after multiplying by 31.
        int hash = (this.subtitle.hashCode() + (this.title.hashCode() + ((this.id * 31) + this.genreId) * 31) * 31) * 31;
        String imageUrl = this.image;
        hash = (this.soundtrack.hashCode() + (hash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31) * 31;
        hash = ((this.samplesArchive.hashCode() + hash) * 31 + this.barLength) * 31;
        // Booleans count as 1 for true and 0 for false.
        int premium = this.isPremium ? 1 : 0;
        int suggested = this.isSuggested ? 1 : 0;
        hash = (((hash + premium) * 31) + suggested) * 31;
        hash = (this.createdAt.hashCode() + hash) * 31;
        LocalDateTime updated = this.updatedAt;
        return hash + (updated != null ? updated.hashCode() : 0);
    }

    public final String getTitle() {
        return this.title;
    }

    public final LocalDateTime getUpdatedAt() {
        return this.updatedAt;
    }

    public final boolean isPremium() {
        return this.isPremium;
    }

    public final boolean isSuggested() {
        return this.isSuggested;
    }

    /**
     * Labels differ from the JSON keys: image prints as imageUrl, soundtrack as soundtrackUrl and
     * barLength as tactDuration.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ElbeniaApiModel(id=");
        sb.append(this.id);
        sb.append(", genreId=");
        sb.append(this.genreId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", imageUrl=");
        sb.append((Object) this.image);
        sb.append(", soundtrackUrl=");
        sb.append(this.soundtrack);
        sb.append(", samplesArchive=");
        sb.append(this.samplesArchive);
        sb.append(", tactDuration=");
        sb.append(this.barLength);
        sb.append(", isPremium=");
        sb.append(this.isPremium);
        sb.append(", isSuggested=");
        sb.append(this.isSuggested);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(')');
        return sb.toString();
    }
}
