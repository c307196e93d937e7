/*
 * Sends a login-check request to one of two remote services, chosen by account type, and wraps the
 * outcome in a Result. getLoginCheck hands a lambda to networkRequest, which first probes
 * connectivity through checkInternetConnection and then runs the call on the IO dispatcher. The
 * probe result is written to the shared Variables.online flag but does not stop the request when
 * offline. Exceptions thrown by the call become Result.Error instead of propagating.
 */
package it.iol.mail.data.repository.user

import app.net.ConnectionChecker
import it.iol.mail.data.Result
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigProvider
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.remote.RemoteHosts
import it.iol.mail.data.source.remote.logincheck.LoginCheckApiLiberoService
import it.iol.mail.data.source.remote.logincheck.LoginCheckApiVirgilioService
import it.iol.mail.models.LoginCheckResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Because appReachability follows the defaulted ioDispatcher, callers must name it or also pass a
 * dispatcher explicitly.
 */
class LoginCheckRepositoryImpl(
    private val configProvider: ConfigProvider,
    private val loginCheckApiLiberoService: LoginCheckApiLiberoService,
    private val loginCheckApiVirgilioService: LoginCheckApiVirgilioService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private var appReachability: ConnectionChecker
) : LoginCheckRepository {

    private suspend fun checkInternetConnection(
        testConnection: Boolean,
        urlTest: String
    ) {
        // With testConnection true, urlTest is probed through DefaultProbe; otherwise only
        // isNetworkAvailable() is consulted.
        val online = withContext(ioDispatcher) {
            if (testConnection) {
                ConnectionChecker.DefaultProbe.isReachable(appReachability, urlTest)
            } else {
                appReachability.isNetworkAvailable()
            }
        }
        // The global flag is overwritten on every request, so readers see the latest probe result;
        // nothing is returned to the caller.
        Variables.online = online
    }

    private suspend fun <T> networkRequest(
        apiCall: suspend () -> T,
        testConnection: Boolean,
        urlTest: String
    ): Result<T> {
        return withContext(ioDispatcher) {
            // This runs outside the try, so a failure inside the probe escapes as an exception
            // rather than becoming Result.Error.
            checkInternetConnection(testConnection, urlTest)
            try {
                Result.Success(apiCall())
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    /**
     * Success only means no exception was thrown; the Retrofit Response may still carry an HTTP
     * error status, since it is not inspected here.
     */
    override suspend fun getLoginCheck(
        type: Int,
        loginId: String,
        password: String,
        timestamp: Long,
        digest: String,
        ticket: Int?,
        service_id: String,
        cause: String,
        euconsent: String
    ): Result<Response<LoginCheckResponse>> =
        withContext(ioDispatcher) {
            // Every login check probes RemoteHosts.baseUrl, not the service path being called.
            networkRequest(
                apiCall = {
                    // type 1 goes to the Libero service, any other type to Virgilio
                    when (type) {
                        // A null configured path is sent as an empty string.
                        User.AccountType.TYPE_LIBERO -> loginCheckApiLiberoService.getLoginCheck(
                            path = configProvider.loginCheckPathLibero ?: "",
                            loginid = loginId,
                            password = password,
                            timestamp = timestamp,
                            digest = digest,
                            ticket = ticket,
                            cause = cause,
                            service_id = service_id,
                            euconsent = euconsent
                        )

                        else -> loginCheckApiVirgilioService.getLoginCheck(
                            path = configProvider.loginCheckPathVirgilio ?: "",
                            loginid = loginId,
                            password = password,
                            timestamp = timestamp,
                            digest = digest,
                            ticket = ticket,
                            cause = cause,
                            service_id = service_id,
                            euconsent = euconsent
                        )
                    }
                },
                testConnection = true,
                urlTest = RemoteHosts.baseUrl
            )
        }


}
