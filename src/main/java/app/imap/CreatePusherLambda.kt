/*
 * Creates an ImapFolderPusher for a folder name from the manager's shared dependencies and records
 * it in manager.pushers under that name, replacing any earlier entry for it.
 */
package app.imap

import kotlin.jvm.internal.Lambda

class CreatePusherLambda(private val manager: FolderPusherManager) : Lambda<ImapFolderPusher>(1), (String) -> ImapFolderPusher {
        override fun invoke(p1: String): ImapFolderPusher {
            val pusher = ImapFolderPusher(
                manager.store, manager.notifier, manager.scheduler,
                manager, p1, manager.timeoutProvider
            )
            manager.pushers[p1] = pusher
            return pusher
        }
    }
