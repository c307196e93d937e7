package it.telberio.mail.services.domain.repository

/**
 * Product families with their own showcase configuration; rawValue is the folder of their
 * configuration file.
 */
enum class ProductType(val rawValue: String) {
    PLUS("plus"),
    MAIL_BUSINESS("mailbusiness"),
    PEC("pec"),
}
