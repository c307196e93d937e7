/*
 * Reacts to each User emitted for the compose screen. On the first call it sets up the screen
 * according to argCode. Reply, reply-all and forward load from the mail detail, drafts and reports
 * take their own paths, and any other code prefills recipients and focuses the body. The
 * isInitialized flag keeps this setup to a single run. Every call then replaces the
 * MessageViewInfo observer with one bound to the latest user.
 */
package it.iol.mail.ui.mailnew

import androidx.lifecycle.Observer
import app.util.CursorColumnUtil
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.backend.mailstore.MessageViewInfo
import it.iol.mail.ui.mailnew.model.ConstantsMailNew

class UserObserver(private val fragment: MailNewFragment) : Function1<User, Unit> {
    /**
     * Holds the active observer so the next emission can remove it before registering a new one.
     */
    private var messageViewInfoObserver: Observer<MessageViewInfo>? = null
    override fun invoke(user: User) {
        if (!fragment.isInitialized) {
            when (fragment.argCode) {
                ConstantsMailNew.REPLY_CODE, ConstantsMailNew.REPLY_TO_ALL_CODE, ConstantsMailNew.FORWARD_CODE -> {
                    fragment.comeFromMailDetail(
                        user, fragment.argCode,
                        fragment.argIsActionFromThread
                    )
                }

                ConstantsMailNew.COME_FROM_DRAFT -> {
                    fragment.comeFromDraft(user)
                }

                ConstantsMailNew.COME_FROM_REPORT -> {
                    fragment.comeFromSendReport(user)
                }

                else -> {
                    fragment.argRecipients?.let { fragment.addToAddresses(it) }
                    // Focus and keyboard are posted 50 ms later, and only when the fragment
                    // currently has a context.
                    fragment.context?.let { context ->
                        fragment.binding.bodyEdit.postDelayed(
                            {
                                fragment.binding.bodyEdit.requestFocus()
                                CursorColumnUtil.showKeyboard(context, fragment.binding.bodyEdit)
                            },
                            50
                        )
                    }
                }
            }
            fragment.isInitialized = true
        }

        // Removing the old observer first stops earlier observers from handling MessageViewInfo
        // with an outdated user; the new one is tied to the view lifecycle.
        messageViewInfoObserver?.let { fragment.viewModel.currentMessageViewInfo.removeObserver(it) }
        messageViewInfoObserver = Observer<MessageViewInfo> {
            MessageViewInfoObserver(fragment, user)(it)
        }.also { fragment.viewModel.currentMessageViewInfo.observe(fragment.viewLifecycleOwner, it) }
    }
}
