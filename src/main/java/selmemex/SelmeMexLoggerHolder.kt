/*
 * Holds one SLF4J logger named after this class for whoever holds this instance.
 */
package selmemex

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SelmeMexLoggerHolder {
    val logger: Logger = LoggerFactory.getLogger(SelmeMexLoggerHolder::class.java)
}
