/*
 * Carries the locals of a suspended IOLDownloadBodyOperation.downloadPendingBodyBE call, so a loop
 * over message body data can continue after each suspension. It keeps the source, store, download
 * size type and callback, a body map, the pending and target objects, the iterator with its
 * current element, and the message with its uid. invokeSuspend records the result and re-enters
 * the method through this object.
 */
package ui2

import it.iol.mail.backend.command.IOLDownloadBodyOperation
import it.iol.mail.data.source.local.database.entities.IOLMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import store.MailStore

// Holds the state of a suspended IOLDownloadBodyOperation.downloadPendingBodyBE call between resumptions.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class DownloadPendingBodyBEContinuation(
    @JvmField val owner: IOLDownloadBodyOperation,
    continuation: Continuation<in Any?>
) : ContinuationImpl(continuation) {
    @JvmField var source: Any? = null
    @JvmField var store: MailStore? = null
    @JvmField var sizeType: IOLMessage.DownloadSizeType? = null
    @JvmField var block: Function2<*, *, *>? = null
    @JvmField var bodyMap: Map<*, *>? = null
    @JvmField var pending: Any? = null
    @JvmField var target: Any? = null
    @JvmField var iterator: Iterator<*>? = null
    @JvmField var element: Any? = null
    @JvmField var message: IOLMessage? = null
    /**
     * The uid of the message being handled is a primitive, so it starts at 0L until set.
     */
    @JvmField var uid: Long = 0L
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // Only this carries state into the resumed call; the four other arguments are null.
        return owner.downloadPendingBodyBE(null, null, null, null, this)
    }
}
