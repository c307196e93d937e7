package it.telberio.mail.services.data.rest.login

import converter.JacksonConverterFactory
import databind.ObjectMapper
import it.telberio.mail.services.data.rest.NetworkResponseAdapterFactory
import it.telberio.mail.services.domain.repository.LoginServiceEndPoint
import okhttp3.OkHttpClient
import retrofit.Retrofit

/**
 * Builds a fresh Retrofit for each call, so every endpoint gets its own base URL while sharing one
 * OkHttpClient and ObjectMapper.
 */
internal class DefaultLoginServiceFactory(
    private val objectMapper: ObjectMapper,
    private val okHttpClient: OkHttpClient,
) : LoginServiceFactory {
    override fun build(endPoint: LoginServiceEndPoint): LoginService {
        val builder = Retrofit.Builder()

        builder.baseUrl(endPoint.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())

        return builder.build().create(LoginService::class.java)
    }
}
