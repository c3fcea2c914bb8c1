/*
 * Describes a recording as a file, a name and a long duration, with equality and hashing over all
 * three.
 */
package app.elbenia.model;

import java.io.File;

public final class Recording2 {
    /**
     * The only non-final field: reassigning it changes equals and hashCode, so a recording should
     * not be pointed at a new file while it sits in a hash-based collection.
     */
    public File file;
    public final String name;
    public final long duration;

    public Recording2(File file, String name, long duration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.file = file;
        this.name = name;
        this.duration = duration;
    }

    public int hashCode() {
        // Combines file first, then name, then duration, multiplying by 31 before each later term.
        int result = (this.name.hashCode() + this.file.hashCode() * 31) * 31;
        long j = this.duration;
        // Long.hashCode folds the high and low 32 bits together with XOR, so a duration of 5
        // contributes 5.
        return result + Long.hashCode(j);
    }

    public String toString() {
        // The text starts with Record rather than the class name.
        StringBuilder stringBuilder = new StringBuilder("Record(file=");
        stringBuilder.append(this.file);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", duration=");
        stringBuilder.append(this.duration);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Recording2)) {
            return false;
        }
        Recording2 recording2 = (Recording2) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.file, recording2.file) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, recording2.name) && this.duration == recording2.duration;
    }
}
