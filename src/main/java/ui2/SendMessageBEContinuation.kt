/*
 * Holds sendMessageBE's values between suspensions in mutable fields. The suppression lets this
 * class extend ContinuationImpl, which the standard library keeps internal. On resume,
 * invokeSuspend stores the result and calls sendMessageBE again with null arguments and this
 * object, so that call's data comes from these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui2

import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state of IOLCommandUploadMessage.sendMessageBE.
class SendMessageBEContinuation(
    private val owner: IOLCommandUploadMessage,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var command: IOLCommandUploadMessage? = null

    var user: User? = null

    var savedFirst: Any? = null

    var savedSecond: Any? = null

    var savedThird: Any? = null

    var savedFourth: Any? = null

    var iolMessage: IOLMessage? = null

    var response: Any? = null

    var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        response = result
        // Sets only the highest bit and keeps the rest, so for example state 2 becomes
        // -2147483646.
        state = state or Int.MIN_VALUE
        return owner.sendMessageBE(null, null, null, null, null, this)
    }
}
