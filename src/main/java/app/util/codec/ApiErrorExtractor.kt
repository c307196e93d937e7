/*
 * Each function pulls a typed error body out of a Throwable. A function returns null unless the
 * Throwable is a NetworkResponseException whose response is a NetworkResponse.ApiError, and, for
 * the first two, unless its error is of the requested type.
 */
package app.util.codec

import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.mail.services.domain.model.ApiPremiumError
import it.telberio.mail.services.domain.model.CheckDomainBusiness

fun getPremiumError(e: Throwable?): ApiPremiumError? {
    return (e as? NetworkResponseException)?.response?.let {
        (it as? NetworkResponse.ApiError)?.error as? ApiPremiumError
    }
}

fun getDomainBusinessError(e: Throwable?): CheckDomainBusiness? {
    return (e as? NetworkResponseException)?.response?.let {
        (it as? NetworkResponse.ApiError)?.error as? CheckDomainBusiness
    }
}

/**
 * The field errors come from ApiPremiumError's extractFieldsError; the result is null when there
 * is no ApiError response.
 */
fun getFieldErrors(e: Throwable?): List<ApiPremiumError.ApiPremiumErrorData.FieldError>? {
    return (e as? NetworkResponseException)?.response?.let {
        ((it as? NetworkResponse.ApiError)?.error as ApiPremiumError?)?.extractFieldsError()
    }
}
