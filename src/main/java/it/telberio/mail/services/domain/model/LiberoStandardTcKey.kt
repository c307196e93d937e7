package it.telberio.mail.services.domain.model

/**
 * Which club catalogue a standard request reads.
 */
enum class LiberoStandardTcKey {
    STANDARD,
    STANDARD_PRODUCTION,
    GIFT_CARD_LIBERO
}
