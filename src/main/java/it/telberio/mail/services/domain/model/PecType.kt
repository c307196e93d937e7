/*
 * Fixed set of three holder categories: private user, company and freelancer.
 */
package it.telberio.mail.services.domain.model

enum class PecType {
    PRIVATE_USER,
    COMPANY,
    FREELANCER
}
