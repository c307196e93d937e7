package ads.prebid

import logging.LoggerFactory2

object PrebidEngineHelper {
    /**
     * Shared logger used by PrebidEngine when it reports per-format decisions.
     */
    val LOG = LoggerFactory2.getLogger(PrebidEngineHelper::class.java)
}
