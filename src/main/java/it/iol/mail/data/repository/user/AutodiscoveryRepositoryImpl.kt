/*
 * Fetches autodiscovery data for a domain on an IO dispatcher and turns any exception from the API
 * call into Result.Error. networkRequest first refreshes the shared Variables.online flag through
 * checkInternetConnection. The request then runs whatever that check found, so the flag never
 * stops the call.
 */
package it.iol.mail.data.repository.user

import it.iol.mail.data.Result
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.remote.autodiscovery.AutodiscoveryApiService
import it.iol.mail.models.AutodiscoveryResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.net.ConnectionChecker
import it.iol.mail.data.source.remote.RemoteHosts
import timber.log.Timber

class AutodiscoveryRepositoryImpl(
    private val autodiscoveryApiService: AutodiscoveryApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private var appReachability: ConnectionChecker,
) : AutodiscoveryRepository {

    // Updates the global online flag, probing the given url when requested.
    private suspend fun checkInternetConnection(checkIP: Boolean, url: String) {
        // With checkIP false it only asks whether a network is available; with it true it probes
        // the given url through DefaultProbe.
        val hasInternet = withContext(ioDispatcher) {
            if (!checkIP) {
                appReachability.isNetworkAvailable()
            } else {
                ConnectionChecker.DefaultProbe.isReachable(appReachability, url)
            }
        }
        // Written even when the result is false, so a failed probe clears an earlier true value.
        Variables.online = hasInternet
    }

    private suspend fun <T> networkRequest(
        urlHost: String,
        request: suspend () -> T,
        doIPCheck: Boolean,
        url: String,
    ): Result<T> {
        return withContext(ioDispatcher) {
            checkInternetConnection(checkIP = doIPCheck, url = url)
            try {
                // urlHost serves only as a log label; the real endpoint comes from the service
                // call inside request.
                Timber.d("API call: $urlHost")
                val result = request()
                Timber.d("API $urlHost response OK")
                Result.Success(result)
            } catch (ex: Exception) {
                Timber.e(ex, "API $urlHost error")
                Result.Error(ex)
            }
        }
    }

    override suspend fun getAutodiscovery(domain: String): Result<AutodiscoveryResponse> =
        withContext(ioDispatcher) {
            // Passes true so connectivity is probed against RemoteHosts.baseUrl instead of only
            // checking network availability.
            networkRequest(
                "${RemoteHosts.baseUrl}/content/api/v1/autodiscovery",
                { autodiscoveryApiService.getAutodiscovery(domain) },
                true,
                RemoteHosts.baseUrl,
            )
        }
}
