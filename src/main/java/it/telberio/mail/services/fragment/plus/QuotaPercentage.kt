package it.telberio.mail.services.fragment.plus

import it.telberio.mail.services.core.model.PremiumAccountInfo

/**
 * The share of the mailbox in use, in percent, as the quota alert reckons it (whole percents);
 * null while the account's quota is not known.
 */
val PremiumAccountInfo.quotaPercentage: Float?
    get() {
        val use = quotaUse ?: return null
        val max = quotaMax?.takeIf { it != 0L } ?: return null
        return (use * 100 / max).toFloat()
    }
