/*
 * Downloads a logo as a raw response body from a path relative to the base URL.
 */
package it.iol.mail.data.source.remote.image

import okhttp3.ResponseBody

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Path

interface ClearbitService {
    /**
     * With encoded set, slashes in path are sent as is.
     */
    @GET("{path}")
    suspend fun downloadLogo(
        @Path(value = "path", encoded = true) path: String,
    ): Response<ResponseBody>
}
