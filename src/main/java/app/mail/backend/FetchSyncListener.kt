/*
 * Completion callback that only forwards success or exception text to uv.a_2.a.b.
 */
package app.mail.backend

class FetchSyncListener : mail.search.CompletionCallback {
    override fun onSuccess() {
        uv.a_2.a.b("FetchSyncListener: syncFinished")
    }

    override fun onFailure(exception: Exception) {
        uv.a_2.a.b("FetchSyncListener: Exception $exception")
    }
}
