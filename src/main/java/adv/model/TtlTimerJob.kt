package adv.model

import it.telberio.maor.Maor
import kotlinx.coroutines.delay

suspend fun ttlTimerJob(maor: Maor, profile: ProfilingData) {

    val currentDateMillis = System.currentTimeMillis()

    // Already expired data fires at once, with no wait.
    if (currentDateMillis > profile.expireTimeMillis) {
        maor.logger.debug("Profiling data already expired")
    } else {
        maor.logger.debug("TTL timer started!")

        // Waits only the time left until the expiry time.
        delay(profile.expireTimeMillis - currentDateMillis)
    }

    // Scade la validita dei dati
    maor.onTtlTimerFired(profile)
}
