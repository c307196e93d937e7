package advertising

import ads.config.AdContent
import app.logging.Logger2

/**
 * Fire the callback for a middle position adv
 */
class MiddleAdvDeliverJob(
    private val callback: ((AdContent) -> Unit)?,
    private val adv: AdContent,
) {
    /**
     * The argument is ignored; a null callback delivers nothing.
     */
    suspend operator fun invoke(it: Any?) {
        Logger2.debug("DELIVER MIDDLE")
        callback?.invoke(adv)
    }
}
