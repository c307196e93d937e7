/*
 * Creates plain dialogs and AlertDialog builders that share AlertDialogTheme, so changing getTheme
 * restyles both.
 */
package it.iol.mail.ui.widget

import android.app.Dialog
import android.content.Context
import it.iol.mail.R
import androidx.appcompat.app.AlertDialog

object DialogFactory {
    /**
     * Returns the theme used for dialogs
     */
    private fun getTheme(): Int {
        return R.style.AlertDialogTheme
    }

    fun create(context: Context): Dialog {
        return Dialog(context, getTheme())
    }

    fun createAlertDialogBuilder(context: Context): AlertDialog.Builder {
        return AlertDialog.Builder(
            context,
            getTheme()
        )
    }
}
