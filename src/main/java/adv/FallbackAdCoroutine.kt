/*
 * Picks a substitute when the primary ad engine fails for a placement. Brand-header formats get an
 * error and no fallback. A placement whose config has an active Outbrain fallback tries a direct
 * Outbrain recommendations fetch. That fetch is validated step by step, and each missing piece is
 * reported to a recommendations listener. If the Outbrain settings are absent or the engine is
 * disabled, it launches an Outbrain auction coroutine on the manager's scope instead. Every other
 * case, including a placement with no config at all, goes to the autopromo path.
 */
package adv

import android.app.Activity
import com.google.android.material.floatingactionbutton.a_2
import com.outbrain.OBSDK.OutbrainException
import outbrain.config.OutbrainConfig
import outbrain.core.OutbrainSdk
import outbrain.recs.OutbrainFetchTask
import outbrain.recs.OutbrainPortalRequest
import outbrain.recs.OutbrainRequest
import it.telberio.maor.Maor
import it.telberio.maor.MaorException
import it.telberio.maor.rest.config.ConfigRepository
import adv.model.AdCallbacks
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FallbackAdCoroutine(
    private val placement: AdvReference,
    private val callback: AdCallbacks?,
    private val manager: AdvManager,
    private val activityRef: WeakReference<Activity>,
    private val configRepository: ConfigRepository
) {
    suspend operator fun CoroutineScope.invoke() {

        val advId = placement.advId
        val adId = placement.identifier

        // The ad config is looked up by the placement's identifier. The engine itself is matched
        // further down by advId.
        val advConfig = Maor.getInstance().adConfigMap[adId]?.advConfig

        if (advConfig != null) {

            // Only the first engine property whose id equals advId is checked. A null property
            // list or no match leaves engine null, and the brand-header guard then does not fire.
            val engine =
                advConfig.adunit.engineProperties?.firstOrNull { it.id == advId }

            // The == true comparison treats a null engine or a null format list as "not brand
            // header".
            if (engine?.format?.any { it.id == AdvConfig.EngineProperty.FormatType.BRAND_HEADER } == true) {
                callback?.onAdError(MaorException("No fallback for BrandHeader"))
                return
            }

            //try fallback Outbrain
            if (advConfig.fallback.source.equals(
                    BidderType.OUTBRAIN.toString(),
                    ignoreCase = true
                )
                && advConfig.fallback.active
            ) {
                manager.logger.info("Fallback to Outbrain for adv $advId")

                // A null result is allowed. The widget id then falls back to an empty string, and
                // the listener is built with a null config.
                val outbrainConfig =
                    Maor.getInstance()
                        .findAdUnitInBlockList(advId, adId)

                // When settings is null this block is skipped. Control then reaches the "not
                // available" branch below, which launches the auction coroutine.
                manager.settings?.run {
                    // A disabled engine yields a null request. Execution leaves the run block and
                    // also falls through to the auction coroutine.
                    val request = if (!enabled) {
                        logger.info("Outbrain Engine disabled -> Bid not required")
                        null
                    } else {
                        OutbrainRequest(
                            tag,
                            placement.widgetIndex,
                            with(placement.indexAdUnit) {
                                // indexAdUnit is 1-based, and both 0 and 1 select the first tag.
                                // For example, 3 selects tag[2]. An out-of-range index, a missing
                                // config or tag list yield an empty widget id.
                                val index = if (this != 0) this - 1 else 0
                                outbrainConfig?.tag?.getOrElse(index) { "" }
                            } ?: ""
                        )


                    }

                    // Once a request exists, every branch below either returns or throws. Only a
                    // null request lets control reach the code after this block.
                    if (request != null) {
                        val outbrainBcl =
                            OutbrainRecommendationsListener(
                                manager,
                                activityRef,
                                placement,
                                callback,
                                outbrainConfig
                            )

                        // Validates the request and submits the recommendations fetch
                        val sdk = OutbrainSdk.instance()
                        val fetchService = sdk.fetchService
                        val context = sdk.context
                        // A null config skips all the checks and ends at the throw below, the same
                        // as a missing or empty partner key.
                        val config = fetchService.config as OutbrainConfig?
                        if (config != null) {
                            val partnerKey = config.partnerKey
                            if (partnerKey != null && partnerKey != "") {
                                val widgetId = request.widgetId
                                // An empty or missing widget id, for example from an out-of-range
                                // indexAdUnit, is reported through the listener rather than
                                // thrown.
                                if (widgetId != null && widgetId != "") {
                                    // A portal-type request is rejected here with a failure
                                    // callback, before any URL check.
                                    if (request is OutbrainPortalRequest) {
                                        outbrainBcl.onRecommendationsFailure(
                                            OutbrainException("Portal or Bundle URL were not found, please make sure you set the Bundle, Portal correctly")
                                        )
                                        return
                                    }
                                    // The request's URL must be non-empty before a fetch task is
                                    // built. Otherwise the listener receives a failure and nothing
                                    // is submitted.
                                    val url = request.url
                                    if (url == null || "" == url) {
                                        outbrainBcl.onRecommendationsFailure(
                                            OutbrainException("URL was not found, please make sure you set the URL correctly")
                                        )
                                        return
                                    }
                                    // The task reuses the SDK's context, config and API client. It
                                    // runs on the fetch service's executor, so results reach
                                    // outbrainBcl asynchronously.
                                    val fetchTask = OutbrainFetchTask(
                                        context,
                                        request,
                                        config,
                                        outbrainBcl,
                                        fetchService.apiClient as a_2
                                    )
                                    (fetchService.executor as ExecutorService).submit(fetchTask)
                                    return
                                }
                                outbrainBcl.onRecommendationsFailure(
                                    OutbrainException("widgetId was not found, please make sure you set the widgetId correctly")
                                )
                                return
                            }
                        }
                        // This exception is thrown out of the suspend call rather than sent to the
                        // callback. It covers both a null config and a missing or empty partner
                        // key.
                        throw OutbrainException("partnerKey was not found, did you call the register function?")
                    }

                }

                manager.logger.info("Outbrain engine not available")

                // The auction coroutine is launched on the manager's scope and not awaited. This
                // call returns as soon as it has been started.
                manager.scope.launch {
                    with(
                        OutbrainAuctionCoroutine(
                            manager,
                            activityRef,
                            placement,
                            callback
                        )
                    ) {
                        invoke()
                    }
                }
                return
            }

            // This path is taken when the config exists but its fallback is inactive or names a
            // source other than Outbrain.
            manager.logger.info("Fallback to Autopromo for adv $advId")
            manager.advUtils.getAutoPromo(
                advId,
                Maor.getInstance().adConfigMap[adId]?.autopromoConfig,
                configRepository,
                callback
            )
            return
        }

        // This path is taken when no ad config exists for the identifier. The autopromo config
        // lookup then usually yields null as well.
        manager.logger.info("Fallback to Autopromo for adv $advId")
        manager.advUtils.getAutoPromo(advId,
            Maor.getInstance().adConfigMap[adId]?.autopromoConfig,
            configRepository,
            callback
        )

    }

}
