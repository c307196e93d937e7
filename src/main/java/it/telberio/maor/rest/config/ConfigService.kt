package it.telberio.maor.rest.config

import it.telberio.maor.rest.cache.RestCacheTTL
import tv.f_2
import tv.i_2
import tv.y_2

/**
 * Each call takes a complete URL. getAutopromo has no cacheTtl, while the other two default it to
 * ONE_DAY_TTL under X-CACHE-TTL.
 */
interface ConfigService {

    @f_2
    suspend fun getConfigTypeADV(
        @y_2 fullUrl: String,
        @i_2("X-CACHE-TTL") cacheTtl: Long = RestCacheTTL.ONE_DAY_TTL
    ): AdvConfigResponse

    @f_2
    suspend fun getAutopromo(
        @y_2 fullUrl: String
    ): List<AutopromoResponse>

    @f_2
    suspend fun getGlobalConfig(
        @y_2 fullUrl: String,
        @i_2("X-CACHE-TTL") cacheTtl: Long = RestCacheTTL.ONE_DAY_TTL
    ): MaorGlobalConfigResponse
}
