/*
 * Holds one immutable challenge record: an id, display texts, an image reference, an optional
 * screen image and a list of Elbenia soundpacks. The constructor rejects a null title, subtitle,
 * image or soundpacks list, while screenImage may stay null. equals, hashCode and toString all
 * read the same six fields, so two challenges with matching values compare equal and hash alike.
 */
package app.elbenia.model;

import java.util.List;

public final class Challenge {
    public final int id;
    public final String title;
    public final String subtitle;
    public final String image;
    public final String screenImage;
    /**
     * The list is stored by reference, so later changes to the caller's list show up here and in
     * equals and hashCode.
     */
    public final List<Elbenia> soundpacks;

    public Challenge(
            int id,
            String title,
            String subtitle,
            String image,
            String screenImage,
            List<Elbenia> soundpacks
    ) {
        // Each check throws straight away if its argument is null, before any field is set;
        // screenImage has no check and is the only field allowed to be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "image");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundpacks, "soundpacks");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.screenImage = screenImage;
        this.soundpacks = soundpacks;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Challenge)) return false;

        Challenge challenge = (Challenge) object;

        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // treats two nulls as equal, which matters for screenImage.
        if (this.id != challenge.id)
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, challenge.title))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, challenge.subtitle))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.image, challenge.image))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.screenImage, challenge.screenImage))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.soundpacks, challenge.soundpacks))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + title.hashCode();
        result = 31 * result + subtitle.hashCode();
        result = 31 * result + image.hashCode();
        // A null screenImage contributes 0 here instead of throwing.
        result = 31 * result + (screenImage == null ? 0 : screenImage.hashCode());
        result = 31 * result + soundpacks.hashCode();

        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Challenge(id=");
        stringBuilder.append(id);
        stringBuilder.append(", title=");
        stringBuilder.append(title);
        stringBuilder.append(", subtitle=");
        stringBuilder.append(subtitle);
        stringBuilder.append(", image=");
        stringBuilder.append(image);
        stringBuilder.append(", screenImage=");
        stringBuilder.append(screenImage);
        stringBuilder.append(", soundpacks=");
        stringBuilder.append(soundpacks);
        stringBuilder.append(')');

        return stringBuilder.toString();
    }
}
