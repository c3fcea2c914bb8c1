/*
 * Builds the sign-up request for the API from the domain sign-up data. Its fields are copied in
 * order, and only the first purchase, if any, is turned into a subscription.
 */
package app.data.remote.mapper

import app.api.model.SignUpRequest
import app.function.SuspendTransformer
import app.elbenia.model.SignUpData

class SignUpDataToApiMapper(private val purchaseToApiMapper: SubscriptionMapper
) : SuspendTransformer<SignUpData, SignUpRequest> {
    override suspend fun transform(signUpData: SignUpData): SignUpRequest {
        val purchaseData = signUpData.purchaseData.let {
            when {
                // A null or empty purchase list sends no subscription, and any purchase after the
                // first is dropped.
                it.isNullOrEmpty() -> null
                else -> purchaseToApiMapper.toSubscription(it.first())
            }
        }
        return SignUpRequest(
            signUpData.favoriteGenres,
            signUpData.deviceId,
            signUpData.idfa,
            signUpData.appsflyerId,
            signUpData.receipt,
            signUpData.pushToken,
            purchaseData
        )
    }
}
