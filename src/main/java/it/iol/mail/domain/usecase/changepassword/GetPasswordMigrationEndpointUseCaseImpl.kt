package it.iol.mail.domain.usecase.changepassword

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult
import java.net.HttpCookie

class GetPasswordMigrationEndpointUseCaseImpl :
    RestUseCase<GetPasswordMigrationEndpointUseCase.Args, EndpointResponse>(), GetPasswordMigrationEndpointUseCase {

    override suspend fun execute(params: GetPasswordMigrationEndpointUseCase.Args): UseCaseResult<EndpointResponse> {
        // Pick the change-password endpoint url by user type and two-step auth
        val endpointUrl = if (params.user.type == User.AccountType.TYPE_VIRGILIO)
            if (params.loginCheckData.twoStepAuth == true) params.migrationConfig.twoStepPwd.virgilio else params.migrationConfig.changePwd.virgilio
        else
            if (params.loginCheckData.twoStepAuth == true) params.migrationConfig.twoStepPwd.libero else params.migrationConfig.changePwd.libero

        // Build HttpCookies set starting from the user's valid cookies
        val cookies = linkedSetOf<HttpCookie>()
        val authOutCookies = params.user.cookies.removeInvalidCookies()

        // add to the set only cookies that need to be put in the call to change-password endpoint
        params.loginCheckData.appMigrInfo?.apply {
            // HttpCookie defaults to version 1, which quotes the value when formatted; version 0
            // formats it as plain name=value.
            cookies.add(HttpCookie("APP_MIGR_INFO", this).apply { version = 0 })
        }
        // Only the first valid cookie with each name is sent. A missing cookie is skipped without
        // error.
        authOutCookies.firstOrNull { it.name == "LIB_LOG_CK" }?.apply {
            cookies.add(this)
        }
        authOutCookies.firstOrNull { it.name == "LIB_TK_CK" }?.apply {
            cookies.add(this)
        }
        authOutCookies.firstOrNull { it.name == "LIB_SSO_CK" }?.apply {
            cookies.add(this)
        }

        // Always succeeds, even when no cookies were found.
        return UseCaseResult.success(
            EndpointResponse(
                endpoint = endpointUrl,
                cookies = cookies
            )
        )
    }

    /**
     * Remove cookies that:
     * - have expired
     * - have the value of "0"
     */
    internal fun List<HttpCookie>?.removeInvalidCookies(): List<HttpCookie> = mutableListOf<HttpCookie>().apply {
        // A null list yields an empty list.
        this@removeInvalidCookies?.forEach { cookie ->
            if (!cookie.hasExpired() && cookie.value != "0") {
                add(cookie)
            }
        }
    }
}
