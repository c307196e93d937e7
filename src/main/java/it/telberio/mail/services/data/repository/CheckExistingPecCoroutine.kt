/*
 * Sends companyName and vatNumber to checkExistingPec. The API path, auth cookies, username and
 * current domain are read from impl at call time, and the service's NetworkResponse is returned
 * unchanged.
 */
package it.telberio.mail.services.data.repository

import it.telberio.mail.services.data.rest.NetworkResponse

public suspend fun checkExistingPecCoroutine(
    impl: ApiPremiumRepositoryImpl,
    companyName: String,
    vatNumber: String
): NetworkResponse {
    return impl.apiPremiumService.checkExistingPec(
        apiPath = impl.endpoint.apiPath,
        cookies = impl.cookieManager.getAuthCookies(),
        userName = impl.username,
        currentDomain = impl.domain,
        companyName = companyName,
        vatNumber = vatNumber
    )
}
