/*
 * Turns an ApiPremiumEndPoint into a ready ApiPremiumService for that endpoint.
 */
package it.telberio.mail.services.data.rest.apipremium

import it.telberio.mail.services.domain.repository.ApiPremiumEndPoint

interface ApiPremiumServiceFactory {
    fun build(endPoint: ApiPremiumEndPoint): ApiPremiumService
}
