/*
 * Declares the backend operations the repositories and sync requests use, each a suspend call that
 * returns domain models rather than API models.
 */
package app.data.source

import app.billing.model.Purchase
import app.elbenia.model.Challenge
import app.elbenia.model.Elbenia
import app.elbenia.model.Lesson
import app.elbenia.model.OnboardingFlow
import app.elbenia.model.RenderState
import app.elbenia.model.Sample
import app.elbenia.model.SignUpData
import app.elbenia.model.UserProfile
import kotlinx.coroutines.flow.Flow

/** The app's backend, as the repositories and sync requests see it. */
interface RemoteDataSource {

    suspend fun getUser(): UserProfile

    suspend fun getChallenges(): List<Challenge>

    /**
     * The download is observed as a flow of RenderState values rather than returned whole.
     */
    suspend fun downloadFile(url: String): Flow<RenderState>

    suspend fun getTestaniaFlow(): OnboardingFlow?

    suspend fun getSamples(elbeniaId: Int): List<Sample>

    suspend fun getLessons(elbeniaId: Int): List<Lesson>

    suspend fun getLibrary(): List<Elbenia>

    suspend fun updatePushToken(pushToken: String)

    suspend fun deletePushToken()

    /**
     * Sends the store purchases and gets back the user profile as the backend then sees it.
     */
    suspend fun validatePurchases(purchases: List<Purchase>): UserProfile

    suspend fun signUp(data: SignUpData): Pair<String, UserProfile>

    /**
     * Unlike signUp, restore may answer null instead of a pair.
     */
    suspend fun restorePurchases(purchases: List<Purchase>): Pair<String, UserProfile>?
}
