/*
 * Plain holder that groups the application, session info, tracker and pusher into one constructor
 * value.
 */
package app.di6

import android.app.Application
import app.club.SessionInfo
import it.telberio.mpa.pusher.Pusher
import it.telberio.mpa.tracker.Tracker

internal class LibraryDependencies(
    val application: Application,
    val sessionManager: SessionInfo,
    val tracker: Tracker,
    val pusher: Pusher,
)
