/*
 * Builds the link-tracking flags for the mail detail view from the premium status of the user, the
 * setting for opening links internally, and the certified headers of the root part.
 */
package it.iol.mail.ui.maildetail.view

import com.melletix.k9.mail.Part
import it.iol.mail.data.source.local.database.entities.User
import timber.log.Timber

data class MailDetailLinkTrackingData(
    val openLinkInternally: Boolean,
    val isAccountPremium: Boolean,
    val isMailCertified: Boolean
) {

    companion object {
        fun create(user: User?, openLinkInternally: Boolean, rootPart: Part): MailDetailLinkTrackingData? {
            // Without a user there is no premium flag to read, so no tracking data is built and
            // the caller gets null.
            if (user == null) return null

            return MailDetailLinkTrackingData(
                openLinkInternally = openLinkInternally,
                isAccountPremium = user.premium,
                isMailCertified = rootPart.isCertifiedMail()
            ).also {
                Timber.d("MailDetailLinkTrackingData created with $it")
            }
        }
    }

}
