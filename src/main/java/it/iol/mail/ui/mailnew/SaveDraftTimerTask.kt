/*
 * Runs on a Timer thread and moves to the UI thread, where the compose fragment checks whether to
 * save the draft implicitly.
 */
package it.iol.mail.ui.mailnew

import it.iol.mail.ui.mailnew.model.ConstantsMailNew
import java.util.TimerTask

class SaveDraftTimerTask(private val fragment: MailNewFragment) : TimerTask() {
    companion object {
        private fun runSaveDraftCheck(fragment: MailNewFragment) {
            // The report screen never triggers the implicit draft save.
            if (fragment.argCode != ConstantsMailNew.COME_FROM_REPORT) {
                fragment.checkToSaveDraftImplicitly()
            }
        }
    }

    override fun run() {
        if (fragment.isAdded) {
            fragment.activity?.runOnUiThread {
                // isAdded is checked again on the UI thread because the fragment can be detached
                // between posting and running.
                if (fragment.isAdded) {
                    runSaveDraftCheck(fragment)
                }
            }
        }
    }
}
