/*
 * Keeps the records repository, checked non-null at construction, and nests RenameParams.
 * RenameParams is an immutable pair of a source file string and a target name, and it has value
 * equality.
 */
package app.domain.interactor;

import app.data.repository.RecordsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class FileRenameInteractor {
    public final RecordsRepository recordsRepository;

    public FileRenameInteractor(RecordsRepository recordsRepository) {
        Intrinsics.checkNotNullParameter(recordsRepository, "recordsRepository");
        this.recordsRepository = recordsRepository;
    }

    public static final class RenameParams {
        public final String fileFrom;
        public final String fileNameTo;

        /**
         * Both strings are required. A null fails here, which is why equals and hashCode can
         * dereference the fields without null branches.
         */
        public RenameParams(String fileFrom, String fileNameTo) {
            Intrinsics.checkNotNullParameter(fileFrom, "fileFrom");
            Intrinsics.checkNotNullParameter(fileNameTo, "fileNameTo");
            this.fileFrom = fileFrom;
            this.fileNameTo = fileNameTo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RenameParams)) {
                return false;
            }
            RenameParams other = (RenameParams) o;
            // Comparison is by value and by position, so swapping source and target gives an
            // unequal instance.
            if (!Intrinsics.areEqual(fileFrom, other.fileFrom)) {
                return false;
            }
            if (!Intrinsics.areEqual(fileNameTo, other.fileNameTo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Worked example: fileFrom "a" (97) and fileNameTo "b" (98) give 97*31+98 = 3105.
            int result = fileFrom.hashCode() * 31;
            return fileNameTo.hashCode() + result;
        }

        @Override
        public String toString() {
            // Prints as Params(fileFrom=a, fileNameTo=b), using "Params" and not the class name.
            return new StringBuilder("Params(fileFrom=").append(fileFrom).append(", fileNameTo=").append(fileNameTo).append(')').toString();
        }
    }
}
