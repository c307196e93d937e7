/*
 * Drops a folder's entry from the manager's pendingJobs map.
 */
package app.imap

import kotlin.jvm.internal.Lambda

class RemoveFolderKeyLambda(private val manager: FolderPusherManager) : Lambda<Unit>(1), (String) -> Unit {
        override fun invoke(p1: String) {
            manager.pendingJobs.remove(p1)
        }
    }
