package it.telberio.mail.services.domain.repository

import it.telberio.mail.services.domain.model.VerifyToken

/**
 * Asks the verify-token service which services the current account may use.
 */
interface VerifyTokenServiceRepository {

    fun changeEndpoint(endpoint: VerifyTokenServiceEndPoint)

    /**
     * Null when the call could not be made.
     */
    suspend fun verify(): VerifyToken?
}
