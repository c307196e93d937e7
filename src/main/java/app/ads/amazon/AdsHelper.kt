package app.ads.amazon

import logging.LoggerFactory2

/**
 * Shared logger for format-handling messages from the engine.
 */
object AdsHelper {
    val log = LoggerFactory2.getLogger(AdsHelper::class.java)
}
