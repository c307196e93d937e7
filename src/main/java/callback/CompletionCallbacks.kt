package callback

/**
 * Callbacks told when a piece of work (e.g. a message being sent) has ended.
 */
interface CompletionCallbacks {
    fun interface Listener {
        fun onComplete(result: Unit)
    }
}
