/*
 * Gathers static helpers that keep no state in the object: a builder-to-options step, flow
 * sharing, flow collection and wrapping, resource path encoding and decoding, a camera rotation
 * sum, a permission check, and the two factory methods its interfaces require. safeFlow, wrapFlow
 * and wrapFlowWith return their input unchanged when it already has the wanted wrapper, so
 * applying them again adds no nesting. first and firstMatching both use com.flurry.sdk.m0_2.b as
 * an identity marker, and hasPermission reads the context held in com.flurry.sdk.m0_2.a.
 * decodePath parses the string format that encodePath writes, and collectEach runs through
 * collectAll.
 */
package app.util

// The members of CommonUtils that repeat library internals (kotlinx.coroutines flow operators and
// sharing, androidx.navigation options, Firestore resource paths, Flurry, CameraX orientation,
// Firebase component registrars). They stay out of the build: the served libraries give them.

import android.content.Context
import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.appcompat.widget.h2_2
import androidx.core.view.children
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

object CommonUtilsLibraryCopies : di.b_2, pb.u_2, jc.f_2 {
    @JvmStatic
    fun createOptions(block: (i2.d0_2) -> Unit): i2.c0_2 {
        val builder = i2.d0_2()
        block(builder)
        val firstFlag = builder.b
        val anim = builder.a
        val targetId = builder.c
        val secondFlag = builder.d
        // The block fills a fresh builder. Its fields b and d become the first and fifth
        // arguments, c becomes the third, and the four values of a fill the last four slots; the
        // second and fourth arguments are always false.
        val options = i2.c0_2(firstFlag, false, targetId, false, secondFlag, anim.a, anim.b, anim.c, anim.d)
        return options
    }

    @JvmStatic
    fun shareIn(upstream: ls.r0, scope: ns.d_2, started: ls.b1_2, initialValue: Float?): ls.q0_2<Float?> {
        val defaultCapacity = ks.f_2.a_2.b
        // The buffer is one less than the default capacity and never below zero: a default of 64
        // gives 63, and a default of 0 or 1 gives 0.
        var bufferCapacity = (if (1 >= defaultCapacity) 1 else defaultCapacity) - 1
        // A channel-based upstream lends its own context and buffering to the sharing coroutine
        val channelFlow = (upstream as Any) as? ms.e_2<*>
        val dropped = channelFlow?.h()
        val config = if (channelFlow != null && dropped != null) {
            val onBufferOverflow = channelFlow.c
            val capacity = channelFlow.b
            // A capacity other than -3, -2 and 0 replaces the computed buffer. Otherwise the
            // buffer drops to 0 when the overflow policy is not SUSPEND or the capacity is 0, so
            // the default-derived size survives only for -3 or -2 with SUSPEND.
            if (capacity != -3 && capacity != -2 && capacity != 0) {
                bufferCapacity = capacity
            } else if (onBufferOverflow != ks.a_2.SUSPEND || capacity == 0) {
                bufferCapacity = 0
            }
            ls.x0_2(bufferCapacity, channelFlow.a, onBufferOverflow, dropped)
        } else {
            // Any other upstream is shared as it is, with the computed buffer, jp.g.a and the
            // SUSPEND policy.
            ls.x0_2(bufferCapacity, jp.g.a, ks.a_2.SUSPEND, upstream)
        }
        val state = f0.b_2.b(initialValue)
        val context = config.e
        val configuredUpstream = config.c
        // The sharing coroutine starts DEFAULT only when started is ls.y0_2.a_2.a; every other
        // start value makes it UNDISPATCHED.
        val start = if (started == ls.y0_2.a_2.a) {
            `is`.h0_2.DEFAULT
        } else {
            `is`.h0_2.UNDISPATCHED
        }
        val sharing = ls.j0_2(started, configuredUpstream, state, initialValue, null)
        // The coroutine runs in scope combined with the config's context, and the returned object
        // pairs it with the state made from initialValue.
        val newContext = `is`.z_2.b(scope, context)
        val coroutine: `is`.d2_2 = if (start == `is`.h0_2.LAZY) {
            `is`.u1_2(newContext, sharing)
        } else {
            `is`.d2_2(newContext, true)
        }
        coroutine.r0(start, coroutine, sharing)
        return ls.q0_2(state, coroutine)
    }

