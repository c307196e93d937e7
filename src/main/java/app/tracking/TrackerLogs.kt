/*
 * Shares one SLF4J logger, named after Tracker, across tracking code.
 */
package app.tracking

import it.telberio.mpa.tracker.Tracker

public object TrackerLogs {
    @JvmField
    public val logger: org.slf4j.Logger = org.slf4j.LoggerFactory.getLogger(Tracker::class.java)
}
