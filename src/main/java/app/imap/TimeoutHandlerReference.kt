package app.imap

// Adapter class to bridge callback interfaces
class TimeoutHandlerReference(private val handler: TimeoutHandler) : Function0<Unit> {
    /**
     * Lets a TimeoutHandler be passed where a no-argument function is expected.
     */
    override fun invoke() {
        handler.onTimeout()
    }
}
