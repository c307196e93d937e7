/*
 * Fetches the check-app response whose URL is read from ConfigImpl, and updates the shared
 * Variables.online flag along the way. getCheckapp hands that URL to networkRequest, which runs on
 * the IO dispatcher. networkRequest first calls checkInternetConnection to update the flag, then
 * invokes the API lambda and logs the outcome. Exceptions from the call come back as Result.Error
 * instead of being thrown.
 */
package it.iol.mail.data.repository.splash

import android.content.Context

import app.net.ConnectionChecker

import it.iol.mail.data.Result
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.remote.splash.InfoAppApiService
import it.iol.mail.models.CheckappResponse

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import logging.Logger

class SplashRepositoryImpl(
    private val infoAppApiService: InfoAppApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val context: Context,
    private var appReachability: ConnectionChecker
) :
    SplashRepository {

    // Updates the global online flag, either by probing urlTest or from the current network state.
    private suspend fun checkInternetConnection(
        testConnection: Boolean,
        urlTest: String?
    ) {
        val isConn = withContext(ioDispatcher) {
            if (testConnection) {
                // When probing, a null URL counts as offline, so the flag becomes false without
                // any probe.
                urlTest?.let { ConnectionChecker.DefaultProbe.isReachable(appReachability, it) } ?: false
            } else {
                appReachability.isNetworkAvailable()
            }
        }
        Variables.online = isConn
    }

    private suspend fun <T> networkRequest(
        urlRequest: String,
        apiCall: suspend () -> T,
        testConnection: Boolean,
        urlTest: String
    ): Result<T> {
        return withContext(ioDispatcher) {
            // The connectivity result does not gate the request: apiCall still runs when
            // Variables.online has just been set to false.
            checkInternetConnection(testConnection, urlTest)
            return@withContext try {
                Logger.log("API call: $urlRequest")
                val response = apiCall.invoke()
                Logger.log("API $urlRequest response OK")
                Result.Success(response)
            } catch (t: Exception) {
                Logger.error("API $urlRequest error", t)
                Result.Error(t)
            }
        }
    }

    override suspend fun getCheckapp(testConnection: Boolean): Result<CheckappResponse> {
        return withContext(ioDispatcher) {
            val urlCheckApp = ConfigImpl.getUrlCheckApp(context)
            // A missing URL returns an error before any connectivity check, so Variables.online
            // keeps its previous value.
            if (urlCheckApp != null)
                networkRequest(
                    urlCheckApp, { infoAppApiService.getCheckapp(urlCheckApp) }, testConnection, urlCheckApp
                ) else Result.Error(Exception("url messages not found"))
        }
    }
}
