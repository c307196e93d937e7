package it.telberio.mail.services.core.model

/**
 * The account the host app has selected, as the services library sees it.
 */
sealed class AccountInfo(
    val name: String,
    val surname: String,
    val email: String,
    val avatar: String?,
    val showComingSoonStore: Boolean,
) {
    abstract val accountType: AccountType

    /**
     * The part of the address before the first "@".
     */
    val username: String
        get() = email.substringBefore("@")

    /**
     * The part of the address after the first "@"; empty when there is none.
     */
    val domain: String
        get() = email.substringAfter("@", "")

    override fun toString(): String =
        "${javaClass.simpleName}(email=$email, accountType=$accountType, showComingSoonStore=$showComingSoonStore)"

    companion object {
        /**
         * True for a Libero or Virgilio address (the accounts described by [PremiumAccountInfo]).
         */
        fun isPremiumAccountEmail(email: String): Boolean =
            AccountType.fromDomain(email.substringAfter("@", "")) != AccountType.EXTRA
    }
}

/**
 * A Libero or Virgilio account; the type follows the mail domain.
 */
class PremiumAccountInfo(
    name: String,
    surname: String,
    email: String,
    avatar: String?,
    showComingSoonStore: Boolean,
    val password: String,
    var quotaUse: Long?,
    var quotaMax: Long?,
    var isPremium: Boolean,
) : AccountInfo(name, surname, email, avatar, showComingSoonStore) {
    override val accountType: AccountType
        get() = AccountType.fromDomain(domain)
}

/**
 * An account of another provider.
 */
class ExtraAccountInfo(
    name: String,
    surname: String,
    email: String,
    avatar: String?,
    showComingSoonStore: Boolean,
) : AccountInfo(name, surname, email, avatar, showComingSoonStore) {
    override val accountType: AccountType
        get() = AccountType.EXTRA
}
