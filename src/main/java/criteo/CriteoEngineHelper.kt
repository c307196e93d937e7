package criteo

import kv.LoggerFactory2

/**
 *  Support object to manage CriteoEngine bidder requires
 */

object CriteoEngineHelper {

    /**
     * This is a shared logger. CriteoEngine uses it for its interstitial log line.
     */
    val log = LoggerFactory2.getLogger(CriteoEngineHelper::class.java)
}
