/*
 * A predicate that is true when a number, taken as a float, is at most the int threshold.
 */
package app.ui.effect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThresholdPredicate extends Lambda implements Function1 {
    public final int threshold;

    public ThresholdPredicate(int threshold) {
        super(1);
        this.threshold = threshold;
    }

    @Override
    public Object invoke(Object value) {
        // For example, threshold 5 accepts 5.0 and rejects 5.1.
        return Boolean.valueOf(((Number) value).floatValue() <= threshold);
    }
}
