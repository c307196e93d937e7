package app.imap

import mail.imap.operation.Timestamped

/**
 * Supplies the current poll interval of the given [FolderPusherManager].
 */
class PusherTimeout(private val owner: FolderPusherManager) : Timestamped {
    /**
     * Read on every access, so a change to pollIntervalMillis applies without replacing this
     * object.
     */
    override val timeMillis: Long
        get() = owner.pollIntervalMillis
}
