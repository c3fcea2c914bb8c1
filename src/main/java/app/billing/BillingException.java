/*
 * Wraps a BillingResponseCode in an unchecked exception whose message is that code's text, so a
 * failed billing step can carry its status up the call stack.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class BillingException extends RuntimeException {
    public final BillingResponseCode billingResponse;

    public BillingException(BillingResponseCode billingResponse) {
        Intrinsics.checkNotNullParameter(billingResponse, "billingResponse");
        this.billingResponse = billingResponse;
    }

    @Override
    public String getMessage() {
        return this.billingResponse.getMessage();
    }
}
