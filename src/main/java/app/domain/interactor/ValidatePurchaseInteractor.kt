/*
 * Hands each purchase in the set to the user repository's validation, as a list in the set's
 * iteration order.
 */
package app.domain.interactor

import app.billing.model.Purchase
import app.data.repository.UserRepository

/**
 * Interactor that validates purchases
 */
class ValidatePurchaseInteractor(private val userRepository: UserRepository) {
    suspend operator fun invoke(purchases: Set<Purchase>) {
        userRepository.validatePurchases(purchases.toList())
    }
}
