/*
 * Hands the given purchases to the user repository as a list so it restores them.
 */
package app.domain.interactor

import app.billing.model.Purchase as Purchase2
import app.data.repository.UserRepository

suspend fun restorePurchases(userRepository: UserRepository, purchases: Set<Purchase2>) =
    userRepository.restorePurchases(purchases.toList())
