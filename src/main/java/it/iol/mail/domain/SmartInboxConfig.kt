/*
 * Smart-inbox settings for the free and plus profiles: whether each is active and default.
 */
package it.iol.mail.domain

data class SmartInboxConfig(
    val free: SmartInboxProfile,
    val plus: SmartInboxProfile
) {
    data class SmartInboxProfile(
        val active: Boolean,
        val default: Boolean
    )
}
