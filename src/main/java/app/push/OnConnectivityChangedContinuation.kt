/*
 * Suspend function that, while holding the controller's mutex, logs each pusher's user email and
 * calls onPollComplete on its pusher, then releases the lock and awaits saveState. label records
 * progress: 0 runs from the start, 1 resumes once the lock is acquired, 2 resumes after saveState
 * and finishes. invoke makes a fresh instance through create, so each run keeps its own label and
 * fields.
 */
package app.push

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class OnConnectivityChangedContinuation constructor(
    val controller2: PushController,
    completion: Continuation<Any?>?
) : SuspendLambda(
        2,
        completion
), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var mutex: Mutex? = null
    var controller: PushController? = null
    var label = 0
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val asyn = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwIfFailed(`$result`)
                controller = controller2
                mutex = controller2.mutex

                // Set before the lock may suspend, so a later resume enters branch 1 with the lock
                // already held.
                label = 1
                val lock = mutex!!
                if (suspend { lock.lock(null) }.startCoroutineUninterceptedOrReturn(this) == asyn) return asyn
            }
            1 -> {
                throwIfFailed(`$result`)
            }
            2 -> {
                throwIfFailed(`$result`)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            controller!!.pushers.values.forEach {
                uv.a_2.a.e("AccountPushController(%s).reconnect()", it.user.email)
                it.pusher?.onPollComplete()
            }
        } finally {
            // Inside finally, so the mutex is released even when a pusher call throws, and other
            // users of the mutex are not blocked.
            mutex!!.unlock(null)
        }
        mutex = null
        controller = null
        // saveState runs only after the lock is released; if it suspends, the resume in branch 2
        // just returns Unit.
        label = 2

        if (suspend { controller2.saveState() }.startCoroutineUninterceptedOrReturn(this) == asyn) return asyn
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = OnConnectivityChangedContinuation(controller2, completion as Continuation<Any?>)
        return cont
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as OnConnectivityChangedContinuation).invokeSuspend(Result.success(Unit))
    }
}
