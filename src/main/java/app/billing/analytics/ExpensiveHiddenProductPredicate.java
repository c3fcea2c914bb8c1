/*
 * A one-argument Kotlin function that tests whether a subscription's store id equals the id of the
 * PRODUCT_EXPENSIVE_HIDDEN product and returns the answer as a boxed Boolean. It holds no state,
 * so the single INSTANCE can be shared.
 */
package app.billing.analytics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.billing.products.ProductId;

import app.billing.model.ProductData;
import app.billing.model.SubscriptionData;

public final class ExpensiveHiddenProductPredicate
extends Lambda
implements Function1 {
    public static final ExpensiveHiddenProductPredicate INSTANCE = new ExpensiveHiddenProductPredicate();

    public ExpensiveHiddenProductPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a SubscriptionData; any other type throws ClassCastException before
        // the null check runs.
        ProductData productData = (SubscriptionData) o;
        Intrinsics.checkNotNullParameter(productData, "it");
        // areEqual treats two nulls as equal and otherwise calls equals, so a null storeId never
        // throws here.
        return Intrinsics.areEqual(productData.storeId, ProductId.PRODUCT_EXPENSIVE_HIDDEN.getProductId());
    }
}
