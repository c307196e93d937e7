package it.iol.mail.ui.folder

import kotlinx.coroutines.Deferred

/**
 * Wait for the async function to complete
 * @param asyncFunc deferred result to wait for
 */
private suspend fun awaitAsyncFunc(asyncFunc: Deferred<Unit>) {
    // Suspends until the deferred completes, and rethrows its exception if it failed.
    asyncFunc.await()
}
