package it.iol.mail.models

/**
 * The verifytoken service's answer; the repository reads the user's birth date from it
 * (text in the "ddMMyyyy" form VerifyTokenRepositoryImpl parses).
 */
data class VerifyTokenResponse(
    val birth_date: String
)
