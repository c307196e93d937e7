/*
 * Holds a shared logger that PrebidEngine uses for per-format messages.
 */
package ads.prebid

import org.slf4j.LoggerFactory

object PrebidEngineHelper {
    val LOG = LoggerFactory.getLogger(PrebidEngineHelper::class.java)
}
