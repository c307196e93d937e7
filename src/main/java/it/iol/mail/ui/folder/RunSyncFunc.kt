package it.iol.mail.ui.folder

/**
 * Run suspending callback function
 */
private suspend fun runSyncFunc(func: suspend () -> Unit) {
    // Calls func in the caller's coroutine, so no new coroutine is started.
    func()
}
