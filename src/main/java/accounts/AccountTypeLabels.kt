/*
 * Matches an account type code against the User.AccountType constants and returns a fixed short
 * name for it.
 */
package accounts

import it.iol.mail.data.source.local.database.entities.User

/**
 * Readable names of the account types stored in User.type (User.AccountType), for log lines.
 */
object AccountTypeLabels {

    @JvmStatic
    fun label(type: Int?): String = when (type) {
        // Null or an unlisted code n falls through to else, giving "Unknown(null)" or
        // "Unknown(n)".
        User.AccountType.TYPE_VIRGILIO -> "Virgilio"
        User.AccountType.TYPE_LIBERO -> "Libero"
        User.AccountType.TYPE_MANUAL -> "Manual"
        User.AccountType.TYPE_GOOGLE -> "Google"
        User.AccountType.TYPE_YAHOO -> "Yahoo"
        User.AccountType.TYPE_OUTLOOK -> "Outlook"
        User.AccountType.TYPE_MAIL_BUSINESS -> "MailBusiness"
        User.AccountType.TYPE_VIRGILIO_MAIL_PEC -> "VirgilioPec"
        User.AccountType.TYPE_LIBERO_MAIL_PEC -> "LiberoPec"
        else -> "Unknown($type)"
    }
}
