/*
 * Suspend function of two arguments that ignores its list argument and calls loadAccounts on the
 * controller. invoke builds a fresh instance through create and runs it at once, and invokeSuspend
 * rethrows a failed result before loading.
 */
package app.push

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class InitBackendSuspendLambda(
    val controller: PushController,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<List<*>, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return InitBackendSuspendLambda(controller, completion as Continuation<Any?>)
    }

    override fun invoke(list: List<*>, completion: Continuation<Unit>): Any? {
        return (create(list, completion) as InitBackendSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        throwIfFailed(result)
        controller.loadAccounts()
        return Unit
    }
}
