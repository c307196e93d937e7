package criteo

import org.slf4j.LoggerFactory

/**
 *  Support object to manage CriteoEngine bidder requires
 */

object CriteoEngineHelper {

    /**
     * This is a shared logger. CriteoEngine uses it for its interstitial log line.
     */
    val log = LoggerFactory.getLogger(CriteoEngineHelper::class.java)
}
