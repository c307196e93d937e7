package app.util2

import logging.LoggerFactory

/**
 * Holds the shared instance and a logger.
 */
object AppLog {
    /**
     * Null until assigned; every reader must handle the null case.
     */
    var sharedInstance : SharedInstance? = null
    internal val LOG = LoggerFactory.getLogger(AppLog::class.java)
}
