/*
 * Completes a subscription purchase after a new PayPal payment. subscriptionId and
 * paypalResponseId go to the service together with the API path, auth cookies, username and domain
 * taken from impl, and the response is passed through unchanged.
 */
package it.telberio.mail.services.data.repository

import it.telberio.mail.services.data.rest.NetworkResponse

public suspend fun completePurchaseWithCompleteNewPayPalCoroutine(
    impl: ApiPremiumRepositoryImpl,
    subscriptionId: Int,
    paypalResponseId: String
): NetworkResponse {
    return impl.apiPremiumService.completePurchaseWithCompleteNewPayPal(
        apiPath = impl.endpoint.apiPath,
        cookies = impl.cookieManager.getAuthCookies(),
        userName = impl.username,
        currentDomain = impl.domain,
        subscriptionId = subscriptionId,
        paypalResponseId = paypalResponseId
    )
}
