/*
 * Holds the state that a folder's push loop shares with stop(), which may run on another thread.
 * idler and stopped are volatile so each side sees the other's writes. stop() raises the flag,
 * then, under the idler's lock, marks it stop-requested and, if it is mid-idle and not yet done,
 * cancels the pending call and ends the idle.
 */
package app.imap

import java.io.IOException
import mail.imap.operation.FolderIdler
import mail.imap.operation.FolderInfo2
import mail.imap.operation.Session
import power.PowerManager
import uv.a_2

class ImapFolderPusher(
    val store: FolderInfo2,
    val wakeLockManager: PowerManager,
    val connection: Session,
    val callback: OperationListener,
    val folderName: String,
    val config: PusherTimeout
) {
    @Volatile
    var idler: FolderIdler? = null

    @Volatile
    var stopped: Boolean = false

    fun stop() {
        val logger = a_2.a
        logger.e("Stopping ImapFolderPusher for %s", folderName)
        stopped = true
        // Read once into a local so a concurrent reset to null cannot slip between the checks.
        val currentIdler = idler
        if (currentIdler != null) {
            synchronized(currentIdler) {
                currentIdler.stopRequested = true
                if (currentIdler.idling) {
                    if (!currentIdler.idleDone) {
                        currentIdler.currentCall?.cancel()
                        try {
                            currentIdler.endIdle()
                        } catch (e: IOException) {
                            val log = a_2.a
                            log.javaClass
                        }
                    }
                }
            }
        }
    }
}
