/*
 * Abstracts creation of a VerifyTokenService bound to one verify-token endpoint.
 */
package it.telberio.mail.services.data.rest.login

import it.telberio.mail.services.domain.repository.VerifyTokenServiceEndPoint

interface VerifyTokenServiceFactory {
    fun build(endPoint: VerifyTokenServiceEndPoint): VerifyTokenService
}
