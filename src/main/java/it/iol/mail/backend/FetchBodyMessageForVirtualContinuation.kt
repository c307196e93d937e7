package it.iol.mail.backend

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for engine.fetchBodyMessageForVirtual. On resumption it stores the incoming result,
 * changes label and calls the function again, passing null or zero for every other argument and
 * itself as the continuation. The saved fields are public and are not read here.
 */
class FetchBodyMessageForVirtualContinuation(
    private val engine: MailEngine,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion){
    var savedArg0: Any? = null
    var savedArg1: Any? = null
    var savedArg2: Any? = null
    var savedLong: Long = 0
    var savedD: Any? = null
    var savedE: Any? = null
    var savedF: Any? = null
    var savedG: Any? = null
    var savedH: Any? = null
    var savedI: Any? = null
    var savedJ: Any? = null
    var savedK: Any? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        // The sign bit of label is set and its lower bits are kept. For example, label 2 becomes
        // Int.MIN_VALUE or 2.
        this.label = this.label or Int.MIN_VALUE
        return engine.fetchBodyMessageForVirtual(null, null, null,null, 0L, null, null, null, null, null,this)
    }

}
