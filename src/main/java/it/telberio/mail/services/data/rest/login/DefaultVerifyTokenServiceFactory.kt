/*
 * Builds a VerifyTokenService for one endpoint with the same Retrofit setup as the login factory:
 * the shared OkHttp client, Jackson body conversion, and NetworkResponseAdapterFactory for
 * NetworkResponse return types.
 */
package it.telberio.mail.services.data.rest.login

import retrofit2.converter.jackson.JacksonConverterFactory
import com.fasterxml.jackson.databind.ObjectMapper
import it.telberio.mail.services.data.rest.NetworkResponseAdapterFactory
import it.telberio.mail.services.domain.repository.VerifyTokenServiceEndPoint
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class DefaultVerifyTokenServiceFactory(
    private val objectMapper: ObjectMapper,
    private val okHttpClient: OkHttpClient
) : VerifyTokenServiceFactory {

    override fun build(endPoint: VerifyTokenServiceEndPoint): VerifyTokenService {
        val builder = Retrofit.Builder()

        // The endpoint supplies only the base URL; the path comes from each verify call.
        builder.baseUrl(endPoint.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())

        // A new Retrofit instance is created on every build, so callers that want reuse must keep
        // the returned service.
        return builder.build().create(VerifyTokenService::class.java)
    }
}
