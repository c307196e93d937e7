/*
 * Shows the header divider only when the triple's second value is true, then passes the whole
 * triple on to the toolbar setup.
 */
package it.iol.mail.ui.maildetail

import android.view.View

class HeaderVisibilityObserver(private val fragment: MailDetailFragment) : (Triple<Boolean, Boolean, Long>) -> Unit {
    override fun invoke(parent: Triple<Boolean, Boolean, Long>) {
        if (parent.second) fragment.messageHeaderBox.headerDivider.visibility = View.VISIBLE else fragment.messageHeaderBox.headerDivider.visibility = View.GONE
        fragment.setupToolbar(parent)
    }
}
