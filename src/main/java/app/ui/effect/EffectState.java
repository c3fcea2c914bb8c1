/*
 * Models an effect's state as a closed set of cases: the Idle and Stopped singletons, and Update,
 * which carries an x and y pair. Each subclass calls the constructor that takes the marker. Update
 * compares by value, so two updates with the same coordinates are equal and hash alike.
 */
package app.ui.effect;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class EffectState {

    public EffectState(DefaultConstructorMarker marker) {
    }

    public EffectState() {
    }

    public static final class Idle extends EffectState {

        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Stopped extends EffectState {

        public static final Stopped INSTANCE = new Stopped();

        public Stopped() {
            super(null);
        }
    }

    public static final class Update extends EffectState {

        public final float x;
        public final float y;

        public Update(float x, float y) {
            super(null);
            this.x = x;
            this.y = y;
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Update)) {
                return false;
            }
            Update update = (Update) other;
            // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from
            // -0.0f.
            if (Float.compare(this.x, update.x) != 0) {
                return false;
            }
            return Float.compare(this.y, update.y) == 0;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Works out as 31 * bits(x) + bits(y). It matches equals, because Float.compare
            // equality holds exactly when the floatToIntBits values are equal.
            return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
        }

        @Override // java.lang.Object
        public String toString() {
            // For example, x=1.5 and y=2.0 print as Update(x=1.5, y=2.0).
            StringBuilder builder = new StringBuilder("Update(x=");
            builder.append(this.x);
            builder.append(", y=");
            builder.append(this.y);
            builder.append(')');
            return builder.toString();
        }
    }
}
