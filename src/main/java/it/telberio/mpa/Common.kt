/*
 * Runs a block, then logs and swallows any Exception it throws; the block's result is discarded.
 */
package it.telberio.mpa

import org.slf4j.LoggerFactory

val logger = LoggerFactory.getLogger("Common.kt")

fun <T> runCatchingLogged(`fun`: () -> T) {
    try {
        `fun`()
    } catch(e: Exception) {
        logger.error("Got an exception during MPA call", e)
    }
}
