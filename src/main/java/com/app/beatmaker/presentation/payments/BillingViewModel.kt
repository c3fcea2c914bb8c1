/*
 * Connects a billing client to paywall screens. Product lookups, purchases and restores run in
 * launched coroutines and publish their results through LiveData and one-shot events, and each
 * user action also sends an analytics event. Products must be loaded before a purchase can find
 * its store id, because purchase searches only the products kept from earlier loads. Billing
 * errors reach handleError, which tracks them and, when the service is unavailable or
 * disconnected, waits for the network and reopens the connection a limited number of times. The
 * members after track expose the same state under the names the paywall fragments call.
 */
package com.app.beatmaker.presentation.payments

import android.app.Activity
import app.billing.BillingException
import app.billing.BillingResponseCode
import app.billing.model.BillingClient
import app.billing.model.InAppData
import app.billing.model.ProductData
import app.billing.model.ProductInfo
import app.billing.model.ProductType
import app.billing.model.Purchase
import app.billing.model.SubscriptionData
import app.domain.interactor.DeviceHolder
import app.domain.interactor.UserRepositoryBinder
import app.analytics.AnalyticsManager
import app.ui.BaseViewModel
import app.ui.launch
import app.common.livedata.LiveEvent
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData as y_2
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import app.billing.analytics.TrackPurchase
import app.billing.analytics.TrackPurchaseClick
import app.billing.analytics.TrackPurchaseError
import app.billing.analytics.TrackRestoreClick
import app.billing.analytics.TrackScreenSkip
import app.domain.interactor.invoke
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.offers.source.OfferSource
import kotlin.coroutines.Continuation

