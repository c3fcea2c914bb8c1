/*
 * Keeps one RecordsRepository and defines FileParams, a value pairing a file path with a file
 * name. Both parts must be non-null, and equality, hash and text form use both.
 */
package app.domain.interactor;

import app.data.repository.RecordsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class RecordsFileHolder {
    public final RecordsRepository recordsRepository;

    public RecordsFileHolder(RecordsRepository recordsRepository) {
        Intrinsics.checkNotNullParameter(recordsRepository, "recordsRepository");
        this.recordsRepository = recordsRepository;
    }

    public static final class FileParams {
        public final String filePath;
        public final String fileName;

        public FileParams(String filePath, String fileName) {
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            this.filePath = filePath;
            this.fileName = fileName;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FileParams)) {
                return false;
            }
            FileParams fileParams = (FileParams) obj;
            // Paths are compared first and names only if the paths match, both by string equality,
            // so the order of the two parts matters.
            if (!Intrinsics.areEqual(this.filePath, fileParams.filePath)) {
                return false;
            }
            return Intrinsics.areEqual(this.fileName, fileParams.fileName);
        }

        public int hashCode() {
            // Computed as 31 times the path hash plus the name hash, so path a with name b usually
            // hashes differently from path b with name a.
            return this.fileName.hashCode() + (this.filePath.hashCode() * 31);
        }

        public String toString() {
            // For path a/b and name c this builds Params(filePath=a/b, fileName=c).
            StringBuilder builder = new StringBuilder("Params(filePath=");
            builder.append(this.filePath);
            builder.append(", fileName=");
            builder.append(this.fileName);
            builder.append(')');
            return builder.toString();
        }
    }
}
