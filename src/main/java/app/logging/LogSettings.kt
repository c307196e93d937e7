/*
 * Holds a class-scoped SLF4J logger plus a mutable on/off flag and tag.
 */
package app.logging

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class LogSettings {

    val logger: Logger = LoggerFactory.getLogger(LogSettings::class.java)

    var enabled = false
    var tag = ""
}
