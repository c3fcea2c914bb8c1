/*
 * Wraps the Play billing client behind the BillingManager interface and turns its callbacks into
 * suspending calls. isReady must run first: it starts the connection, and its SetupListener sets
 * the shared connected flag that every other public call checks through ensureConnected.
 * loadProducts fills skuDetailsMap, which purchase needs to launch a flow and which the purchases
 * listener uses to pick each purchase's type. Purchase results travel from the listener built in
 * createBillingClient to the waiting purchase call through purchasesChannel.
 */
package app.billing.impl

import android.app.Activity
import android.content.Context
import app.billing.BillingException
import app.billing.BillingResponseCode
import app.billing.model.BillingManager
import app.billing.model.ProductInfo
import app.billing.model.ProductType
import app.billing.model.Purchase as Purchase2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class BillingManagerImpl(
    val appContext: Context
) : BillingManager {
    /**
     * isReady reassigns this when the current client is not ready. Every client it builds feeds
     * the same purchasesChannel.
     */
    var billingClient: BillingClient

    /**
     * Written only by the SetupListener callbacks.
     */
    var connected: Boolean = false
    /**
     * Keyed by SKU id. loadProductsByType fills it and closeConnection clears it.
     */
    val skuDetailsMap: MutableMap<String, SkuDetails> = hashMapOf()

    /**
     * Created without a capacity, so it is a rendezvous channel: a trySend from the listener is
     * delivered only while a purchase call is suspended in receive.
     */
    val purchasesChannel = Channel<List<Purchase2>>()

    init {
        billingClient = createBillingClient()
    }

    override fun closeConnection() {
        skuDetailsMap.clear()
        if (connected) {
            billingClient.endConnection()
        }
    }

    /**
     * Suspends until the listener reports either a finished setup (true) or a disconnect (false).
     * A fresh client is built first if the current one is not ready.
     */
    override suspend fun isReady(): Boolean = suspendCancellableCoroutine { continuation ->
        if (!billingClient.isReady) {
            billingClient = createBillingClient()
        }
        val setupListener = SetupListener(continuation, this@BillingManagerImpl)
        billingClient.startConnection(setupListener)
    }

    override suspend fun purchase(activity: Activity, productId: String): List<Purchase2> {
        ensureConnected()

        // The details must already be cached by loadProducts. Otherwise the flow is never
        // launched.
        val skuDetails = skuDetailsMap[productId] ?: throw BillingException(BillingResponseCode.ITEM_UNAVAILABLE)

        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        billingClient.launchBillingFlow(activity, params)

        // The result arrives through the purchases updated listener
        return purchasesChannel.receive()
    }

    /**
     * Example: ids {a, b, c}. The subscription query returns a and b, so 2 ≠ 3 and the in-app
     * query runs. If that query returns c, the three items are returned. If it returns nothing,
     * the sizes differ and ITEM_UNAVAILABLE is thrown.
     */
    override suspend fun loadProducts(ids: Set<String>): List<ProductInfo> {
        ensureConnected()
        if (ids.isEmpty()) throw BillingException(BillingResponseCode.DEVELOPER_ERROR)

        val subscriptions = loadProductsByType(ids, ProductType.SUBSCRIPTION)
        if (subscriptions.size == ids.size) return subscriptions

        val nonConsumables = loadProductsByType(ids, ProductType.CONSUMABLE)
        val result = subscriptions + nonConsumables
        if (result.size != ids.size) throw BillingException(BillingResponseCode.ITEM_UNAVAILABLE)

        return result
    }

    override suspend fun queryPurchases(type: ProductType): List<Purchase2> {
        ensureConnected()
        val response = billingClient.queryPurchases(getSkuTypeByProductType(type))
        // The lambda ignores its argument, so every purchase is tagged with the requested type.
        return mapPurchases(response.purchasesList.orEmpty()) { type }
    }

    fun ensureConnected() {
        if (!connected) throw BillingException(BillingResponseCode.SERVICE_DISCONNECTED)
    }

    suspend fun loadProductsByType(
        ids: Set<String>,
        type: ProductType
    ): List<ProductInfo> {
        val params = SkuDetailsParams.newBuilder().apply {
            setSkusList(ArrayList(ids.toList()))
            setType(getSkuTypeByProductType(type))
        }.build()

        // Runs the query on the IO dispatcher instead of the caller's dispatcher.
        val skuDetailsResult = withContext(Dispatchers.IO) {
            billingClient.querySkuDetails(params)
        }

        val billingResult = skuDetailsResult.billingResult
        // Zero counts as success. Any other code is matched to a BillingResponseCode by id,
        // falling back to ERROR when none matches.
        if (billingResult.responseCode != 0) {
            throw BillingException(BillingResponseCode.values().firstOrNull { it.id == billingResult.responseCode } ?: BillingResponseCode.ERROR)
        }

        // A null list is treated as no products. The result may then be shorter than ids, which
        // loadProducts checks.
        val itemsList = skuDetailsResult.skuDetailsList ?: emptyList()

        skuDetailsMap.putAll(itemsList.map { it.sku to it })

        // The price is converted from micros, for example 4990000 becomes 4.99.
        return itemsList.map { skuDetails ->
            ProductInfo(
                skuDetails.sku,
                skuDetails.title,
                skuDetails.description,
                skuDetails.price,
                (skuDetails.priceAmountMicros / 1_000_000.0),
                skuDetails.priceCurrencyCode,
                type,
                skuDetails.subscriptionPeriod,
                skuDetails.freeTrialPeriod
            )
        }
    }

    /**
     * The first SKU of each purchase fills both leading fields. first() throws if a purchase
     * carries no SKUs.
     */
    fun mapPurchases(purchases: List<Purchase>, typeProvider: (Purchase) -> ProductType): List<Purchase2> =
        purchases.map { purchase ->
            Purchase2(
                purchase.skus.first(),
                purchase.skus.first(),
                purchase.orderId,
                purchase.purchaseToken,
                typeProvider(purchase),
                purchase.originalJson,
                purchase.signature,
                purchase.isAcknowledged
            )
        }

    /**
     * Both consumable kinds share the INAPP query type, while subscriptions use SUBS.
     */
    fun getSkuTypeByProductType(type: ProductType): String = when (type) {
        ProductType.SUBSCRIPTION -> BillingClient.SkuType.SUBS
        ProductType.CONSUMABLE, ProductType.NON_CONSUMABLE -> BillingClient.SkuType.INAPP
    }

    class SetupListener(
        val continuation: CancellableContinuation<Boolean>,
        val manager: BillingManagerImpl
    ) : BillingClientStateListener {
        /**
         * Resumes isReady with true only while it is still waiting. Any later callback just
         * updates connected.
         */
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            manager.connected = true
            if (continuation.isActive) {
                continuation.resume(true)
                continuation.cancel()
            }
        }

        /**
         * Resumes a waiting isReady with false and marks the manager disconnected.
         */
        override fun onBillingServiceDisconnected() {
            manager.connected = false
            if (continuation.isActive) {
                continuation.resume(false)
                continuation.cancel()
            }
        }
    }

    fun createBillingClient(): BillingClient {
        // If the batch is null or empty, or any first SKU is missing from skuDetailsMap, the whole
        // batch is sent as an empty list. Otherwise a cached SUBS type maps to SUBSCRIPTION and
        // any other type maps to NON_CONSUMABLE.
        val purchaseUpdates = PurchasesUpdatedListener { _, purchases ->
            // Purchases of products whose details are not loaded yet cannot be mapped
            if (purchases.isNullOrEmpty() || purchases.map { it.skus.first() }.any { !skuDetailsMap.keys.contains(it) }) {
                purchasesChannel.trySend(emptyList())
            } else {
                purchasesChannel.trySend(mapPurchases(purchases) {
                    when (skuDetailsMap[it.skus.first()]!!.type) {
                        BillingClient.SkuType.SUBS -> ProductType.SUBSCRIPTION
                        else -> ProductType.NON_CONSUMABLE
                    }
                })
            }
        }

        // Each client built here routes its purchase updates through the listener above.
        return BillingClient.newBuilder(appContext)
            .enablePendingPurchases()
            .setListener(purchaseUpdates)
            .build()
    }
}
