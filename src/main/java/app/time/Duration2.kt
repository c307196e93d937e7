/*
 * Encodes a duration in one Long whose lowest bit selects the unit, 0 for a nanosecond payload and
 * 1 for a millisecond payload, with the value held in the remaining bits (raw shr 1). The
 * companion helpers work on these raw Longs: plusRaw merges a millisecond payload with a
 * nanosecond payload, sign and compareTo order encodings across the two units, and isInfiniteRaw
 * tests for the two saturated values.
 */
package app.time

import androidx.appcompat.widget.m_2
import binding.CheckBoxBinding

@JvmInline
value class Duration2 private constructor(private val rawValue: Long) : Comparable<Duration2> {

    override fun compareTo(other: Duration2): Int {
        val compareBits = rawValue xor other.rawValue
        // A negative xor means the signs are opposite, and an even low bit means the units are
        // equal; in both cases the raw Longs order the same way as the durations.
        if (compareBits < 0L || (compareBits.toInt() and 1) == 0) {
            // different signs, or same sign and same unit
            return rawValue.compareTo(other.rawValue)
        }
        // same sign, different unit ranges
        val rangeDiff = (rawValue.toInt() and 1) - (other.rawValue.toInt() and 1)
        // With the same sign and different units, the millisecond-encoded side is larger in
        // magnitude, so a positive millisecond value against a nanosecond value gives 1, and the
        // sign flips for negatives.
        return if (rawValue < 0L) -rangeDiff else rangeDiff
    }

    companion object {
        const val ZERO: Int = 0

        internal const val NANOS_IN_MILLIS = 1_000_000L
        internal const val MAX_MILLIS = 4611686018427387903L
        internal const val MAX_NANOS = 4611686018426999999L
        /**
         * This is MAX_NANOS / NANOS_IN_MILLIS truncated, the largest millisecond count that still
         * fits the nanosecond encoding.
         */
        internal const val MAX_NANOS_IN_MILLIS = 4611686018426L

        val INFINITE: Long = CheckBoxBinding.durationOfMillis(MAX_MILLIS)
        val NEG_INFINITE: Long = CheckBoxBinding.durationOfMillis(-MAX_MILLIS)

        // Adds a millisecond value and a nanosecond value, keeping nanosecond precision while it fits.
        fun plusRaw(lhs: Long, rhs: Long): Long {
            // Example: lhs = 2 and rhs = 1_500_000 carry 1 ms for a total of 3, giving (3_000_000
            // + 500_000) shl 1 = 7_000_000.
            val carriedMillis = rhs / NANOS_IN_MILLIS
            val totalMillis = lhs + carriedMillis
            return if (totalMillis in -MAX_NANOS_IN_MILLIS..MAX_NANOS_IN_MILLIS) {
                (totalMillis * NANOS_IN_MILLIS + (rhs - carriedMillis * NANOS_IN_MILLIS)) shl 1
            } else {
                CheckBoxBinding.durationOfMillis(m_2.n(totalMillis, -MAX_MILLIS, MAX_MILLIS))
            }
        }

        // Compares a raw duration value against a zero duration.
        fun sign(value: Long): Int {
            val compareBits = value xor 0L
            // Since value xor 0L is just value, this branch catches only positive millisecond
            // encodings and always yields 1; every other value falls through to the plain sign
            // test.
            if (compareBits >= 0L && (compareBits.toInt() and 1) != 0) {
                // same sign, different unit ranges
                val rangeDiff = (value.toInt() and 1) - (0L.toInt() and 1)
                return if (value < 0L) -rangeDiff else rangeDiff
            }
            return if (value < 0) -1 else if (value != 0L) 1 else 0
        }

        fun isInfiniteRaw(rawValue: Long) = rawValue == INFINITE || rawValue == NEG_INFINITE
    }
}
