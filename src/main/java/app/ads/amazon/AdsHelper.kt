/*
 * Provides a shared logger for the format debug lines written while bids are built.
 */
package app.ads.amazon

import org.slf4j.LoggerFactory

object AdsHelper {
    val log = LoggerFactory.getLogger(AdsHelper::class.java)
}
