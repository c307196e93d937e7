/*
 * Treats an AccountInfoHolder as the user's when their emails are equal; a missing accountInfo
 * compares as null.
 */
package app.analytics

import it.iol.mail.data.source.local.database.entities.User
import it.telberio.mail.services.core.model.AccountInfoHolder

object AccountMatcher {

    fun isSameAccount(sdo: AccountInfoHolder, currentUser: User): Boolean {
        return currentUser.email == sdo.accountInfo?.email
    }
}
