/*
 * Enumerates billing result statuses, each pairing a numeric id with a readable message that
 * BillingException reports as its own message.
 */
package app.billing;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum BillingResponseCode {
    SERVICE_TIMEOUT(-3, "Service timeout"),
    FEATURE_NOT_SUPPORTED(-2, "Feature not supported"),
    SERVICE_DISCONNECTED(-1, "Service disconnected"),
    OK(0, "ok"),
    USER_CANCELLED(1, "User cancelled"),
    SERVICE_UNAVAILABLE(2, "Service unavailable"),
    BILLING_UNAVAILABLE(3, "Billing unavailable"),
    ITEM_UNAVAILABLE(4, "Item unavailable"),
    DEVELOPER_ERROR(5, "Developer error"),
    ERROR(6, "Error"),
    ITEM_ALREADY_OWNED(7, "Item already owned"),
    ITEM_NOT_OWNED(8, "Item not owned");
    
    public static final Companion Companion = new Companion(null);
    /**
     * Ids are distinct and run from -3 to 8, with OK as 0; the companion declares no lookup from
     * an id back to a constant.
     */
    private final int id;
    private final String message;

    private BillingResponseCode(int i, String str) {
        this.id = i;
        this.message = str;
    }

    public final int getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
