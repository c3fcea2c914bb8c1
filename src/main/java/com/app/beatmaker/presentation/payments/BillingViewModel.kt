package com.app.beatmaker.presentation.payments

import android.app.Activity
import app.billing.BillingException
import app.billing.BillingResponseCode
import app.billing.model.BillingClient
import app.billing.model.InAppData
import app.billing.model.ProductData
import app.billing.model.ProductInfo
import app.billing.model.ProductType
import billing.lib.android.core.model.Purchase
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
import o.p.y_2
import u.a.r0
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

class BillingViewModel internal constructor(
  private val billingManager: BillingClient,
  private val analyticsManager: AnalyticsManager,
  private val getNetworkConnectionStatusUpdates: DeviceHolder,
  private val getSpecialOfferLastShownDate: UserRepositoryBinder
) : BaseViewModel() {
  private var storeId: String? = null

  private val loadedProducts = mutableSetOf<ProductInfo>()
  private val pendingPurchases = mutableSetOf<Purchase>()
  private var pendingStoreId: String = ""

  private var refreshIntervalMs = 100_000L
  private var lastRequestTime: Long = 0L
  private var reconnectAttempts = 0

  private val billingConnected: LiveEvent<Boolean> = LiveEvent()
  private val productsState: y_2<Set<ProductData>> = y_2()
  private val purchasesState: y_2<Set<Purchase>> = y_2()
  private val restoredPurchasesState: y_2<Set<Purchase>> = y_2()
  private val reconnectEvent: LiveEvent<Unit> = LiveEvent()
  private val purchaseErrorEvent: LiveEvent<Unit> = LiveEvent()

  private val connectionOpening = AtomicBoolean(false)

  fun loadProducts(productIds: Set<String>) = launch {
    var products = billingManager.querySkuDetails(productIds)

    // Keep the products in the order of the requested ids
    products = products.sortedWith(Comparator { a, b ->
      val x = productIds.indexOf(a.storeId)
      val y = productIds.indexOf(b.storeId)
      return@Comparator x.compareTo(y)
    })

    loadedProducts += products

    productsState.l(
      withContext(r0.b) {
        products
          .map {
            if (it.productType == ProductType.SUBSCRIPTION) {
              SubscriptionData(
                productInfo = it
              )
            } else {
              InAppData(
                productInfo = it
              )
            }
          }
      }
        .toSet()
    )
  }

  fun openBillingConnection() = launch {
    billingConnected.l(billingManager.isReady())
  }

  fun purchase(
    activity: Activity,
    storeId: String,
    clickedFrom: String
  ) = launch(showProgress = true) {
    resetRetryState()

    launch {
      analyticsManager.track(TrackPurchaseClick(storeId, clickedFrom))
    }

    // Purchases already pending are emitted again instead of starting a new purchase, and the
    // clicked storeId is then ignored.
    if (pendingPurchases.isNotEmpty()) {
      processPendingPurchases()
      return@launch
    }

    // If the product has not been loaded yet, the call does nothing and emits nothing.
    val product = loadedProducts.firstOrNull { it.storeId == storeId } ?: return@launch

    pendingPurchases += billingManager.purchase(activity, product.storeId)

    // An empty purchase result emits nothing.
    if (pendingPurchases.isEmpty()) return@launch
    else processPendingPurchases()
  }

  fun restorePurchases() = launch(showProgress = true) {
    resetRetryState()

    // Every ProductType is queried, so restore covers subscriptions and in-app products together.
    val restoredPurchases = ProductType.values()
      .map { billingManager.queryPurchases(it) }
      .flatten()

    launch {
      analyticsManager.track(TrackRestoreClick(restoredPurchases))
    }

    restoredPurchasesState.l(restoredPurchases.toSet())
  }

  fun retryConnection() {
    resetRetryState()
    launch {
      analyticsManager.track(TrackScreenSkip())
    }
    reconnectEvent.l(Unit)
  }

  private fun processPendingPurchases() {
    launch {
      analyticsManager.track(TrackPurchase(storeId, pendingPurchases))
    }
    purchasesState.l(pendingPurchases)
  }

  override fun handleError(coroutineContext: CoroutineContext, throwable: Throwable) {
    if (throwable is BillingException) {
      launch {
        analyticsManager.track(TrackPurchaseError(throwable))
      }

      // Both service errors schedule a reconnect, but only SERVICE_DISCONNECTED also marks billing
      // as not connected.
      when (throwable.billingResponse) {
        BillingResponseCode.SERVICE_UNAVAILABLE,
        BillingResponseCode.SERVICE_DISCONNECTED -> {
          launch {
            // Reconnects stop after five attempts. The count rises once per service error and is
            // never reset, so later disconnects are not retried.
            if (reconnectAttempts >= 5) return@launch
            reconnectAttempts++

            // Wait until the network is available again, then reopen the connection
            getNetworkConnectionStatusUpdates()
              .filter { it }
              .first()

            openBillingConnection()
          }
        }
      }

      if (throwable.billingResponse == BillingResponseCode.SERVICE_DISCONNECTED) {
        billingConnected.j(false)
      }
    }

    // The base handler still runs for billing errors.
    super.handleError(coroutineContext, throwable)
  }

  private fun resetRetryState() {
    synchronized(this) { lastRequestTime = 0 }
    connectionOpening.set(false)
  }

  override fun onCleared() {
    billingManager.closeConnection()
    super.onCleared()
  }
}
