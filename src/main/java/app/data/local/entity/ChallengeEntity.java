/*
 * Holds one challenge record as five public final fields and gives it value semantics, so two
 * instances with the same id and texts compare equal and hash alike. The constructor rejects a
 * null image, subtitle or title by throwing, which lets hashCode call their hashCode directly.
 * screenImage is the only field that may be null.
 */
package app.data.local.entity;

public final class ChallengeEntity {
    public final int id;
    public final String image;
    public final String screenImage;
    public final String subtitle;
    public final String title;

    public ChallengeEntity(int id, String image, String screenImage, String subtitle, String title) {
        // screenImage has no null check, so callers may pass null, and equals, hashCode and
        // toString handle that case.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "image");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.image = image;
        this.screenImage = screenImage;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChallengeEntity)) {
            return false;
        }
        ChallengeEntity challengeEntity = (ChallengeEntity) other;
        // The cheap int compare runs first, so records with different ids are rejected before any
        // string compare.
        if (this.id != challengeEntity.id) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.image, challengeEntity.image)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.screenImage, challengeEntity.screenImage)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, challengeEntity.subtitle)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, challengeEntity.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are folded in declaration order, and each step multiplies by 31. Int
        // arithmetic wraps on overflow without error. For example, id 1 starts the result at 31.
        int result = this.id * 31;
        result = (this.image.hashCode() + result) * 31;
        String screenImage = this.screenImage;
        // A null screenImage adds 0 to the fold rather than throwing.
        result = (result + (screenImage == null ? 0 : screenImage.hashCode())) * 31;
        result = (this.subtitle.hashCode() + result) * 31;
        return this.title.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ChallengeEntity(id=").append(this.id).append(", image=").append(this.image)
                .append(", screenImage=").append(this.screenImage).append(", subtitle=").append(this.subtitle)
                .append(", title=").append(this.title).append(')').toString();
    }
}