    @JvmStatic
    fun throwIfFailed(result: Any?) {
        // The value in field a is thrown only when result is an ep.i_2.a_2; any other value, null
        // included, returns normally.
        if (result is ep.i_2.a_2) {
            throw result.a
        }
    }

    @JvmStatic
    fun hasPermission(permName: String): Boolean {
        // Returns false while no context is held there; otherwise it returns true only when the
        // permission is granted to the calling process or this one.
        val context: Context? = com.flurry.sdk.m0_2.a
        return context != null && context.checkCallingOrSelfPermission(permName) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun createCallbackFlow(block: (Any?, Any?) -> Any?): ls.b_2<*> {
        return ls.b_2(block, jp.g.a, -2, ks.a_2.SUSPEND)
    }

    @JvmStatic
    fun <T> safeFlow(block: ls.h_2<T>): ls.h_2<T> {
        // A block that is already an ls.c_2 comes back as it is, so wrapping never stacks.
        return if (block is ls.c_2<*>) block else ls.d_2(block)
    }

    // Returns the upstream failure, or null when collection completed normally
    @JvmStatic
    suspend fun <T> collectSafely(block: ls.h_2<T>, collector: ls.i_2<T>): Throwable? {
        val fromDownstream = Ref.ObjectRef<Throwable?>()
        try {
            block.collect(ls.t_2(collector, fromDownstream))
        } catch (e: Throwable) {
            val downstream = fromDownstream.element
            // e is rethrown unchanged when it equals the failure recorded in fromDownstream, or
            // when the context's job is cancelled and job.n() equals e.
            if (!(downstream != null && downstream == e)) {
                var cancelledWithSame = false
                val job = coroutineContext.get(`is`.n1_2.b_2.a)
                if (job != null && job.isCancelled) {
                    val cause = job.n()
                    cancelledWithSame = cause != null && cause == e
                }
                if (!cancelledWithSame) {
                    // With nothing recorded downstream, e is the upstream failure and is returned.
                    // Otherwise, if e is a CancellationException it is added as suppressed to the
                    // downstream failure, which is thrown; if not, the downstream failure is added
                    // to e and e is thrown.
                    if (downstream == null) {
                        return e
                    }
                    if (e is CancellationException) {
                        downstream.addSuppressed(e)
                        throw downstream
                    }
                    e.addSuppressed(downstream)
                    throw e
                }
            }
            throw e
        }
        return null
    }

    @JvmStatic
    suspend fun <T> collectAll(block: ls.h_2<T>) {
        block.collect(ms.q_2.a)
    }

    @JvmStatic
    suspend fun <T> collectEach(block: ls.h_2<T>, action: suspend (T) -> Unit) {
        // action goes through ls.d0_2 into an ms.i_2 around block, with the same jp.g.a, -2 and
        // SUSPEND arguments createCallbackFlow uses. The result is rewrapped by ms.o_2.a_2.a, and
        // collectAll then drives the whole chain until block ends.
        collectAll(ms.o_2.a_2.a(ms.i_2(ls.d0_2(action, null), block, jp.g.a, -2, ks.a_2.SUSPEND), null, 0, ks.a_2.SUSPEND, 1))
    }

    /**
     * A new ji.t2_2 is built only while its static e is null; after that, yf.h0_2 is returned
     * instead.
     */
    @JvmStatic
    fun createDefaultLogger(): ji.p1_2 =
            if (ji.t2_2.e == null) ji.t2_2() else yf.h0_2()

    // Segments are joined by 0x01 0x01; NUL and 0x01 inside a segment are escaped as 0x01 0x10 and 0x01 0x11
    @JvmStatic
    fun encodePath(resourcePath: ld.e_2): String {
        // For the segments a and b the result is a, 0x01 0x01, b, 0x01 0x01. An empty path gives
        // only the closing 0x01 0x01.
        val encoded = StringBuilder()
        val length = resourcePath.r()
        for (i in 0 until length) {
            // A separator is written before a segment only when the builder already holds text.
            if (encoded.isNotEmpty()) {
                encoded.append('\u0001')
                encoded.append('\u0001')
            }
            val segment = resourcePath.n(i)
            for (j in segment.indices) {
                val c = segment[j]
                when (c) {
                    '\u0000' -> {
                        encoded.append('\u0001')
                        encoded.append('\u0010')
                    }
                    '\u0001' -> {
                        encoded.append('\u0001')
                        encoded.append('\u0011')
                    }
                    else -> encoded.append(c)
                }
            }
        }
        encoded.append('\u0001').append('\u0001')
        return encoded.toString()
    }

    @JvmStatic
    fun decodePath(encodedString: String): ld.o_2 {
        val encodedLength = encodedString.length
        // Two characters is the shortest accepted input, and a two-character input is checked to
        // be exactly 0x01 0x01, which yields no segments.
        bv.a_2.j(encodedLength >= 2, "Invalid path \"%s\"", encodedString)
        val segments: List<String>
        if (encodedLength == 2) {
            bv.a_2.j(
                encodedString[0] == '\u0001'
                        && encodedString[1] == '\u0001',
                "Non-empty path \"%s\" had length 2",
                encodedString
            )
            segments = emptyList()
        } else {
            // lastInspect is the last index where a 0x01 can stand and still have a character
            // after it. Every 0x01 read is therefore a two-character code, and input that does not
            // end on a code throws IllegalArgumentException.
            val lastInspect = encodedString.length - 2
            val decoded = ArrayList<String>()
            val segment = StringBuilder()
            var lastCut = 0
            while (lastCut < encodedLength) {
                // For a, 0x01 0x10, b, 0x01 0x01, the 0x01 at index 1 is followed by 0x10, so a
                // and NUL are buffered and lastCut moves to 3. The 0x01 at index 4 then closes the
                // segment, giving a, NUL, b.
                val inspectAt = encodedString.indexOf('\u0001', lastCut)
                if (inspectAt < 0 || inspectAt > lastInspect) {
                    throw IllegalArgumentException(h2_2.d("Invalid encoded resource path: \"", encodedString, "\""))
                }
                val inTerm: Char = encodedString.get(inspectAt + 1)
                when (inTerm) {
                    '\u0001' -> {
                        var currentSegment: String = encodedString.substring(lastCut, inspectAt)
                        if (segment.isNotEmpty()) {
                            segment.append(currentSegment)
                            currentSegment = segment.toString()
                            segment.setLength(0)
                        }
                        decoded.add(currentSegment)
                    }
                    '\u0010' -> {
                        segment.append(encodedString.substring(lastCut, inspectAt))
                        segment.append('\u0000')
                    }
                    '\u0011' -> {
                        // The substring runs through inspectAt, so the 0x01 itself is kept and
                        // 0x01 0x11 decodes back to a single 0x01.
                        segment.append(encodedString.substring(lastCut, inspectAt + 1))
                    }
                    else -> throw IllegalArgumentException(h2_2.d("Invalid encoded resource path: \"", encodedString, "\""))
                }
                lastCut = inspectAt + 2
            }
            segments = decoded
        }
        return if (segments.isEmpty()) ld.o_2.b else ld.o_2(segments)
    }

    @JvmStatic
    fun <T> wrapFlow(block: ls.h_2<T>): ls.h_2<T> {
        // An ls.c1_2, or an ls.f_2 that already holds ls.q_2.a_5 and areEquivalent, comes back
        // unchanged, so repeated calls add no layer.
        if (block is ls.c1_2<*>) {
            return block
        }
        val areEquivalent = ls.q_2.b_5
        if (block is ls.f_2<*> && block.b === ls.q_2.a_5 && block.c === areEquivalent) {
            return block
        }
        return ls.f_2(block, areEquivalent)
    }

    /**
     * The same reuse rule as wrapFlow, with the caller's comparison in place of ls.q_2.b_5.
     */
    @JvmStatic
    fun <T> wrapFlowWith(block: ls.h_2<T>, other: (previous: T?, suspendable: T) -> Boolean): ls.h_2<T> =
            if (block is ls.f_2<*> && block.b === ls.q_2.a_5 && block.c === other) block else ls.f_2(block, other)

    @JvmStatic
    suspend fun <T> first(block: ls.h_2<T>): T {
        val result: Ref.ObjectRef<Any?> = Ref.ObjectRef()
        // result starts as the marker and is compared by identity, so a stored null still counts
        // as a found item.
        result.element = com.flurry.sdk.m0_2.b
        val collector = ls.f0_2(result)
        try {
            block.collect(collector)
        } catch (e: AbortFlowException) {
            // Only an abort owned by this collector is swallowed; one from any other collector
            // propagates.
            if (e.owner !== collector) {
                throw e
            }
        }

        if (result.element === com.flurry.sdk.m0_2.b) {
            throw NoSuchElementException("Expected at least one element")
        }
        @Suppress("UNCHECKED_CAST")
        return result.element as T
    }

    @JvmStatic
    suspend fun <T> firstMatching(block: ls.h_2<T>, predicate: suspend (T) -> Boolean): T {
        val result: Ref.ObjectRef<Any?> = Ref.ObjectRef()
        result.element = com.flurry.sdk.m0_2.b
        // Uses the same marker and abort handling as first, with predicate passed to ls.g0_2
        // together with result.
        val collector = ls.g0_2(predicate, result)
        try {
            block.collect(collector)
        } catch (e: AbortFlowException) {
            if (e.owner !== collector) {
                throw e
            }
        }

        if (result.element === com.flurry.sdk.m0_2.b) {
            throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
        }
        @Suppress("UNCHECKED_CAST")
        return result.element as T
    }

    @JvmStatic
    fun <T> withFlowContext(block: ls.h_2<T>, context: os.b_2): ls.h_2<T> {
        // The key is the one collectSafely uses to fetch the job. A context equal to jp.g.a
        // returns block unchanged, an ms.o_2 is rewrapped through its own helper, and any other
        // flow goes into a new ms.h_2.
        require(context.get(`is`.n1_2.b_2.a) == null) { "Flow context cannot contain job in it. Had $context" }
        return if (context == jp.g.a) block else when (block) {
            is ms.o_2<*> -> ms.o_2.a_2.a(block, context, 0, null, 6)
            else -> ms.h_2(block, context, 0, null, 12)
        }
    }

    @JvmStatic
    fun getRelativeImageRotation(
            destRotationDegrees: Int,
            sourceRotationDegrees: Int,
            isOppositeFacing: Boolean
    ): Int {
        var degrees: Int

        // Opposite facing, with source 90 and dest 270, gives (90 - 270 + 360) % 360 = 180; the
        // same facing gives (90 + 270) % 360 = 0. Adding 360 keeps the first result non-negative
        // when both inputs lie in 0..359.
        if (isOppositeFacing) {
            degrees = (sourceRotationDegrees - destRotationDegrees + 360) % 360
        } else {
            degrees = (sourceRotationDegrees + destRotationDegrees) % 360
        }
        if (y.w0_2.c("CameraOrientationUtil")) {
            val logString =
                    String.format(
                            "getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s",
                            destRotationDegrees, sourceRotationDegrees, isOppositeFacing, degrees
                    )
            y.w0_2.e("CameraOrientationUtil")
        }

        return degrees
    }

    override fun e(container: jc.u_2): Any {
        // Each call builds a new ne.m_2 from the Context that container.a(Context::class.java)
        // returns.
        return ne.m_2(container.a(Context::class.java))
    }

    override fun zza(): Any {
        // Each call returns a new mb.w0_2.
        return mb.w0_2()
    }
}
