/*
 * Completes the purchase of subscriptionId with a payment method the caller chooses.
 * PayMethod.fromDomain converts the domain-level ApiPremiumPayMethod into the REST PayMethod
 * before the call. The other arguments come from impl, and the service's NetworkResponse is
 * returned unchanged.
 */
package it.telberio.mail.services.data.repository

import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.apipremium.model.PayMethod
import it.telberio.mail.services.domain.model.ApiPremiumPayMethod

public suspend fun completePurchaseWithCurrentMethodCoroutine(
    impl: ApiPremiumRepositoryImpl,
    subscriptionId: Int,
    payMethod: ApiPremiumPayMethod
): NetworkResponse {
    return impl.apiPremiumService.completePurchaseWithCurrentPayment(
        apiPath = impl.endpoint.apiPath,
        cookies = impl.cookieManager.getAuthCookies(),
        userName = impl.username,
        currentDomain = impl.domain,
        subscriptionId = subscriptionId,
        payMethod = PayMethod.fromDomain(payMethod)
    )
}
