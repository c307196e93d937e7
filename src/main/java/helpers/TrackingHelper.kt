package helpers

import app.analytics.trackPageEvent
import app.tracking2.MailParam
import app.tracking2.PageName
import it.telberio.mpa.tracker.Tracker

/**
 * Page views of the mail screens, sent through the tracker.
 */
object TrackingHelper {
    fun trackPage(tracker: Tracker, page: PageName, param: MailParam? = null) {
        tracker.trackPageEvent(page, param)
    }
}
