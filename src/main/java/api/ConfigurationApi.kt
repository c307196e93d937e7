/*
 * Declares two calls on one configuration JSON path, and each sends the SDK version header: a GET
 * decoded into Configuration and a HEAD with no body.
 */
package api

import com.selmemex.ats.model.Configuration
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header

interface ConfigurationApi {
    @GET("ats_on_device_selmemex.json")
    suspend fun getConfiguration(@Header("lr-ats-sdk-version") sdkVersionCode: String): Response<Configuration>

    @HEAD("ats_on_device_selmemex.json")
    suspend fun deleteConfiguration(@Header("lr-ats-sdk-version") sdkVersionCode: String): Response<Void>
}
