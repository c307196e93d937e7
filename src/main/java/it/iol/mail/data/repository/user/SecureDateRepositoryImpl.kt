/*
 * Fetches a server-provided date string through an API service and wraps the outcome in a Result,
 * also refreshing the global online flag. getSecureDate hands a lambda to networkRequest.
 * networkRequest first runs checkInternetConnection, which writes Variables.online, then invokes
 * the lambda, logging the call and turning any thrown Exception into Result.Error. All of this
 * work runs on the injected dispatcher, which defaults to Dispatchers.IO.
 */
package it.iol.mail.data.repository.user

import app.net.ConnectionChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import it.iol.mail.data.Result
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.remote.RemoteHosts
import it.iol.mail.data.source.remote.logincheck.SecureDateApiService
import logging.Logger2

class SecureDateRepositoryImpl(
    private val secureDateApiService: SecureDateApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private var appReachability: ConnectionChecker,
) : SecureDateRepository {
    // Updates the global online flag, either by probing urlTest or from the current connection state
    private suspend fun checkInternetConnection(
        testConnection: Boolean,
        urlTest: String,
    ) {
        // With testConnection true, the flag comes from actually reaching urlTest; otherwise it
        // only reflects whether a network is available.
        val online = withContext(ioDispatcher) {
            if (testConnection) {
                ConnectionChecker.DefaultProbe.isReachable(appReachability, urlTest)
            } else {
                appReachability.isNetworkAvailable()
            }
        }
        Variables.online = online
    }

    private suspend fun <T> networkRequest(
        urlRequest: String,
        apiCall: suspend () -> T,
        testConnection: Boolean,
        urlTest: String,
    ): Result<T> = withContext(ioDispatcher) {
        // The connectivity result is stored but not checked here, so the API call is attempted
        // even when online ends up false.
        checkInternetConnection(testConnection, urlTest)

        val response: T

        try {
            Logger2.log("API call: $urlRequest")
            response = apiCall()
        } catch (e: Exception) {
            Logger2.error("API $urlRequest error", e)
            return@withContext Result.Error(e)
        }

        try {
            Logger2.log("API $urlRequest response OK")
            return@withContext Result.Success(response)
        } catch (e: Exception) {
            Logger2.error("API $urlRequest error", e)
            return@withContext Result.Error(e)
        }
    }

    override suspend fun getSecureDate(): Result<String> {
        return withContext(ioDispatcher) {
            // urlRequest is used only in log messages; the actual endpoint is whatever
            // secureDateApiService.getSecureDate targets.
            networkRequest(
                urlRequest = "/content/api/v1/systime",
                apiCall = { secureDateApiService.getSecureDate() },
                testConnection = true,
                urlTest = RemoteHosts.baseUrl,
            )
        }
    }
}
