/*
 * Declares suspend Retrofit calls that fetch ad configuration, autopromo lists and the global
 * configuration, each from a full URL the caller passes in.
 */
package it.telberio.maor.rest.config

import it.telberio.maor.rest.cache.RestCacheTTL
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface ConfigService {

    /**
     * The X-CACHE-TTL header goes out with the request, and callers may pass their own value in
     * place of the one-day default.
     */
    @GET
    suspend fun getConfigTypeADV(
        @Url fullUrl: String,
        @Header("X-CACHE-TTL") cacheTtl: Long = RestCacheTTL.ONE_DAY_TTL
    ): AdvConfigResponse

    @GET
    suspend fun getAutopromo(
        @Url fullUrl: String
    ): List<AutopromoResponse>

    @GET
    suspend fun getGlobalConfig(
        @Url fullUrl: String,
        @Header("X-CACHE-TTL") cacheTtl: Long = RestCacheTTL.ONE_DAY_TTL
    ): MaorGlobalConfigResponse
}
