/*
 * Returns a user's mailbox quota, reusing a locally stored copy while it is younger than a
 * configured number of minutes and otherwise fetching it over the network. The caller's
 * QuotaUpdateFrequency picks the freshness window from the listing config through
 * getRefreshInMinutes. Each successful fetch is written back to the datastore with the current
 * time, and later calls compare against that time. A stale stored copy is still returned when the
 * device is offline or the fetch throws.
 */
package it.iol.mail.domain.usecase.quota

import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.data.source.local.datastore.DatastoreRepository
import it.iol.mail.domain.ListingConfig
import it.iol.mail.domain.OxQuota
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.models.UserQuota
import it.iol.mail.models.toOxQuota
import java.util.concurrent.TimeUnit
import logging.Logger
import app.net.ConnectionChecker
import it.iol.mail.domain.usecase.quota.GetQuotaUseCase.Args

class GetQuotaUseCaseImpl(
    private val repository: OxRepository,
    private val iolConfigRepository: IOLConfigRepository,
    private val appReachability: ConnectionChecker,
    private val datastoreRepository: DatastoreRepository,
) : RestUseCase<Args, OxQuota>(), GetQuotaUseCase {
    companion object {
        const val TERABYTE = 1099511627776L // 1024 gigabytes
    }

    override suspend fun execute(params: Args): UseCaseResult<OxQuota> {
        // Offline: only the cached quota can be returned
        if (!appReachability.isNetworkAvailable()) {
            // Offline, the cached quota is returned whatever its age, and an error comes back only
            // when nothing is stored for this user.
            datastoreRepository.getUserQuota(params.user.uuid)
                ?.let { return UseCaseResult.success(it.toOxQuota()) }
                ?: return UseCaseResult.error(IllegalStateException("No quota found in cache for user ${params.user.uuid}"))
        }

        val quotaConfig = iolConfigRepository.getListingConfig().quota

        val cachedQuota = datastoreRepository.getUserQuota(params.user.uuid)
        // With no cached entry this stays false, but the null check below still forces a fetch.
        // Example: a 15-minute window adds 900000 ms, so a quota stored at time T is reused until
        // the clock passes T + 900000.
        var needsUpdate = cachedQuota?.let {
            val cacheDuration = getRefreshInMinutes(params.refreshFrequency, quotaConfig)
            it.lastQuotaTimestamp + TimeUnit.MINUTES.toMillis(cacheDuration) < System.currentTimeMillis()
        } ?: false

        var cacheQuota = cachedQuota?.toOxQuota()

        if (!needsUpdate && cacheQuota != null) {
            return UseCaseResult.success(cacheQuota)
        }

        try {
            val networkQuota = repository.quota(params.user)

            // Normalize unlimited quota: -1 to 1TB with no usage
            val unlimitedNormalizedQuota = if (networkQuota.quota == -1L) {
                networkQuota.copy(quota = TERABYTE, use = 0L)
            } else {
                networkQuota
            }

            datastoreRepository.storeUserQuota(
                UserQuota(
                    params.user.uuid,
                    unlimitedNormalizedQuota.quota ?: 0,
                    unlimitedNormalizedQuota.use ?: 0,
                    System.currentTimeMillis()
                )
            )

            return UseCaseResult.success(unlimitedNormalizedQuota)
        } catch (e: Exception) {
            Logger.e("An error occured during download of quota", e)
            // When the fetch fails, a stale cached copy is returned in place of the error.
            return if (cacheQuota == null) UseCaseResult.error(e) else UseCaseResult.success(cacheQuota)
        }
    }

    internal fun getRefreshInMinutes(
        refreshFrequency: QuotaUpdateFrequency,
        quotaConfig: ListingConfig.Quota,
    ): Long = when (refreshFrequency) {
        QuotaUpdateFrequency.DEFAULT -> quotaConfig.localCacheDefaultMinutes.toLong()
        QuotaUpdateFrequency.EMPTY_TRASH -> quotaConfig.localCacheEmptyTrashMinutes.toLong()
        QuotaUpdateFrequency.ALWAYS -> quotaConfig.localCacheAlwaysMinutes.toLong()
    }
}
