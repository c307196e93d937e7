package it.telberio.news

import adv.AdvManagerConfig
import adv.EngineEnabled
import adv.model.AdvIdentifier
import adv.model.ProfilingData
import adv.model.ProfilingDataListener
import androidx.annotation.Keep
import app.news.di.NewsInjector
import auth.AuthTokenProvider
import config.ConfigFetcher
import it.telberio.maor.Maor
import timber.log.Timber
import result.Result

/**
 * Singleton: the constructor is private and the one instance is reached through the companion's
 * instance property. The lateinit fields must be set before setupMaor or startProfiling run.
 */
class NewsLibrary private constructor() {

    interface ExpiredCallback {
        fun onExpired()
    }

    lateinit var maorHandle: AdvIdentifier
    lateinit var settings: NewsInjector

    lateinit var profilingConfig: AuthTokenProvider
    lateinit var configProvider: ConfigFetcher

    val listeners = mutableListOf<ExpiredCallback>()

    /**
     * Tells every expired callback added so far that the profiling ran out.
     */
    val expiredNotifier = object : ExpiredCallback {
        override fun onExpired() {
            listeners.toList().forEach { it.onExpired() }
        }
    }

    fun addExpiredCallback(callback: ExpiredCallback) {
        if (!listeners.contains(callback)) {
            listeners.add(callback)
        }
    }

    private object SingletonHolder {
        val instance = NewsLibrary()
    }

    fun startProfiling(listener: ExpiredCallback?) {
        // Nothing starts when the news settings carry no profiling cookie.
        val c = profilingConfig.state.userCookie ?: return
        // A missing timeout falls back to 172800 seconds, which is 48 hours.
        Maor.instance.startWeakProfiling(
            c.sex,
            c.age,
            c.isUnderage,
            c.identifiers,
            c.ttlSecs ?: 172800L,
            object : ProfilingDataListener {
                override fun onProfilingData(data: ProfilingData) {
                    Timber.e("XXXXX PROFILING EXPIRED $data")
                    // When no listener is passed, expiry is only logged.
                    if (listener != null) {
                        // Reading the config fails fast when it was never initialized
                        profilingConfig.state
                        listener.onExpired()
                    }
                }
            }
        )
    }

    @Keep
    companion object {
        private val instanceLazy = lazy {
            SingletonHolder.instance
        }

        val instance: NewsLibrary get() = instanceLazy.value

        /**
         * The same singleton, for callers that ask for it by getInstance() (the property's own
         * getter already has that JVM name, so this one is renamed for Java)
         */
        @JvmName("singleton")
        fun getInstance(): NewsLibrary = instance
    }

    suspend fun setupMaor() {
        // Reading configProvider throws if it was never assigned.
        val res = configProvider(Unit)

        when (res) {
            is Result.Success -> {
                Timber.d("MAOR SETTINGS")
                val virgilioOptions = res.data.adv.config.virgilio
                val maorSettings = AdvManagerConfig(
                    EngineEnabled().apply {
                        useCriteo = true
                        usePrebid = true
                        useAmazon = true
                    },
                    virgilioOptions
                )
                // maorHandle is set only inside this callback. Reading it before the callback runs
                // throws.
                Maor.instance.loadAdvConfig(maorSettings) {
                    maorHandle = it
                }
                // Profiling starts right after the config request, without waiting for the
                // callback above.
                startProfiling(expiredNotifier)
            }

            is Result.Error -> {
                // On error, maorHandle stays unset and profiling is not started.
                Timber.e(res.throwable, "News confing not downloaded - maor not configured")
            }
        }
    }
}
