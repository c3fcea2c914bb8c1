/*
 * Lists four pad groups plus UNHANDLED, each with a one-character group id and an int index. The
 * Companion lookups scan values() in declaration order and return the first match. When nothing
 * matches they return UNHANDLED, so neither lookup returns null.
 */
package app.elbenia.model;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SampleGroup {

    A_PAD("a", 0),
    B_PAD("b", 1),
    C_PAD("c", 2),
    D_PAD("d", 3),
    UNHANDLED("-", -1);

    private final String groupId;
    private final int index;

    SampleGroup(String groupId, int index) {
        this.groupId = groupId;
        this.index = index;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final int getIndex() {
        return this.index;
    }

    // Static functions / Companion object

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker gVar) {}

        public final SampleGroup findByGroupId(String groupId) {
            Intrinsics.checkNotNullParameter(groupId, "groupId");
            SampleGroup obj = null;
            for (final SampleGroup sampleGroup : SampleGroup.values()) {
                // The match ignores case, so "B" and "b" both give B_PAD, and "-" gives UNHANDLED.
                if (StringsKt.equals(sampleGroup.getGroupId(), groupId, true)) {
                    obj = sampleGroup;
                    break;
                }
            }
            return obj == null ? SampleGroup.UNHANDLED : obj;
        }

        public final SampleGroup findByIndex(int index) {
            SampleGroup obj = null;
            for (final SampleGroup sampleGroup : SampleGroup.values()) {
                // Index -1 matches UNHANDLED itself, and any other value outside 0 to 3 falls
                // through to the same result.
                if (sampleGroup.getIndex() == index) {
                    obj = sampleGroup;
                    break;
                }
            }
            return obj == null ? SampleGroup.UNHANDLED : obj;
        }
    }
}
