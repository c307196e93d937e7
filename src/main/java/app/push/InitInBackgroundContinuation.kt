package app.push

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of a suspended initInBackground call. Each resume re-enters that method with
 * this object as its continuation.
 */
class InitInBackgroundContinuation(
    val pushController: PushController,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var controller: PushController? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // flags the continuation as resumed so initInBackground continues from the stored label
        this.label = this.label or Int.MIN_VALUE
        return pushController.initInBackground(this)
    }
}
