/*
 * Sends a new-domain check through apiPremiumService. It uses the API path, auth cookies, username
 * and current domain from the repository impl, and sends the given domain as newDomain.
 */
package it.telberio.mail.services.data.repository

import it.telberio.mail.services.data.rest.NetworkResponse

public suspend fun checkDomainBusinessNewDomainCoroutine(
    impl: ApiPremiumRepositoryImpl,
    domain: String,
    pecMail: String
): NetworkResponse {
    return impl.apiPremiumService.checkDomainBusinessNewDomain(
        apiPath = impl.endpoint.apiPath,
        cookies = impl.cookieManager.getAuthCookies(),
        userName = impl.username,
        currentDomain = impl.domain,
        newDomain = domain,
        pecMail = pecMail
    )
}
