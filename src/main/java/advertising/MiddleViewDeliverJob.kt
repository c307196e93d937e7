package advertising

import android.view.View
import app.logging.Logger2

/**
 * Fire the callback for a middle position adv view
 */
class MiddleViewDeliverJob(
    private val callback: ((View) -> Unit)?,
    private val view: View,
) {
    /**
     * The argument is ignored; a null callback delivers nothing.
     */
    suspend operator fun invoke(it: Any?) {
        Logger2.debug("DELIVER MIDDLE")
        callback?.invoke(view)
    }
}
