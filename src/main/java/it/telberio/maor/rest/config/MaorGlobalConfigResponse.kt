package it.telberio.maor.rest.config

import ads.config.GlobalConfig
import w7.w_2

data class MaorGlobalConfigResponse(
    @w_2("att") val att: Boolean,
    @w_2("cmp") val cmp: Cmp,
    @w_2("selmemex") val selmemex: Selmemex,
    @w_2("orchestrator") val orchestrator: Orchestrator
) {
    data class Cmp(
        @w_2("active") val active: Boolean,
        @w_2("cookiePolicyID") val cookiePolicyID: String?,
        @w_2("cssConfig") val cssConfig: String?,
        @w_2("jsonConfig") val jsonConfig: String?,
        @w_2("siteID") val siteID: String?,
    )
    data class Selmemex(
        @w_2("cache_ttl_days") val cacheTtlDays: Int,
        @w_2("enabled") val enabled: Boolean,
        @w_2("grace_period_hours") val gracePeriodHours: Int
    )

    data class Orchestrator(
        @w_2("bidder") val bidder: Bidder,
        @w_2("global") val global: Long
    )
    /**
     * The three tiers carry no unit here and are copied as-is into BidderConfig.
     */
    data class Bidder(
        @w_2("fast") val fast: Long,
        @w_2("normal") val normal: Long,
        @w_2("slow") val slow: Long
    )

    /**
     * Maps field by field with no defaults or checks. att becomes shouldUseAtt.
     */
    fun toDomain(): GlobalConfig = GlobalConfig(
        shouldUseAtt = att,
        cmpConfig = GlobalConfig.CmpConfig(
            active = cmp.active,
            cookiePolicyID = cmp.cookiePolicyID,
            cssConfig = cmp.cssConfig,
            jsonConfig = cmp.jsonConfig,
            siteID = cmp.siteID
        ),
        selmeMexConfig = GlobalConfig.SelmemexConfig(
            cacheTtlDays = selmemex.cacheTtlDays,
            enabled = selmemex.enabled,
            gracePeriodHours = selmemex.gracePeriodHours
        ),
        orchestrator = GlobalConfig.OrchestratorConfig(
            bidderConfig = GlobalConfig.BidderConfig(
                fast = orchestrator.bidder.fast,
                normal = orchestrator.bidder.normal,
                slow = orchestrator.bidder.slow
            ),
            global = orchestrator.global
        )
    )
}
