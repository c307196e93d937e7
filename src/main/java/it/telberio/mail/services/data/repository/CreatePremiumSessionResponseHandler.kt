package it.telberio.mail.services.data.repository

import com.fasterxml.jackson.databind.ObjectMapper
import it.telberio.mail.services.data.cookie.AppSessIdCk
import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.mail.services.data.rest.apipremium.model.ApiPremiumErrorDTO
import it.telberio.mail.services.data.rest.apipremium.model.CreatePremiumSessionResponse
import it.telberio.mail.services.domain.repository.ApiPremiumEndPoint
import java.net.HttpCookie
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Reads the raw createPremiumSession answer. On success the Set-Cookie headers are stored and the
 * session id of the body becomes the app session cookie, named for the endpoint's environment; an
 * error answer is thrown as a NetworkResponseException carrying the domain error.
 */
internal object CreatePremiumSessionResponseHandler {

    fun handle(
        response: Response<ResponseBody>,
        objectMapper: ObjectMapper,
        endpoint: ApiPremiumEndPoint,
        cookieManager: CookieManager
    ) {
        if (!response.isSuccessful) {
            val error = response.errorBody()?.use {
                runCatching { objectMapper.readValue(it.string(), ApiPremiumErrorDTO::class.java) }.getOrNull()
            }
            throw NetworkResponseException(
                if (error != null) NetworkResponse.ApiError(response.code(), error.toDomain())
                else NetworkResponse.UnknownError(IllegalStateException("HTTP ${response.code()} from createPremiumSession"))
            )
        }
        response.headers()
            .filter { it.first.equals("Set-Cookie", ignoreCase = true) }
            .forEach { cookieManager.storeHttpCookie(HttpCookie.parse(it.second)[0]) }
        val body = response.body()?.use {
            objectMapper.readValue(it.string(), CreatePremiumSessionResponse::class.java)
        } ?: throw NetworkResponseException(
            NetworkResponse.UnknownError(IllegalStateException("createPremiumSession answered without a body"))
        )
        cookieManager.storeAppCookie(AppSessIdCk(body.data.sessionId, endpoint.isPreprod))
    }
}
