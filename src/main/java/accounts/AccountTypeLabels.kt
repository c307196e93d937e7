package accounts

/**
 * Readable names of the account types stored in User.type (User.AccountType), for log lines.
 */
object AccountTypeLabels {

    @JvmStatic
    fun label(type: Int?): String = when (type) {
        0 -> "Virgilio"
        1 -> "Libero"
        2 -> "Manual"
        3 -> "Google"
        4 -> "Yahoo"
        5 -> "Outlook"
        6 -> "MailBusiness"
        7 -> "VirgilioPec"
        8 -> "LiberoPec"
        else -> "Unknown($type)"
    }
}
