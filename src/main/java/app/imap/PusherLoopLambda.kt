/*
 * Runs one folder's push loop on the calling thread while holding a wake lock named after the
 * folder. It reports the folder once, then idles repeatedly until stopped is set, either here or
 * by ImapFolderPusher.stop(). SYNC reports the folder again, NOT_SUPPORTED stops and signals
 * completion, STOPPED just stops, and any other result idles again. A caught Exception ends the
 * loop, clears the idler and is passed to onError before the lock is released.
 */
package app.imap

import kotlin.jvm.internal.Lambda
import mail.imap.operation.FolderIdler
import mail.imap.operation.IdleResult
import uv.a_2

class PusherLoopLambda(private val pusher: ImapFolderPusher) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val logger = a_2.a
        logger.javaClass
        val wakeLock = pusher.wakeLockManager.newWakeLock("ImapFolderPusher-${pusher.folderName}")
        wakeLock.acquire()
        // If the first report or idler construction throws, the lock is released here before
        // rethrowing, because the loop's release is never reached.
        val newIdler = try {
            pusher.callback.onItem(pusher.folderName)
            FolderIdler(pusher.connection, wakeLock, pusher.store, pusher.folderName, pusher.config)
        } catch (e: Throwable) {
            wakeLock.release()
            throw e
        }
        pusher.idler = newIdler
        var currentIdler = newIdler

        try {
            while (!pusher.stopped) {
                val result = currentIdler.idle()
                when (result) {
                    IdleResult.SYNC -> {
                        a_2.a.e("IdleResult.SYNC")
                        pusher.callback.onItem(pusher.folderName)
                    }
                    IdleResult.NOT_SUPPORTED -> {
                        a_2.a.e("IdleResult.NOT_SUPPORTED")
                        pusher.stopped = true
                        pusher.callback.onComplete()
                    }
                    IdleResult.STOPPED -> {
                        a_2.a.e("IdleResult.STOPPED")
                        pusher.stopped = true
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            a_2.a.h("Exception in ImapFolderPusher", e)
            pusher.idler = null
            pusher.callback.onError(pusher.folderName, e)
        }

        wakeLock.release()
        val log = a_2.a
        log.javaClass
    }
}
