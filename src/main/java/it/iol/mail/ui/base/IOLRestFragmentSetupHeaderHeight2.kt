/*
 * Uses the received value as header's top padding, with the other sides zero.
 */
package it.iol.mail.ui.base

import android.view.View

internal class IOLRestFragmentSetupHeaderHeight2(private val header: View) : (Int) -> Unit {

    override fun invoke(it: Int) = header.setPadding(0, it, 0, 0)
}
