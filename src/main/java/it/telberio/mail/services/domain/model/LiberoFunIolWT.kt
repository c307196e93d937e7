package it.telberio.mail.services.domain.model

import java.util.Date

/**
 * The Libero Fun part of the verify-token answer, read from its IolWT.
 */
data class LiberoFunIolWT(
    val ts: Date?,
    val email: String?,
    val brand: String?,
    val trial: Trial?,
    val planType: PlanType?,
    val planExpiryDate: Date?,
) {
    enum class Trial {
        YET_TO_USE,
        ONGOING,
        EXPIRED
    }

    enum class PlanType {
        MONTLY_SUB,
        ANNUAL_SUB,
        MILKA_TRIAL
    }
}
