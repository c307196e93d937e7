package tracking

import it.telberio.mpa.tracker.Tracker

/**
 * A screen view: the screen class is tracked as the page, in its content group (the section).
 * The uri, second content group and page title are not sent by this tracker.
 */
fun trackEvent(
    tracker: Tracker,
    screenClass: String,
    uri: String?,
    contentGroup: String?,
    contentGroup2: String?,
    pageTitle: String?,
) = tracker.trackPageView(screenClass, contentGroup)
