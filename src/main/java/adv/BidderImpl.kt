package adv

import ads.bidder.BidderRequest
import ads.bidder.BidderRequestFactory
import adv.model.AdvIdentifier
import adv.model.ConnectionSpeed
import adv.model.ConnectionSpeedProvider
import adv.model.ProfilingData
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import it.telberio.maor.Maor
import it.telberio.maor.rest.config.ConfigRepository
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.slf4j.LoggerFactory

/**
 *
 * @param config config remoto
 * @param engines fornisce la velocità di connessione corrente
 * @param scope CoroutinesScope
 */
@Suppress("FunctionName")
class BidderImpl constructor(

    private val config: ConfigRepository,
    private val engines: ConnectionSpeedProvider,
    private val scope: CoroutineScope

) {
    private val log = LoggerFactory.getLogger(javaClass)

    // timeout per la lettura della velocità di connessione
    private val auctionTimeout = 2 * 1_000L

    // timeout usato quando la lettura della velocità di connessione va in timeout
    private val defaultTimeout = 2 * 1_000L

    /**
     * Prende il timeout corretto a seconda della connectionSpeed (o quello di default se la lettura va in timeout),
     * lancia una coroutine per ogni engine della lista, ognuna limitata da quel timeout, e attende che tutte
     * terminino. Ritorna le request ottenute dagli engine.
     */
    @Suppress("USELESS_CAST")
    suspend fun doAuctionForAdv(
        adType: Int,
        adUnit: String,
        advert: AdvIdentifier,
        engineList: ArrayList<BidderRequestFactory>,
        profiling: ProfilingData?,
        builder : AdManagerAdRequest.Builder
    ): List<AdManagerAdRequest> {
        log.debug("startAuction with engineList $engineList")

        // A slow speed lookup must not delay the auction: it is capped at auctionTimeout and falls
        // back to defaultTimeout (2 * 1_000 = 2000 ms). Only timeouts are caught; other errors
        // propagate.
        val networkTimeout: Long = try {
            withTimeout(auctionTimeout) {
                when(engines.getConnectionSpeed()) {
                    // No connection uses the slow timeout, the same as SLOW.
                    ConnectionSpeed.NOT_CONNECTED -> {
                        Maor.getInstance().adEngineContext.orchestrator.bidder.slow
                    }
                    ConnectionSpeed.FAST -> {
                        Maor.getInstance().adEngineContext.orchestrator.bidder.fast
                    }
                    ConnectionSpeed.NORMAL -> {
                        Maor.getInstance().adEngineContext.orchestrator.bidder.normal
                    }
                    ConnectionSpeed.SLOW -> {
                        Maor.getInstance().adEngineContext.orchestrator.bidder.slow
                    }
                }
            }
        } catch (e : TimeoutCancellationException) {
            log.warn("getTimeoutForNetworkType goes in timeout! - return default value $defaultTimeout")
            defaultTimeout
        }
        log.debug("Using $networkTimeout as timeout")
        // Engines finish on their own coroutines and may add at the same time, hence a thread-safe
        // list.
        val requestNewList = CopyOnWriteArrayList<AdManagerAdRequest>()
        val deferredList = arrayListOf<Job>()
        engineList.forEach {
            deferredList.add(
                scope.launch {
                    log.info("Starting bid for $it")
                    try {
                        // A timeout or error here only drops this engine's request; the other
                        // engines carry on.
                        withTimeout(networkTimeout) {
                            val request = it.createRequest(BidderRequest(builder, profiling, adType, adUnit, advert), scope, networkTimeout)
                            // Null means the engine produced no request, so nothing is added.
                            if (request != null)
                                requestNewList.add(request)
                            else {
                                log.info("Null response")
                            }
                            log.debug("bid for $it completed!")
                        }
                    } catch (e : Exception) {
                        log.warn("$it goes in exception! - $e")
                    }
                })
        }

        log.info("Requests sent - waiting for completion")
        deferredList.forEach {
            it.join()
        }
        log.info("Request done - result is ${builder.build()}")
        // Order follows completion, not engineList order; an empty engineList gives an empty list.
        return requestNewList
    }
}
