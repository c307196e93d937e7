/*
 * Marks which account family an item targets. ALL matches every account type.
 */
package it.telberio.mail.services.domain.model

enum class DatedListDomain {
    LIBERO,
    VIRGILIO,
    ALL
}
