/*
 * Serves as the base for sections that show a list of ElbeniaUiWrapper. The id goes both to
 * Section.id and to sectionId, and getId returns sectionId, so both give the same value.
 * Subclasses supply the title and may return their own list from getSoundpacks.
 */
package app.library.genrepoll.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ElbeniaSection extends Section {
    public final int sectionId;
    public final List<ElbeniaUiWrapper> soundpacks;

    public ElbeniaSection(int sectionId2, List<ElbeniaUiWrapper> soundpacks2) {
        super(sectionId2);
        Intrinsics.checkNotNullParameter(soundpacks2, "soundpacks");
        this.sectionId = sectionId2;
        this.soundpacks = soundpacks2;
    }

    @Override
    public int getId() {
        return this.sectionId;
    }

    public List<ElbeniaUiWrapper> getSoundpacks() {
        return this.soundpacks;
    }
}
