/*
 * Creates ApiPremiumService instances for a given endpoint, decoding JSON with the injected
 * ObjectMapper and returning each result as a NetworkResponse.
 */
package it.telberio.mail.services.data.rest.apipremium

import com.fasterxml.jackson.databind.ObjectMapper
import it.telberio.mail.services.data.rest.NetworkResponseAdapterFactory
import it.telberio.mail.services.domain.repository.ApiPremiumEndPoint
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Builds a new Retrofit on every call, so the Libero and Virgilio endpoints share one
 * OkHttpClient and ObjectMapper.
 */
internal class DefaultApiPremiumServiceFactory(
    private val objectMapper: ObjectMapper,
    private val okHttpClient: OkHttpClient
) : ApiPremiumServiceFactory {

    /**
     * Retrofit requires the base URL to end in a slash and throws IllegalArgumentException
     * otherwise. Jackson decodes both success and error bodies, since it is the only converter
     * added.
     */
    override fun build(endPoint: ApiPremiumEndPoint): ApiPremiumService =
        Retrofit.Builder()
            .baseUrl(endPoint.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
            .create(ApiPremiumService::class.java)
}
