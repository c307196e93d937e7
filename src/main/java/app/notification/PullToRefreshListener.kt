/*
 * Declares a refresh of a user's folder index range that reports a Boolean result.
 */
package app.notification

import it.iol.mail.data.source.local.database.entities.User

interface PullToRefreshListener {
    fun doPullToRefresh(user: User, folder: String, startIndex: Long, stopIndex: Long, callback: (Boolean) -> Unit)
}
