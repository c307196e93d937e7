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

        // Waits the full TTL, not the time left: 30 secs gives 30000 ms.
        delay(profile.ttlSecs * 1000)
    }

    // Scade la validita dei dati
    maor.onTtlTimerFired(profile)
}
