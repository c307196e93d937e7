/*
 * Declares one Retrofit call that fetches the BloomFilterResponse list for a single configuration
 * id and sends the access key as a header.
 */
package api

import com.selmemex.ats.model.BloomFilterResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ActiveDealsApi {
    @GET("get-active-deals/{configurationId}")
    suspend fun getActiveDeals(@Header("sdk-access-key") accessKey: String, @Path("configurationId") configurationId: String): Response<List<BloomFilterResponse>>
}
