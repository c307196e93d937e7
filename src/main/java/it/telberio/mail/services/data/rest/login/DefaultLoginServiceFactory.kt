/*
 * Builds a Retrofit-backed LoginService for one endpoint. Each call makes a new Retrofit instance
 * rooted at the endpoint's base URL and reuses the injected OkHttp client. It adds a Jackson
 * converter for bodies and NetworkResponseAdapterFactory so that suspend methods can return
 * NetworkResponse.
 */
package it.telberio.mail.services.data.rest.login

import retrofit2.converter.jackson.JacksonConverterFactory
import com.fasterxml.jackson.databind.ObjectMapper
import it.telberio.mail.services.data.rest.NetworkResponseAdapterFactory
import it.telberio.maor.rest.login.LoginServiceEndPoint
import okhttp3.OkHttpClient
import retrofit2.Retrofit

internal class DefaultLoginServiceFactory(
    private val objectMapper: ObjectMapper,
    private val okHttpClient: OkHttpClient,
) : LoginServiceFactory {
    override fun build(endPoint: LoginServiceEndPoint): LoginService {
        val builder = Retrofit.Builder()

        // Every LoginService method posts to an encoded {path} that is resolved against this base
        // URL.
        builder.baseUrl(endPoint.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())

        // Nothing is cached here, so each build call produces an independent Retrofit instance and
        // proxy.
        return builder.build().create(LoginService::class.java)
    }
}
