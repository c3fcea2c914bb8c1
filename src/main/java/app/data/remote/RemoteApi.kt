package app.data.remote

import app.api.model.ChallengeApiModel
import app.api.model.ElbeniaApiModel
import app.api.model.ElbeniaLessonsApiModel
import app.api.model.FlowApiModel
import app.api.model.RestorePurchasesRequest
import app.api.model.SampleApiModel
import app.api.model.SendPurchaseRequest
import app.api.model.SignUpRequest
import app.api.model.UserApiModel
import com.google.gson.JsonElement
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The backend's REST calls. Paths are relative to the base URL of [app.Environment.PROD], on which
 * ApiServiceProvider builds the client; a download URL is taken as given (absolute, or relative to
 * the base URL).
 */
interface RemoteApi {

    @GET("user")
    suspend fun getUser(): UserApiModel

    /** The "token" response header carries the access key of the new user. */
    @POST("sign_up")
    suspend fun signUp(@Body request: SignUpRequest): Response<UserApiModel>

    @GET("library")
    suspend fun getLibrary(): List<ElbeniaApiModel>

    @GET("challenges")
    suspend fun getChallenges(): List<ChallengeApiModel>

    @GET("soundpacks/{id}/samples")
    suspend fun getSamples(@Path("id") elbeniaId: Int): List<SampleApiModel>

    @GET("soundpacks/{id}/lessons")
    suspend fun getElbenia(@Path("id") elbeniaId: Int): ElbeniaLessonsApiModel

    @GET("testania/flow/android")
    suspend fun getAndroidFlow(): FlowApiModel

    @FormUrlEncoded
    @POST("push_token")
    suspend fun updatePushToken(@Field("push_token") pushToken: String)

    @DELETE("push_token")
    suspend fun deletePushToken()

    @POST("subscription")
    suspend fun postSubscription(@Body request: SendPurchaseRequest): UserApiModel

    /** A body that is a JSON object is the restored user; the "token" header its access key. */
    @POST("restore")
    suspend fun restorePurchase(@Body request: RestorePurchasesRequest): Response<JsonElement>

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}
