/*
 * Captures System.nanoTime() once, at object initialization, as ORIGIN_NANOS.
 */
package app.time

object MonotonicClock {

    const val ZERO_INT: Int = 0

    @JvmField
    val ORIGIN_NANOS: Long = System.nanoTime()
}
