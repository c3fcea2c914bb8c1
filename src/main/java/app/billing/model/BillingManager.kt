package app.billing.model

import android.app.Activity

/**
 * The store connection that BillingManagerImpl implements. It is also the BillingClient that the
 * view models call, whose querySkuDetails is this manager's loadProducts.
 */
interface BillingManager : BillingClient {

    override fun closeConnection()

    override suspend fun isReady(): Boolean

    override suspend fun purchase(activity: Activity, productId: String): List<Purchase>

    suspend fun loadProducts(ids: Set<String>): List<ProductInfo>

    override suspend fun queryPurchases(type: ProductType): List<Purchase>

    override suspend fun querySkuDetails(set: Set<String>): List<ProductInfo> = loadProducts(set)
}
