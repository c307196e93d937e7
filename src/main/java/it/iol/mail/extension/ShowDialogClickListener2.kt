/*
 * A click listener that dismisses the clicked dialog, whichever button was pressed.
 */
package it.iol.mail.extension

import android.content.DialogInterface

class ShowDialogClickListener2 : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
