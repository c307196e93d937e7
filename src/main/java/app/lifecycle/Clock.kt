package app.lifecycle

/**
 * A global [Clock] object that returns the current time in milliseconds.
 */
internal object Clock {
    private object CurrentTimeMillisReference : () -> Long {
        /**
         * Wall-clock time, which can jump when the device clock is changed.
         */
        override fun invoke(): Long = System.currentTimeMillis()
    }

    val Implementation: () -> Long = CurrentTimeMillisReference
}
