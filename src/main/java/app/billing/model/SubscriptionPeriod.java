/*
 * Maps each billing interval to its ISO-8601 period text, which SubscriptionData matches exactly
 * against the store's period string; INVALID is the fallback when nothing matches.
 */
package app.billing.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SubscriptionPeriod {
    WEEKLY("P1W"),
    MONTHLY("P1M"),
    THREE_MONTHS("P3M"),
    SIX_MONTHS("P6M"),
    YEARLY("P1Y"),
    INVALID("");
    
    public static final Companion Companion = new Companion(null);
    private final String pattern;

    private SubscriptionPeriod(String str) {
        this.pattern = str;
    }

    public final String getPattern() {
        return this.pattern;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
