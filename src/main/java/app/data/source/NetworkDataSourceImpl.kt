/*
 * Implements the remote data source by calling the REST API and turning its responses into app
 * models through the injected mappers. Most methods make one API call and then map the result.
 * Lessons are built inline, and file downloads stream bytes into memory while emitting progress.
 * Sign-up and purchase restoration also return the session token read from the "token" response
 * header. Errors reach the caller, except in the onboarding flow and for a restore body that is
 * not an object, which give null.
 */
package app.data.source

import app.api.model.RestorePurchasesRequest
import app.api.model.UserApiModel
import app.billing.model.Purchase
import app.common.mapList
import app.common.mapSuspend
import app.data.remote.RemoteApi
import app.data.remote.mapper.ChallengeFromApiMapper
import app.data.remote.mapper.LibraryItemMapper
import app.data.remote.mapper.MapperPlaceholder
import app.data.remote.mapper.SampleMapper
import app.data.remote.mapper.ScreenDataMapper
import app.data.remote.mapper.SignUpDataToApiMapper
import app.data.remote.mapper.SubscriptionMapper
import app.data.remote.mapper.UserFromApiMapper
import app.elbenia.model.Challenge
import app.elbenia.model.Lesson
import app.elbenia.model.LessonData
import app.elbenia.model.OnboardingFlow
import app.elbenia.model.RenderState
import app.elbenia.model.Sample
import app.elbenia.model.Elbenia
import app.elbenia.model.StepItem
import app.elbenia.model.UserProfile
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import java.io.ByteArrayOutputStream

class NetworkDataSourceImpl(
    private val apiService: RemoteApi,
    private val elbeniaFromApiMapper: LibraryItemMapper,
    private val sampleFromApiMapper: SampleMapper,
    private val obFlowFromApiMapper: ScreenDataMapper,
    private val userFromApiMapper: UserFromApiMapper,
    private val signUpDataToApiMapper: SignUpDataToApiMapper,
    private val purchaseToApiMapper: SubscriptionMapper,
    private val challengeFromApiMapper: ChallengeFromApiMapper,
    private val lessonFromApiMapper: MapperPlaceholder
) : RemoteDataSource {

    override suspend fun getUser(): UserProfile {
            return userFromApiMapper.transform(apiService.getUser())
    }

    override suspend fun getChallenges(): List<Challenge> {
            return challengeFromApiMapper.mapSuspend(apiService.getChallenges())
    }

    /**
     * Reads the body in 8 KiB chunks. After each chunk it emits Loading with a percentage, and
     * once the stream ends it emits Finished with all the bytes. flowOn moves the blocking reads
     * onto the IO dispatcher.
     */
    override suspend fun downloadFile(url: String): Flow<RenderState> = flow {
        val body = apiService.downloadFile(url)

        val contentLength = body.contentLength().toFloat()
        val data = ByteArrayOutputStream()

        var total = 0
        val bufferSize = 1024 * 8
        val buffer = ByteArray(bufferSize)

        var count: Int
        body.byteStream().use {
            while (it.read(buffer).also { size -> count = size } != -1) {
                data.write(buffer, 0, count)
                total += count
                // Example: with a declared length of 16384, the first 8192-byte chunk gives 50.
                // When OkHttp reports the length as unknown (-1), progress stays 0. The cap holds
                // it at 100 if more bytes arrive than were declared.
                val progress = if (contentLength > 0) {
                    ((total / contentLength) * 100).toInt().coerceAtMost(100)
                } else 0
                emit(RenderState.Loading(progress))
            }
        }

        emit(RenderState.Finished(data.toByteArray()))
    }.flowOn(Dispatchers.IO)

    override suspend fun getTestaniaFlow(): OnboardingFlow? {
        return try {
            obFlowFromApiMapper.map(apiService.getAndroidFlow())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getSamples (elbeniaId: Int): List<Sample> {
        return sampleFromApiMapper.mapSuspend(apiService.getSamples(elbeniaId))
    }

    override suspend fun getLessons (elbeniaId: Int): List<Lesson> {
        // Builds lessons straight from the raw response and keeps the API's order of lessons,
        // steps and step items. The trailing arguments are fixed constants, not response data.
        return apiService.getElbenia(elbeniaId).lessons.map {lesson->
            Lesson(
                lesson.lessonId,
                elbeniaId,
                lesson.position,
                lesson.lessonData.map { lessonItem->
                    LessonData(
                        lessonItem.stepPosition,
                        lessonItem.stepItems.map {
                            StepItem(it.sample, it.tap)
                        }
                    )
                },
                0,
                false,
                false, 0
            )
        }
    }

    override suspend fun getLibrary(): List<Elbenia> {
        return elbeniaFromApiMapper.mapList(apiService.getLibrary())
    }

    override suspend fun updatePushToken(pushToken: String) {
        apiService.updatePushToken(pushToken)
    }

    override suspend fun deletePushToken() {
        apiService.deletePushToken()
    }

    override suspend fun validatePurchases(purchases: List<Purchase>): UserProfile {
        // Only the first purchase is sent. An empty list throws IndexOutOfBoundsException before
        // any request is made.
        return apiService.postSubscription(purchaseToApiMapper.toSubscription(purchases[0])).let {
            userFromApiMapper.transform(it)
        }
    }

    override suspend fun signUp(data: app.elbenia.model.SignUpData): Pair<String, UserProfile> {
            val response = apiService.signUp(signUpDataToApiMapper.transform(data))

            // A missing token header or a null body throws NullPointerException. The response
            // status is not checked before these reads.
            val token =  response.headers()["token"]!!

            return Pair(
                first = token,
                second = userFromApiMapper.transform(response.body()!!)
            )
    }

    override suspend fun restorePurchases(purchases: List<Purchase>): Pair<String, UserProfile>? {
        // Every purchase is mapped and sent in a single request.
        val response = apiService.restorePurchase(RestorePurchasesRequest(
            purchases.map(purchaseToApiMapper::toSubscription), null, 2
        ))

        // A non-successful status throws HttpException. A successful body that is not a JSON
        // object gives null instead of a user.
        if (response.isSuccessful) {
            return if (response.body() is JsonObject) {
                // The body is parsed into the API user model with a new Gson instance and then
                // mapped like the other user responses.
                val userApiModel = Gson().fromJson<UserApiModel>(response.body() as JsonObject, UserApiModel::class.java)

                Pair(
                    first = response.headers()["token"]!!,
                    second = userFromApiMapper.transform(userApiModel)
                )
            } else null
        } else throw HttpException(response)
    }

}
