package app.mail.backend

/**
 * Like SearchSyncListener, but rethrows each error to whoever called onError.
 */
class RethrowingSearchSyncListener : mail.search.ErrorCallback {
    override fun onError(e: Exception) {
        uv.a_2.a.b("SearchSyncListener Exception: $e")
        throw e
    }

    override fun onComplete() {
        uv.a_2.a.b("SearchSyncListener: syncFinished")
    }
}
