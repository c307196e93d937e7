/*
 * Shares a single AtomicInteger, starting at zero, among all callers.
 */
package app.counter

import java.util.concurrent.atomic.AtomicInteger

object SequenceCounter {
    val counter: AtomicInteger = AtomicInteger(0)
}
