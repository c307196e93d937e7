/*
 * Switches the button between select and deselect modes as the Boolean changes. False sets the
 * setSelect text and a select-all listener, and true sets setDeselect with deselect-all.
 */
package it.iol.mail.ui.search

import android.widget.Button
import androidx.lifecycle.Observer

class OtherPopupMenuObserver(
    val fragment: SearchFragment,
    val button: Button,
    val setSelect: String,
    val setDeselect: String
) : Observer<Boolean> {

    override fun onChanged(it: Boolean) {
        if (!it) {
            button.text = setSelect
            button.setOnClickListener(
                SelectAllClickListener(this)
            )
        } else {
            button.text = setDeselect
            button.setOnClickListener(
                DeselectAllClickListener(this)
            )
        }
    }
}