class BillingViewModel internal constructor(
  private val billingManager: BillingClient,
  @JvmField val analyticsManager: AnalyticsManager,
  private val getNetworkConnectionStatusUpdates: DeviceHolder,
  val specialOfferLastShownDate: UserRepositoryBinder
) : BaseViewModel() {
  lateinit var screenName: String

  /**
   * Every product returned by any load call collects here, and purchase looks up its store id only
   * in this set.
   */
  private val loadedProducts = mutableSetOf<ProductInfo>()
  /**
   * While this set is not empty, a purchase click republishes these purchases instead of starting
   * a new store flow.
   */
  private val pendingPurchases = mutableSetOf<Purchase>()
  @JvmField var pendingStoreId: String = ""

  var refreshIntervalMs = 100_000L
  var lastRequestTime: Long = 0L
  /**
   * Counts the reconnects handleError starts; once it reaches 5, later service errors no longer
   * wait for the network.
   */
  private var reconnectAttempts = 0

  @JvmField val billingConnected: LiveEvent<Boolean> = LiveEvent()
  @JvmField val productsState: y_2<Set<ProductData>> = y_2()
  private val purchasesState: y_2<Set<Purchase>> = y_2()
  private val restoredPurchasesState: y_2<Set<Purchase>> = y_2()
  private val reconnectEvent: LiveEvent<Unit> = LiveEvent()
  val purchaseErrorEvent: LiveEvent<Unit> = LiveEvent()

  @JvmField val connectionOpening = AtomicBoolean(false)
  @JvmField val timerRunning = AtomicBoolean(false)

  fun loadProducts(productIds: Set<String>) = launch {
    var products = billingManager.querySkuDetails(productIds)

    // Keep the products in the order of the requested ids
    products = products.sortedWith(Comparator { a, b ->
      val x = productIds.indexOf(a.storeId)
      val y = productIds.indexOf(b.storeId)
      return@Comparator x.compareTo(y)
    })

    loadedProducts += products

    productsState.setValue(
      withContext(Dispatchers.Default) {
        products
          .map {
            // Subscriptions and one-time products become different ProductData types, so observers
            // can tell them apart.
            if (it.productType == ProductType.SUBSCRIPTION) {
              SubscriptionData(
                it, 0, null, 6
              )
            } else {
              InAppData(
                it
              )
            }
          }
      }
        .toSet()
    )
  }

  fun openBillingConnection() = launch {
    billingConnected.setValue(billingManager.isReady())
  }

  fun purchase(
    activity: Activity,
    storeId: String,
    clickedFrom: String
  ) = launch(showLoading = true) {
    resetRetryState()

    // This is a child coroutine, so tracking doesn't hold up the purchase flow.
    launch {
      track(TrackPurchaseClick(this@BillingViewModel, storeId, clickedFrom, null))
    }

    // While earlier purchases are pending, the click republishes them and no new store flow
    // starts, whatever storeId was asked for.
    if (pendingPurchases.isNotEmpty()) {
      processPendingPurchases()
      return@launch
    }

    // An id that isn't among the loaded products ends the call silently, with nothing published.
    val product = loadedProducts.firstOrNull { it.storeId == storeId } ?: return@launch

    pendingPurchases += billingManager.purchase(activity, product.storeId)

    // Nothing is published when the store returns no purchase.
    if (pendingPurchases.isEmpty()) return@launch
    else processPendingPurchases()
  }

  fun restorePurchases() = launch(showLoading = true) {
    resetRetryState()

    // Queries each product type one after another and merges the results into one list.
    val restoredPurchases = ProductType.values()
      .map { billingManager.queryPurchases(it) }
      .flatten()

    launch {
      track(TrackRestoreClick(restoredPurchases, this@BillingViewModel, null))
    }

    restoredPurchasesState.setValue(restoredPurchases.toSet())
  }

  fun retryConnection() {
    resetRetryState()
    launch {
      track(TrackScreenSkip(this@BillingViewModel, null))
    }
    reconnectEvent.setValue(Unit)
  }

  private fun processPendingPurchases() {
    launch {
      track(TrackPurchase(this@BillingViewModel, pendingPurchases, null))
    }
    // Observers receive this set through newPurchases as a list.
    purchasesState.setValue(pendingPurchases)
  }

  override fun handleError(coroutineContext: CoroutineContext, throwable: Throwable) {
    if (throwable is BillingException) {
      launch {
        track(TrackPurchaseError(this@BillingViewModel, throwable, null))
      }

      when (throwable.billingResponse) {
        BillingResponseCode.SERVICE_UNAVAILABLE,
        BillingResponseCode.SERVICE_DISCONNECTED -> {
          launch {
            // Once five attempts have been made, for example on the sixth service error, the
            // coroutine ends without waiting for the network.
            if (reconnectAttempts >= 5) return@launch
            reconnectAttempts++

            // Wait until the network is available again, then reopen the connection
            getNetworkConnectionStatusUpdates()
              .filter { it }
              .first()

            openBillingConnection()
          }
        }
        else -> {}
      }

      // postValue hands the value to the main thread, so the disconnected state can be published
      // from whatever thread handleError runs on.
      if (throwable.billingResponse == BillingResponseCode.SERVICE_DISCONNECTED) {
        billingConnected.postValue(false)
      }
    }

    // Every error, whether billing or not, still reaches the base handling.
    super.handleError(coroutineContext, throwable)
  }

  private fun resetRetryState() {
    // This is written under the view model's own monitor, the same lock that any other
    // synchronized(this) block uses.
    synchronized(this) { lastRequestTime = 0 }
    connectionOpening.set(false)
  }

  /** Runs one of this view model's analytics bodies (the Track* classes of app.billing.analytics). */
  @Suppress("UNCHECKED_CAST")
  private suspend fun CoroutineScope.track(body: (CoroutineScope, Continuation<Unit>) -> Any?) =
    (body as suspend CoroutineScope.() -> Unit).invoke(this)

  // The names RootObFragment uses for this view model (its PaymentViewModel).
  var source: OfferSource? = null

  /** A paywall was closed or skipped (retryConnection). */
  val closeEvent: LiveData<Unit> get() = reconnectEvent

  /** What a restore found. */
  val ownedPurchases: LiveData<List<Purchase>> = restoredPurchasesState.map { it.toList() }

  /** Purchases made on a paywall. */
  val newPurchases: LiveData<List<Purchase>> = purchasesState.map { it.toList() }

  /**
   * A purchase error event reaches this screen as the signal to open the special offer.
   */
  val openSpecialOffer: LiveData<Unit> get() = purchaseErrorEvent

  // The names the inner paywall (InnerPaymentFragment.java and its listeners) uses.
  /** Billing is connected: the paywall may ask for its products. */
  @JvmField val trialActivated: LiveData<Boolean> = billingConnected

  /** The loaded products. */
  @JvmField val products: LiveData<Set<ProductData>> = productsState

  /** Connects to the store; trialActivated tells when it is ready. */
  fun loadProducts() = openBillingConnection()

  /**
   * Fetches the given ids; the results arrive on products.
   */
  fun selectProducts(productIds: Set<String>) = loadProducts(productIds)

  /** The restore button. */
  fun reload() = restorePurchases()

  /** The rewarded video was chosen instead of a purchase; the ad manager and analytics take it from here. */
  fun onWatchVideoClicked() = resetRetryState()

  /** The ad was watched: the paywall closes without a purchase. */
  fun resetAdState() = reconnectEvent.setValue(Unit)

  override fun onCleared() {
    // The store connection is closed before the base class clears its own state.
    billingManager.closeConnection()
    super.onCleared()
  }
}
