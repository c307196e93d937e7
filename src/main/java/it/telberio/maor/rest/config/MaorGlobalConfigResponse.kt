package it.telberio.maor.rest.config

import ads.config.MaorGlobalConfig
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only the four Cmp strings are nullable; every other value in this tree is a non-null type.
 */
data class MaorGlobalConfigResponse(
    @JsonProperty("att") val att: Boolean,
    @JsonProperty("cmp") val cmp: Cmp,
    @JsonProperty("selmemex") val selmemex: Selmemex,
    @JsonProperty("orchestrator") val orchestrator: Orchestrator
) {
    data class Cmp(
        @JsonProperty("active") val active: Boolean,
        @JsonProperty("cookiePolicyID") val cookiePolicyID: String?,
        @JsonProperty("cssConfig") val cssConfig: String?,
        @JsonProperty("jsonConfig") val jsonConfig: String?,
        @JsonProperty("siteID") val siteID: String?,
    )
    data class Selmemex(
        @JsonProperty("cache_ttl_days") val cacheTtlDays: Int,
        @JsonProperty("enabled") val enabled: Boolean,
        @JsonProperty("grace_period_hours") val gracePeriodHours: Int
    )

    data class Orchestrator(
        @JsonProperty("bidder") val bidder: Bidder,
        @JsonProperty("global") val global: Long
    )
    /**
     * Bidder is declared at this level but is read from the bidder object nested inside
     * orchestrator in the JSON.
     */
    data class Bidder(
        @JsonProperty("fast") val fast: Long,
        @JsonProperty("normal") val normal: Long,
        @JsonProperty("slow") val slow: Long
    )

    /**
     * Maps field by field with no defaults or checks.
     */
    fun toDomain(): MaorGlobalConfig = MaorGlobalConfig(
        att = att,
        cmp = MaorGlobalConfig.Cmp(
            active = cmp.active,
            cookiePolicyID = cmp.cookiePolicyID,
            cssConfig = cmp.cssConfig,
            jsonConfig = cmp.jsonConfig,
            siteID = cmp.siteID
        ),
        selmemex = MaorGlobalConfig.Selmemex(
            cacheTtlDays = selmemex.cacheTtlDays,
            enabled = selmemex.enabled,
            gracePeriodHours = selmemex.gracePeriodHours
        ),
        orchestrator = MaorGlobalConfig.Orchestrator(
            bidder = MaorGlobalConfig.Bidder(
                fast = orchestrator.bidder.fast,
                normal = orchestrator.bidder.normal,
                slow = orchestrator.bidder.slow
            ),
            global = orchestrator.global
        )
    )
}
