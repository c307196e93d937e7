/*
 * Declares a Retrofit call that fetches the showcase image list from a caller-supplied relative
 * path.
 */
package it.telberio.mail.services.data.rest.configimage

import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.configimage.model.ShowcaseImageResponse
import java.util.concurrent.TimeUnit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ConfigImageService {

    /**
     * The path is not URL-encoded, so slashes pass through. X-CACHE-TTL defaults to 86400 seconds
     * (24 hours).
     */
    @GET("{path}")
    suspend fun getShowcaseImages(
        @Path(value = "path", encoded = true) path: String,
        @Header("X-CACHE-TTL") cacheTtl: Long = TimeUnit.HOURS.toSeconds(24L)
    ): NetworkResponse<List<ShowcaseImageResponse>, Any>
}
