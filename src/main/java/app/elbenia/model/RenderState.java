/*
 * Models the state of a render as either Loading with an int progress or Finished with a byte
 * array. Both subclasses call the marker constructor with null. Code that receives a RenderState
 * can branch with instanceof on the two nested classes.
 */
package app.elbenia.model;

import java.util.Arrays;

public abstract class RenderState {

    /**
     * Takes a marker argument that it never reads; both nested states pass null here.
     */
    public RenderState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public RenderState() {
    }

    public static final class Loading extends RenderState {

        /**
         * Stored as given, with no bound such as 0 to 100 enforced.
         */
        public final int progress;

        public Loading(int progress) {
            super(null);
            this.progress = progress;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof Loading)) return false;

            Loading loading = (Loading) object;

            if (this.progress != loading.progress)
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            // The progress value itself is the hash, so progress 40 hashes to 40.
            return progress;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Loading(progress=");
            stringBuilder.append(progress);
            stringBuilder.append(')');

            return stringBuilder.toString();
        }
    }

    public static final class Finished extends RenderState {

        public final byte[] data;

        public Finished(byte[] data) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
            // The array is stored by reference, so writes to it after construction show up in
            // hashCode and toString.
            this.data = data;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof Finished)) return false;

            Finished finished = (Finished) object;

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, finished.data))
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the array contents, so two arrays with the same bytes hash alike.
            return Arrays.hashCode(data);
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Finished(data=");
            // Prints every byte, so the string grows with the size of the data.
            stringBuilder.append(Arrays.toString(data));
            stringBuilder.append(')');

            return stringBuilder.toString();
        }
    }
}
