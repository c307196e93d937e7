/*
 * Writes each emitted height into the app bar's layout params and reassigns them, so the new
 * height is laid out.
 */
package it.iol.mail.ui.maildetail

import android.view.ViewGroup

class ContentHeightObserver(private val fragment: MailDetailFragment) : (Int) -> Unit {
    override fun invoke(height: Int) {
        val params: ViewGroup.LayoutParams = fragment.binding.appBar.layoutParams
        params.height = height
        fragment.binding.appBar.layoutParams = params
    }
}
