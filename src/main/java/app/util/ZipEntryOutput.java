/*
 * Immutable value pairing a zip entry with the file it is written to, with equality, hashing and a
 * readable string over both fields.
 */
package app.util;

import java.io.File;
import java.util.zip.ZipEntry;

import kotlin.jvm.internal.Intrinsics;

public final class ZipEntryOutput {
    public final ZipEntry entry;
    public final File output;

    public ZipEntryOutput(ZipEntry zipEntry, File file) {
        Intrinsics.checkNotNullParameter(zipEntry, "entry");
        Intrinsics.checkNotNullParameter(file, "output");
        this.entry = zipEntry;
        this.output = file;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ZipEntryOutput) {
                ZipEntryOutput zipEntryOutput = (ZipEntryOutput) obj;
                // ZipEntry keeps Object equality, so two pairs match only when they hold the same
                // entry instance and their File paths compare equal.
                return Intrinsics.areEqual(this.entry, zipEntryOutput.entry) && Intrinsics.areEqual(this.output, zipEntryOutput.output);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        ZipEntry zipEntry = this.entry;
        int i = 0;
        // Combines the two hashes in the usual way: the entry's hash times 31 plus the output
        // file's hash.
        int hashCode = (zipEntry != null ? zipEntry.hashCode() : 0) * 31;
        File file = this.output;
        if (file != null) {
            i = file.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "ZipIO(entry=" + this.entry + ", output=" + this.output + ")";
    }
}
