/*
 * Downloads an image as a raw response body from a path relative to the base URL.
 */
package it.iol.mail.data.source.remote.image

import okhttp3.ResponseBody

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface GravatarService {
    /**
     * Omitting d and s requests {path}?d=404&s=512.
     */
    @GET("{path}")
    suspend fun downloadImage(
        @Path(value = "path", encoded = true) path: String,
        @Query("d") d: String = "404",
        @Query("s") s: String = "512",
    ): Response<ResponseBody>
}
