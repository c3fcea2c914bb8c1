/*
 * Three billing period kinds: weekly, daily, and a catch-all for any other length.
 */
package app.billing.analytics;

public enum BillingPeriod {
    WEEK,
    DAY,
    OTHER;

}
