package app.mail.backend

/**
 * Sync callback that reports errors and completion without rethrowing, so failures stop here.
 */
class SearchSyncListener : mail.search.ErrorCallback {
    override fun onError(e: Exception) {
        uv.a_2.a.b("SearchSyncListener Exception: $e")
    }

    override fun onComplete() {
        uv.a_2.a.b("SearchSyncListener: syncFinished")
    }
}
