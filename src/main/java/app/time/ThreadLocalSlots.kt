package app.time

/**
 * The init block runs once, on first access to this object.
 */
object ThreadLocalSlots {

    private const val THREAD_LOCAL_SLOT_COUNT: Int = 4

    const val DEFAULT_SLOT = 0

    init {
        // the slots are created on initialization but not kept
        Array(THREAD_LOCAL_SLOT_COUNT) { ThreadLocal<Any>() }
    }
}
