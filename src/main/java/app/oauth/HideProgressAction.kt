/*
 * Hides the progress dialog when the activity is a BaseActivity; otherwise does nothing.
 */
package app.oauth

import android.app.Activity
import it.iol.mail.ui.base.BaseActivity

class HideProgressAction constructor(private val activity: Activity): () -> Unit {
    override fun invoke() {
        (activity as? BaseActivity)?.showProgressDialog(false, null)
    }
}
