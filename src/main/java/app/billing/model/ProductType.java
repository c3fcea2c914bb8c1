/*
 * Distinguishes subscriptions from one-time products, which are either consumed or kept.
 */
package app.billing.model;

public enum ProductType {
    SUBSCRIPTION,
    CONSUMABLE,
    NON_CONSUMABLE
}
