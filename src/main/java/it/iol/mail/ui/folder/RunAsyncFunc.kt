package it.iol.mail.ui.folder

/**
 * Run another suspending function
 */
private suspend fun runAsyncFunc(func: suspend () -> Unit) {
    // Calls func directly, so the caller suspends until it returns.
    func()
}
