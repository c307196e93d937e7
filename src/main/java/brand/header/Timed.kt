/*
 * Contract for objects that report a time in milliseconds.
 */
package brand.header

interface Timed {
    fun getTimeMillis(): Long
}
