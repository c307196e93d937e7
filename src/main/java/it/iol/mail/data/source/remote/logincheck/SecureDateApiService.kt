/*
 * Fetches the server time as a String body. The leading-slash path resolves from the host root of
 * the base URL.
 */
package it.iol.mail.data.source.remote.logincheck

import retrofit2.http.GET

interface SecureDateApiService {

    @GET(SECURE_DATE_ENDPOINT)
    suspend fun getSecureDate(): String

    companion object {

        const val SECURE_DATE_ENDPOINT = "/content/api/v1/systime"
    }
}
