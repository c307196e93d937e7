/*
 * Closed set of three constants, ordinals 0 to 2 in declaration order.
 */
package it.telberio.mail.services.domain.model

enum class MirilioPageType {
    PREMIUM,
    FUN,
    DEAL
}
