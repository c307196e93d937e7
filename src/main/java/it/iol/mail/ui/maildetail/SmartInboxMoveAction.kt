/*
 * Opens the smart inbox move popup for one message. The id is read from a shared mutable reference
 * at call time, so changes made to that reference before the call are seen.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.R
import it.iol.mail.domain.OxSmartInbox
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import kotlin.jvm.internal.Ref
import app.analytics.FragmentUiUtils.navigateIfCurrentOnActivity

/**
 * Action to move message to smart inbox.
 */
class SmartInboxMoveAction(
    private val messageId: Ref.ObjectRef<Long?>,
    private val fragment: MailDetailFragment,
    private val smartInbox: OxSmartInbox
) {
    operator fun invoke() {
        // A null id stops here with no navigation.
        val msgId = messageId.element ?: return

        // The single id is wrapped as a one-element long array.
        val actionDetail = DefaultFragmentDirections.actionNavDefaultToNavPopupSmartinboxMove(
            false,
            smartInbox,
            listOf(msgId).toLongArray()
        )
        navigateIfCurrentOnActivity(
            fragment,
            R.id.nav_default,
            R.id.nav_host_fragment_top,
            actionDetail,
            null
        )
    }
}
