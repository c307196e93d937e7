/*
 * Checks a mail login. The email is split into username and domain, and the domain's account type
 * picks one of the two injected LoginService clients and an endpoint path. The request is signed
 * with a digest built from the same timestamp that is sent, and the form is posted. A 200 reply
 * with a positive retcode becomes the ttl plus the Set-Cookie cookies; other statuses and refused
 * logins are thrown.
 */
package it.telberio.maor.rest.login

import adv.model.ServiceEndpoints
import com.fasterxml.jackson.databind.ObjectMapper
import java.net.HttpCookie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.slf4j.LoggerFactory
import okhttp3.ResponseBody
import retrofit2.Response

class LoginRepositoryImpl(
    private val loginCheckDigestGenerator: LoginCheckDigestGenerator,
    private val liberoLoginService: LoginService,
    private val virgilioLoginService: LoginService,
) : LoginRepository {
    enum class AccountType {
        LIBERO, VIRGILIO, EXTRA
    }

    private val logger = LoggerFactory.getLogger(LoginRepositoryImpl::class.java)

    /**
     * Matching is exact and case-sensitive, so an upper-case spelling of a listed domain falls
     * through to EXTRA.
     */
    override fun getAccountTypeFromDomain(domain: String): AccountType {
        return when (domain) {
            "blu.it", "iol.it", "inwind.it", "giallo.it", "libero.it" -> AccountType.LIBERO
            "virgilio.it" -> AccountType.VIRGILIO

            else -> AccountType.EXTRA
        }
    }

    @Throws(InvalidAccountException::class, ServiceHttpError::class)
    override suspend fun loginCheck(email: String, password: String, consentString: String): LoginCheckResponse {
        // For "user" with no @, username is "user" and domain is null; an empty email gives an
        // empty username and a null domain, and both are rejected below.
        val username = email.split("@").getOrNull(0)
        val domain = email.split("@").getOrNull(1)
        logger.debug("Username $username - Domain $domain ")

        if (username == null || domain == null) {
            throw InvalidAccountException("username is $username - domain is $domain")
        }

        // EXTRA maps to null so the elvis throw rejects it before any request; this choice and the
        // path choice below must stay in step.
        val loginService = when (getAccountTypeFromDomain(domain)) {
            AccountType.LIBERO -> liberoLoginService
            AccountType.VIRGILIO -> virgilioLoginService
            AccountType.EXTRA -> null
        } ?: throw InvalidAccountException("EXTRA account")

        val endpointPath = when (getAccountTypeFromDomain(domain)) {
            AccountType.LIBERO -> ServiceEndpoints.liberoLoginEndpoint.apiPath
            AccountType.VIRGILIO -> ServiceEndpoints.virgilioLoginEndpoint.apiPath
            AccountType.EXTRA -> null
        } ?: throw InvalidAccountException("EXTRA account")

        logger.debug("Using endpointPath $endpointPath")

        // One timestamp instance feeds both the digest and the timestamp field, so the server
        // receives the very value that was signed; a second instance could carry a different
        // second.
        val timeStamp = LoginCheckTimeStamp()
        val digest = loginCheckDigestGenerator.generateDigest(
            username,
            domain,
            password,
            timeStamp,
        )

        // ticket 2 and MAIL_APP are fixed here, while version takes its default of 3 from
        // LoginService.
        val response: Response<ResponseBody> = loginService.check(
            path = endpointPath,
            loginId = email,
            password = password,
            timestamp = timeStamp,
            digest = digest,
            ticket = 2,
            serviceId = LoginCheckServiceIdRequestParam.MAIL_APP,
            euconsent = consentString,
        )

        // Any status other than 200 throws ServiceHttpError before the headers or body are read.
        if (response.code() != 200) {
            logger.warn("Services returns code ${response.code()}")
            throw ServiceHttpError(response.code())
        }

        logger.debug("Response headers\n ${response.headers()}")
        logger.debug("Response code = ${response.code()}")

        // The header name is compared ignoring case, and only the first cookie parsed from each
        // header is kept.
        val cookies = response.headers()
            .filter { it.first.equals("Set-Cookie", ignoreCase = true) }
            .map { HttpCookie.parse(it.second)[0] }

        // Reading the body blocks, so it runs on the IO dispatcher; a null body is read as an
        // empty string.
        val responseDTO = withContext(Dispatchers.IO) {
            ObjectMapper().readValue(
                response.body()?.string() ?: "",
                LoginCheckDTO::class.java
            )
        }

        // Only a positive retcode is an accepted login; a refused one comes with status 200 too.
        if (responseDTO.retcode <= 0) {
            throw InvalidAccountException("retcode ${responseDTO.retcode} - ${responseDTO.description}")
        }
        val ttl = responseDTO.ttl

        return LoginCheckResponse(
            ttl = ttl,
            cookies = cookies
        )
    }
}
