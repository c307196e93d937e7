/*
 * Groups unrelated helpers in one class that implements several callback interfaces. Its instance
 * methods turn a resource's buffer into a byte array, start a lifecycle listener as soon as it is
 * added, and make a single-thread executor on request. The companion builds JVM internal-name
 * strings and constructor descriptors, and rounds numbers while rejecting NaN. It also appends a
 * default converter to a chain that lacks a t3.z_2, and resumes a continuation through its
 * dispatcher, through an event loop queue, or inline with a check for cancellation.
 */
package tracking.cache

import `is`.g2_2
import `is`.l2_2
import `is`.n1_2
import `is`.v_2
import `is`.w_2
import androidx.appcompat.widget.m_2
import kotlinx.coroutines.CoroutineScope
import org.slf4j.Logger
import app.splitinstall.t2_2
import ns.x_2
import app.observers.e_2
import java.nio.Buffer
import java.util.LinkedHashSet
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class TrackingUtils : e_2, com.bumptech.glide.manager.i_2, o6.d_2<n6.c_2, ByteArray>, pb.u_2 {
    constructor()

    constructor(value: Int)

    constructor(context: CoroutineContext) {
        CoroutineScope(m_2.b() + context)
        lazy<Logger>(LazyThreadSafetyMode.NONE) { D().a.c().a(null, Logger::class, null) }
    }

    override fun a(resource: c6.v_2<n6.c_2>, options: a6.g): c6.v_2<ByteArray> {
        val buffer = resource.get().a.a.a.getData().asReadOnlyBuffer()
        val safeArray = if (!buffer.isReadOnly && buffer.hasArray()) {
            v6.a_2.b_2(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        // Uses the backing array when it covers the whole buffer, else copies the bytes
        val bytes = if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.size) {
            buffer.array()
        } else {
            val readOnlyBuffer = buffer.asReadOnlyBuffer()
            val copy = ByteArray(readOnlyBuffer.limit())
            (readOnlyBuffer as Buffer).position(0)
            readOnlyBuffer.get(copy)
            copy
        }
        return k6.b_2(bytes)
    }

    /**
     * Removing a listener does nothing, because adding one keeps no state to undo.
     */
    override fun b(listener: com.bumptech.glide.manager.j_2) {}

    override fun c(listener: com.bumptech.glide.manager.j_2) {
        // The listener starts as soon as it is added, with no lifecycle state to wait for.
        listener.onStart()
    }

    override fun zza(): Any {
        // Each call makes a new executor with the thread factory from t2_2.a, passes it to
        // f0.b_2.B0, and returns it as Any.
        val service = Executors.newSingleThreadExecutor(t2_2.a)
        f0.b_2.B0(service)
        return service
    }

    companion object {
        @JvmField
        val undefinedSymbol: a3.d_2 = a3.d_2("UNDEFINED", 2)
        @JvmField
        val reusableClaimedSymbol: a3.d_2 = a3.d_2("REUSABLE_CLAIMED", 2)
        @JvmStatic
        fun Int.signum(): Int = when {
            this < 0 -> -1
            this > 0 -> 1
            else -> 0
        }
        @JvmStatic
        fun constructorDescriptors(vararg args: String): Array<String> =
            args.map { "<init>($it)V" }.toTypedArray()
        @JvmStatic
        fun javaLangNames(simpleName: String, vararg nestedNames: String): LinkedHashSet<String> =
            qualifiedNames("java/lang/$simpleName", *nestedNames)
        @JvmStatic
        fun qualifiedNames(topLevelQualifier: String, vararg nestedNames: String): LinkedHashSet<String> =
            LinkedHashSet<String>().apply {
                // Only the nested names are added, never the qualifier itself, so no nested names
                // give an empty set; duplicates collapse and insertion order is kept, e.g.
                // "java/lang/Thread" with "State" gives {"java/lang/Thread.State"}.
                nestedNames.forEach { nestedName ->
                    add("$topLevelQualifier.$nestedName")
                }
            }
        @JvmStatic
        fun javaUtilNames(simpleName: String, vararg nestedNames: String): LinkedHashSet<String> =
            qualifiedNames("${javaUtilPath(simpleName)}", *nestedNames)
        @JvmStatic
        fun javaUtilPath(simpleName: String): String = "java/util/$simpleName"
        @JvmStatic
        fun javaUtilFunctionPath(simpleName: String): String = "java/util/function/$simpleName"

        /**
         * Computes the rounded value of the provided [Float] value.
         */
        @JvmStatic
        fun roundFloatToInt(value: Float): Int =
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.") else Math.round(value)
        @JvmStatic
        fun roundDoubleToInt(value: Double): Int = when {
            value.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
            value > Int.MAX_VALUE -> Int.MAX_VALUE
            value < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> Math.round(value).toInt()
        }
        @JvmStatic
        fun ensureConverterChain(converterInfo: y3.d_2, prependedConverter: l4.b_2?) {
            // A null chain is rejected first, so both walks below can start from a non-null node.
            if (prependedConverter == null) throw IllegalArgumentException("cannot process empty chain")
            run {
                var current: l4.b_2? = prependedConverter
                var found = false
                // If any node, including the first, is a t3.z_2, the chain is left unchanged.
                while (current != null) {
                    if (current is t3.z_2) {
                        found = true
                        break
                    }
                    current = current.a as l4.b_2?
                }
                if (found) return
            }
            val leaf: l4.b_2 = prependedConverter
            run {
                var current: l4.b_2 = leaf
                // Follows the a links to the last node, e.g. chain A to B ends at B, which then
                // gets the default converter and makes A, B, default.
                while (true) {
                    val next = current.a as l4.b_2?
                    if (next == null) break
                    current = next
                }
                // converterInfo must be an n3.c_2 or the cast throws ClassCastException; its q
                // flag chooses t3.h_2 over t3.a0_2.
                val defaultConverter = if ((converterInfo as n3.c_2).q) {
                    t3.h_2()
                } else {
                    t3.a0_2()
                }
                check(current.a == null) { "Next converter has been already set" }
                current.a = defaultConverter
            }
        }
        @JvmStatic
        fun <T : Any?> Continuation<T>.resumeCancellable(result: Result<T>, onCancellation: ((cause: Throwable) -> Unit)?) {
            // Any continuation that is not an ns.f_2 is resumed directly with the result as given.
            if (this is ns.f_2<*>) {
                val exception = result.exceptionOrNull()
                // A success becomes the bare value, or w_2 holding the value and onCancellation
                // when a handler is given; a failure becomes v_2(false, exception).
                val state: Any? = if (exception == null) {
                    if (onCancellation != null) w_2(result.getOrNull(), onCancellation) else result.getOrNull()
                } else {
                    v_2(false, exception)
                }
                @Suppress("UNCHECKED_CAST")
                val continuation = e as Continuation<T>
                val dispatchContext = context
                val dispatcher = d
                // When the dispatcher needs to dispatch, the state is stored on the receiver
                // before it is handed over, so the queued work reads the state and not the raw
                // result.
                if (dispatcher.isDispatchNeeded(dispatchContext)) {
                    f = state
                    c = 1
                    dispatcher.dispatch(context, this)
                } else {
                    val eventLoop = g2_2.a()
                    // When a0() is true the receiver is queued on the event loop; otherwise it
                    // runs inline between X(true) and P(true).
                    if (eventLoop.a0()) {
                        f = state
                        c = 1
                        eventLoop.U(this)
                    } else {
                        eventLoop.X(true)
                        try {
                            var cancelled = false
                            val job = context.get(n1_2.b_2.a)
                            // A job in the context whose b() is false makes the continuation fail
                            // with job.n() in place of the given result.
                            if (job != null && !job.b()) {
                                val cause = job.n()
                                c(state, cause)
                                resumeWith(Result.failure(cause))
                                cancelled = true
                            }
                            if (!cancelled) {
                                val countOrElement = g
                                val continuationContext = continuation.context
                                val oldValue = x_2.b(continuationContext, countOrElement)
                                val undispatched: l2_2? = if (oldValue !== x_2.a_5) {
                                    `is`.z_2.c(continuation, continuationContext, oldValue)
                                } else {
                                    null
                                }
                                try {
                                    continuation.resumeWith(result)
                                } finally {
                                    // The context value swapped in above is restored only when
                                    // undispatched is null or its s0() returns true.
                                    if (undispatched == null || undispatched.s0()) {
                                        x_2.a(continuationContext, oldValue)
                                    }
                                }
                            }
                            while (eventLoop.g0()) {
                            }
                        } catch (throwable: Throwable) {
                            // Any throwable from the inline resume or from draining the loop goes
                            // to i with a null second argument and is not rethrown.
                            i(throwable, null)
                        } finally {
                            // Runs even after a failure, so it always pairs with the X(true) call
                            // made before the try.
                            eventLoop.P(true)
                        }
                    }
                }
            } else {
                resumeWith(result)
            }
        }
    }
}
