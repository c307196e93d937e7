package it.telberio.news.domain.model

/**
 * The mail domain of the user's account, which picks the news brand.
 */
enum class AccountDomainType {
    LIBERO,
    VIRGILIO
}
