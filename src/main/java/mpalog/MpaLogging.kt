package mpalog

import org.slf4j.Logger

/**
 * The MPA library's logger, for the app's calls around the library.
 */
object MpaLogging {
    val logger: Logger get() = it.telberio.mpa.logger
}
