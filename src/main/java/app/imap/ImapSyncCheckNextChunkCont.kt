/*
 * Continuation object for ImapSync.checkNextChunk. Its fields keep the folder, sync objects,
 * timestamp and index range alive across suspensions, and label holds the resume state. On
 * resumption, invokeSuspend saves the result and marks label. It then calls checkNextChunk again
 * with zero and null arguments, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.imap

import mail.imap.operation.ImapFolder
import mail.search.BackendFolder
import mail.search.SyncConfig
import mail.search.SyncListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ImapSyncCheckNextChunkCont(@JvmField val imapSync: ImapSync, completion: Continuation<*>?) :
        ContinuationImpl(completion as Continuation<Any?>?) {
    @JvmField
    var savedObject: Any? = null
    @JvmField
    var folderName: String? = null
    @JvmField
    var backendFolder: BackendFolder? = null
    @JvmField
    var imapFolder: ImapFolder? = null
    @JvmField
    var syncConfig: SyncConfig? = null
    @JvmField
    var syncListener: SyncListener? = null
    @JvmField
    var timestamp: Long = 0
    @JvmField
    var firstIndex: Int = 0
    @JvmField
    var lastIndex: Int = 0
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0
    override
    fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so label 2
        // becomes Integer.MIN_VALUE + 2.
        this.label = this.label or Integer.MIN_VALUE
        return ImapSync.checkNextChunk(imapSync, 0L, null, null, null, null, null, 0, 0, 0L, this)
    }
}
