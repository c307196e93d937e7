/*
 * A click listener whose onClick does nothing for any dialog or button.
 */
package it.iol.mail.extension

import android.content.DialogInterface

class ShowDialogClickListener3 : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }

}
