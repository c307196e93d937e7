/*
 * Represents a time reading as a raw Long, measures the Duration2-encoded difference between two
 * readings, and orders marks by the sign of that difference. elapsedSince accepts only another
 * ValueTimeMark and treats readings of Long.MAX_VALUE or Long.MIN_VALUE as saturated. Otherwise it
 * subtracts in nanoseconds, splitting the work into milliseconds plus a sub-millisecond remainder
 * when the plain subtraction would overflow.
 */
package app.time

import androidx.appcompat.widget.m_2
import app.time.Duration2.Companion.MAX_MILLIS
import app.time.Duration2.Companion.MAX_NANOS
import app.time.Duration2.Companion.MAX_NANOS_IN_MILLIS
import app.time.Duration2.Companion.NANOS_IN_MILLIS
import binding.CheckBoxBinding

@JvmInline
value class ValueTimeMark(val reading: Long) : TimeMark {

    fun elapsedSince(other: TimeMark): Long {
        require(other is ValueTimeMark) { "Subtracting or comparing time marks from different time sources is not possible: $this and $other" }

        val thisNs = reading
        val otherNs = other.reading
        var result = 0L

        // ((x - 1) or 1) equals Long.MAX_VALUE only for x = Long.MAX_VALUE or x = Long.MIN_VALUE,
        // since Long.MIN_VALUE - 1 wraps around to Long.MAX_VALUE.
        if (((otherNs - 1L) or 1L) == Long.MAX_VALUE) {
            // the other reading is saturated; equal readings give a zero duration
            if (thisNs != otherNs) {
                val otherDuration = CheckBoxBinding.toDuration(otherNs, DurationUnit.DAYS)
                // Negates the payload while keeping the unit bit in the lowest position.
                result = (-(otherDuration shr 1) shl 1) + (otherDuration.toInt() and 1)
            }
        } else if ((1L or (thisNs - 1L)) == Long.MAX_VALUE) {
            // this reading is saturated
            result = CheckBoxBinding.toDuration(thisNs, DurationUnit.DAYS)
        } else {
            val differenceNs = thisNs - otherNs
            // The subtraction overflows exactly when the operands differ in sign and the sign of
            // the result differs from the sign of thisNs.
            if (((differenceNs xor thisNs) and (differenceNs xor otherNs).inv()) < 0L) {
                // the plain difference overflows, so milliseconds and nanoseconds are subtracted separately
                val differenceMs = thisNs / NANOS_IN_MILLIS - otherNs / NANOS_IN_MILLIS
                val remainingNs = thisNs % NANOS_IN_MILLIS - otherNs % NANOS_IN_MILLIS
                result = CheckBoxBinding.toDuration(differenceMs, DurationUnit.MILLISECONDS)
                val remainder = CheckBoxBinding.toDuration(remainingNs, DurationUnit.NANOSECONDS)
                if (Duration2.isInfiniteRaw(result)) {
                    // Two infinite parts of opposite sign have no defined sum; in any other case
                    // an infinite part becomes the result.
                    if (Duration2.isInfiniteRaw(remainder) && (remainder xor result) < 0L) {
                        throw IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.")
                    }
                } else if (Duration2.isInfiniteRaw(remainder)) {
                    result = remainder
                } else {
                    val unitDiscriminator = result.toInt() and 1
                    // With equal units the payloads are added directly: a nanosecond sum within
                    // MAX_NANOS stays in nanoseconds, a small enough millisecond sum is re-encoded
                    // as nanoseconds, and larger sums go through durationOfMillis.
                    if (unitDiscriminator == (remainder.toInt() and 1)) {
                        val sum = (result shr 1) + (remainder shr 1)
                        result = if (unitDiscriminator == 0) {
                            if (sum in -MAX_NANOS..MAX_NANOS) sum shl 1
                            else CheckBoxBinding.durationOfMillis(sum / NANOS_IN_MILLIS)
                        } else if (sum in -MAX_NANOS_IN_MILLIS..MAX_NANOS_IN_MILLIS) {
                            (sum * NANOS_IN_MILLIS) shl 1
                        } else {
                            CheckBoxBinding.durationOfMillis(m_2.n(sum, -MAX_MILLIS, MAX_MILLIS))
                        }
                    } else {
                        // Mixed units go through plusRaw with the millisecond payload passed
                        // first, as its lhs parameter expects.
                        result = if (unitDiscriminator == 1) Duration2.plusRaw(result shr 1, remainder shr 1)
                        else Duration2.plusRaw(remainder shr 1, result shr 1)
                    }
                }
            } else {
                result = CheckBoxBinding.toDuration(differenceNs, DurationUnit.NANOSECONDS)
            }
        }
        return result
    }

    /**
     * Throws just as elapsedSince does for a mark from another implementation; otherwise returns
     * -1, 0 or 1.
     */
    override fun compareTo(other: TimeMark): Int = Duration2.sign(elapsedSince(other))
}
