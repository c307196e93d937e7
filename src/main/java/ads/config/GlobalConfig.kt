package ads.config

/**
 * Every field has a default, so an empty config yields Selmemex enabled, Cmp inactive and att
 * false.
 */
data class MaorGlobalConfig(
    val att: Boolean = false,
    val cmp: Cmp = Cmp(),
    val selmemex: Selmemex = Selmemex(),
    val orchestrator: Orchestrator = Orchestrator()
) {

    data class Cmp(
        val active: Boolean = false,
        val cookiePolicyID: String? = null,
        val cssConfig: String? = null,
        val jsonConfig: String? = null,
        val siteID: String? = null
    )

    /**
     * Selmemex configuration
     */
    data class Selmemex(
        val cacheTtlDays: Int = 30,
        val enabled: Boolean = true,
        val gracePeriodHours: Int = 24
    )

    data class Orchestrator(
        val bidder: Bidder = Bidder(),
        val global: Long = 3000L
    )

    /**
     * Default slow, 6100, exceeds the global default of 3000.
     */
    data class Bidder(
        val fast: Long = 2500L,
        val normal: Long = 2500L,
        val slow: Long = 6100L
    )

}
