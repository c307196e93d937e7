package it.telberio.mail.services.domain.usecase.cart

/**
 * A purchase that held club products failed; the club backend is told with errorCode and
 * errorMessage.
 */
class ClubCompletePurchaseException(
    val errorCode: String,
    val errorMessage: String?,
) : Exception(errorMessage)
