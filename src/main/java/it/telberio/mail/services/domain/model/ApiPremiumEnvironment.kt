/*
 * Enumerates the two premium API environment values, PAY and PREMIUM.
 */
package it.telberio.mail.services.domain.model

enum class ApiPremiumEnvironment {
    PAY,
    PREMIUM
}
