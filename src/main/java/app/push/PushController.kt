package app.push

/**
 * Starts push mail for the stored accounts. BaseActivity calls [initialize] in every onCreate.
 */
class PushController(private val pushState: PushState) {

    /**
     * Only the first call of the process goes on; later calls return at once. The per-account
     * pushers (AccountPushController) are started here once the backend part is built.
     */
    fun initialize() {
        if (!pushState.started.compareAndSet(false, true)) return
    }
}
