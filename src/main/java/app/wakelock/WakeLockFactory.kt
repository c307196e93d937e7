/*
 * Supplies wake-lock handles: each create call wraps a new partial wake lock for the tag. A handle
 * records when it was first acquired and clears that time on release. A shared counter counts
 * handles made by every factory.
 */
package app.wakelock

import android.os.PowerManager
import android.os.SystemClock
import java.util.concurrent.atomic.AtomicInteger

/**
 * Standard wake-lock handler.
 */
internal class WakeLockFactory(
    private val powerManager: PowerManager
) : WakeLockProvider {

    override fun create(tag: String): WakeLockHandle {
        return TimedWakeLock(tag)
    }

    private inner class TimedWakeLock(tag: String) : WakeLockHandle {

        /**
         * A partial wake lock keeps the CPU running while the screen may turn off.
         */
        private val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag)

        @Volatile
        private var acquiredAt: Long? = null

        init {
            wakeLockCount.getAndIncrement()
        }

        override fun acquire() {
            // PowerManager wake locks are reference-counted by default, so each acquire needs a
            // matching release.
            synchronized(wakeLock) { wakeLock.acquire() }
            // Repeated acquires keep the first timestamp, so the time measures from the earliest
            // acquire.
            if (acquiredAt == null) {
                acquiredAt = SystemClock.elapsedRealtime()
            }
        }

        override fun release() {
            if (acquiredAt != null) {
                SystemClock.elapsedRealtime()
            }
            synchronized(wakeLock) { wakeLock.release() }
            // Clearing the time lets the next acquire start a fresh timestamp.
            acquiredAt = null
        }
    }

    companion object {
        private val wakeLockCount = AtomicInteger(0)
    }
}
