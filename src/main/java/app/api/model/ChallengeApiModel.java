/*
 * Holds one challenge as Gson reads it from JSON: its id, two image strings, a subtitle, a title
 * and a list of sound packs, each an ElbeniaApiModel. The class has only getters, so callers read
 * the parsed values but cannot change them through this class. equals, hashCode and toString each
 * cover all six fields in the same order, and the soundpacks list hands its part of that work to
 * each ElbeniaApiModel element.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeApiModel {
    /**
     * A primitive int, so challengeId stays 0 when the JSON has no challenge_id.
     */
    @SerializedName("challenge_id")
    private int challengeId;
    @SerializedName("challenge_image")
    private String challengeImage;
    @SerializedName("challenge_screen_image")
    private String challengeScreenImage;
    @SerializedName("challenge_subtitle")
    private String challengeSubtitle;
    @SerializedName("challenge_title")
    private String challengeTitle;
    @SerializedName("soundpacks")
    private List<ElbeniaApiModel> soundpacks;

    /**
     * Every field is compared with the null-tolerant Intrinsics.areEqual, so two instances with
     * the same null fields are equal. soundpacks is compared element by element through
     * ElbeniaApiModel.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengeApiModel)) {
            return false;
        }
        ChallengeApiModel challengeApiModel = (ChallengeApiModel) obj;
        if (this.challengeId != challengeApiModel.challengeId || !Intrinsics.areEqual(this.challengeImage, challengeApiModel.challengeImage) || !Intrinsics.areEqual(this.challengeScreenImage, challengeApiModel.challengeScreenImage) || !Intrinsics.areEqual(this.challengeSubtitle, challengeApiModel.challengeSubtitle) || !Intrinsics.areEqual(this.challengeTitle, challengeApiModel.challengeTitle) || !Intrinsics.areEqual(this.soundpacks, challengeApiModel.soundpacks)) {
            return false;
        }
        return true;
    }

    public final int getChallengeId() {
        return this.challengeId;
    }

    public final String getChallengeImage() {
        return this.challengeImage;
    }

    public final String getChallengeScreenImage() {
        return this.challengeScreenImage;
    }

    public final String getChallengeSubtitle() {
        return this.challengeSubtitle;
    }

    public final String getChallengeTitle() {
        return this.challengeTitle;
    }

    public final List<ElbeniaApiModel> getSoundpacks() {
        return this.soundpacks;
    }

    public int hashCode() {
        // Only challengeScreenImage may be null here; challengeImage, challengeSubtitle,
        // challengeTitle and soundpacks must be set. Fields fold as h*31 + next in equals order,
        // e.g. id 1 and image "a" give (97 + 31)*31 = 3968 before the screen image is added.
        int hash = (this.challengeImage.hashCode() + this.challengeId * 31) * 31;
        String screenImage = this.challengeScreenImage;
        return this.soundpacks.hashCode() + (this.challengeTitle.hashCode() + (this.challengeSubtitle.hashCode() + (hash + (screenImage == null ? 0 : screenImage.hashCode())) * 31) * 31) * 31;
    }

    /**
     * Labels use short names (id, image, screenImage) rather than the JSON keys, and the
     * soundpacks list prints each pack through ElbeniaApiModel.toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ChallengeApiModel(id=");
        sb.append(this.challengeId);
        sb.append(", image=");
        sb.append(this.challengeImage);
        sb.append(", screenImage=");
        sb.append((Object) this.challengeScreenImage);
        sb.append(", subtitle=");
        sb.append(this.challengeSubtitle);
        sb.append(", title=");
        sb.append(this.challengeTitle);
        sb.append(", soundpacks=");
        sb.append(this.soundpacks);
        sb.append(')');
        return sb.toString();
    }
}
