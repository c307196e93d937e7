/*
 * Sets the value as header's top padding and zeroes the other sides.
 */
package it.iol.mail.ui.base

import android.view.View

internal class IOLRestFragmentSetupHeaderHeight1(private val header: View) : (Int) -> Unit {

    override fun invoke(integer: Int) = header.setPadding(0, integer, 0, 0)
}
