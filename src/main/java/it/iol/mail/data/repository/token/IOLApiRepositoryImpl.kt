/*
 * Wraps the token and send API services in suspend calls that run on the IO dispatcher and return
 * Result instead of throwing. Each public method goes through networkRequest, which first
 * refreshes the shared Variables.online flag, then logs, invokes the service lambda and turns any
 * exception into Result.Error. The URL strings passed in only feed the log lines; the endpoint
 * actually hit is whatever the service method targets.
 */
package it.iol.mail.data.repository.token

import app.net.ConnectionChecker
import it.iol.mail.data.Result
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.remote.RemoteHosts
import it.iol.mail.data.source.remote.send.SendApiService
import it.iol.mail.data.source.remote.token.TokenApiService
import it.iol.mail.models.MessageBody
import it.iol.mail.models.TokenApiRegisterRequest
import it.iol.mail.models.TokenApiRegisterResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

class IOLApiRepositoryImpl(
    val tokenApiService: TokenApiService,
    val sendApiService: SendApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    var appReachability: ConnectionChecker
) :
    IOLApiRepository {

    /**
     * Records reachability in Variables.online as a side effect only; nothing here stops the
     * request when the result is false.
     */
    private suspend fun checkInternetConnection(testConnection: Boolean, urlTest: String) {
        Variables.online = withContext(ioDispatcher) {
            // With testConnection true the probe targets urlTest; otherwise only local network
            // availability is checked. Every caller in this class passes true with
            // RemoteHosts.baseUrl.
            if (testConnection) {
                ConnectionChecker.DefaultProbe.isReachable(appReachability, urlTest)
            } else {
                appReachability.isNetworkAvailable()
            }
        }
    }

    private suspend fun <T> networkRequest(
        urlRequest: String,
        apiCall: suspend () -> T,
        testConnection: Boolean,
        urlTest: String
    ): Result<T> {
        return withContext(ioDispatcher) {
            // Runs before the try, so the online flag is updated even when the call later fails,
            // and an exception thrown by the probe itself is not turned into Result.Error.
            checkInternetConnection(testConnection, urlTest)

            try {
                Timber.d("API call: $urlRequest")
                // The OK log line runs only after apiCall returns without throwing, so a failing
                // call logs just the request line.
                Result.Success(apiCall().also {
                    Timber.d("API $urlRequest response OK")
                })
            } catch (e: Exception) {
                // A non-2xx Retrofit Response that is returned rather than thrown still ends up as
                // Result.Success, so callers must inspect the Response.
                Result.Error(e)
            }
        }
    }

    override suspend fun sendMessage(
        authorization: String,
        authExtra: String,
        provider: String,
        messageBody: MessageBody
    ): Result<Response<Unit>> {
        return withContext(ioDispatcher) {
            // The second argument is a lambda, so the service call runs inside networkRequest's
            // try after the connectivity check.
            networkRequest(
                "${RemoteHosts.baseUrl}/notification/api/v1/mail",
                { sendApiService.sendMessage(authorization, authExtra, provider, messageBody)},
                true,
                RemoteHosts.baseUrl
            )

        }
    }

    override suspend fun sendReadReceipt(
        authorization: String,
        authExtra: String,
        provider: String,
        messageBody: MessageBody
    ): Result<Response<Unit>> {
        return withContext(ioDispatcher) {
            networkRequest(
                "${RemoteHosts.baseUrl}/notification/api/v1/mail/dsn",
                { sendApiService.sendReadReceipt(authorization, authExtra, provider, messageBody)},
                true,
                RemoteHosts.baseUrl
            )

        }
    }

    /**
     * Argument order differs from tokenApiService.tokenDelete, which takes authorization and
     * authExtra first; the lambda reorders them.
     */
    override suspend fun tokenDelete(
        userId: String,
        provider: String,
        iolApp: String,
        token: String,
        subscriptionId: String,
        authorization: String,
        authExtra: String
    ): Result<Response<Unit>> {
        return withContext(ioDispatcher) {
            networkRequest(
                "${RemoteHosts.baseUrl}/notification/api/v1/token",
                { tokenApiService.tokenDelete(authorization, authExtra, userId, provider, iolApp, token, subscriptionId)},
                true,
                RemoteHosts.baseUrl
            )
        }
    }

    override suspend fun tokenRegister(
        provider: Int,
        body: TokenApiRegisterRequest,
        authorization: String,
        authExtra: String
    ): Result<Response<TokenApiRegisterResponse>?> {
        return withContext(ioDispatcher) {

            // 0 = Virgilio, 1 = Libero
            val url = when(provider) {
                0 ->  {"/notification/api/v1/token?provider=VIRGILIO"}
                1 ->  {"/notification/api/v1/token?provider=LIBERO"}
                else -> {
                    String()
                }
            }

            networkRequest(
                RemoteHosts.baseUrl + url,
                {
                    // For any provider other than 0 or 1 no request is made and the lambda yields
                    // null, so the method returns Result.Success(null), e.g. provider 2 gives
                    // Success(null).
                    when(provider) {
                        0 ->  {tokenApiService.tokenRegisterVirgilio(authorization, authExtra, body)}
                        1 ->  {tokenApiService.tokenRegisterLibero(authorization, authExtra, body)}
                        else -> null
                    }
                },
                true,
                RemoteHosts.baseUrl
            )
        }
    }
}
