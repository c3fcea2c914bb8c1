/*
 * Asks for audio to be played from the given URL. It behaves as a value keyed by the URL string,
 * and equality and hash come from the URL alone.
 */
package app.library.genrepoll.model;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlayAudioEffect extends GenrePollEffect {
    public final String audioUrl;

    public PlayAudioEffect(String audioUrl2) {
        super((DefaultConstructorMarker) null);
        // The URL must be non-null; its format is not checked here.
        Intrinsics.checkNotNullParameter(audioUrl2, "audioUrl");
        this.audioUrl = audioUrl2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayAudioEffect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioUrl, ((PlayAudioEffect) other).audioUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.audioUrl.hashCode();
    }

    @Override
    public String toString() {
        // The text starts with PlayAudio rather than the class name, which matters when searching
        // logs for this effect.
        StringBuilder builder = new StringBuilder("PlayAudio(audioUrl=");
        builder.append(this.audioUrl);
        builder.append(')');
        return builder.toString();
    }
}
