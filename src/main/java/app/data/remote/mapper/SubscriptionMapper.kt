package app.data.remote.mapper

import app.api.model.SendPurchaseRequest
import app.billing.model.ProductType
import app.billing.model.Purchase

/** Turns a store purchase into the request that reports it to the backend. */
class SubscriptionMapper(private val packageName: String) {
    fun toSubscription(purchase: Purchase): SendPurchaseRequest {
        val isSubscription = purchase.productType == ProductType.SUBSCRIPTION
        return SendPurchaseRequest(
            purchase.purchaseToken,
            purchase.storeId.takeIf { isSubscription },
            purchase.storeId.takeUnless { isSubscription },
            purchase.acknowledged,
            packageName
        )
    }
}
