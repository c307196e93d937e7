package outbrain

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The Outbrain fallback engine that Maor sets up: whether the config enables it, and the page URL
 * its recommendations are asked for.
 */
class OutBrainEngine {
    val logger: Logger = LoggerFactory.getLogger(OutBrainEngine::class.java)
    var enabled: Boolean = false
    var url: String = ""
}
