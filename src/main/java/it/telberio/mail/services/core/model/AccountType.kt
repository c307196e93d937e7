package it.telberio.mail.services.core.model

enum class AccountType {
    LIBERO, VIRGILIO, EXTRA;

    companion object {
        /**
         * Exact, case-sensitive match on the mail domain, as the login check does.
         */
        fun fromDomain(domain: String): AccountType = when (domain) {
            "blu.it", "iol.it", "inwind.it", "giallo.it", "libero.it" -> LIBERO
            "virgilio.it" -> VIRGILIO
            else -> EXTRA
        }
    }
}
