/*
 * Receives the outcome of an Outbrain recommendations request for one ad slot and turns it into an
 * ad or an error. On success, the first recommendation is shown in an OutbrainInterstitialFragment
 * when the slot's first block-list format is interstitial. Otherwise it is wrapped in an
 * AdContent.OutbrainAd with an inflated container view and passed to onAdLoaded. On failure, a
 * fallback coroutine is launched on advState.scope or an error is reported, depending on the
 * config's formats.
 */
package adv

import adv.AdvConfig.AdConfig
import adv.AdvConfig.AdConfig.FormatType
import android.app.Activity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.outbrain.OBSDK.OutbrainException
import com.outbrain.OBSDK.Viewability.OBFrameLayout
import ads.config.AdContent
import outbrain.OutbrainInterstitialFragment
import it.telberio.maor.Maor
import it.telberio.maor.MaorException
import it.telberio.maor.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import adv.model.AdCallbacks

class OutbrainRecommendationsListener(
    private val advState: AdvManager,
    private val activityRef: WeakReference<Activity>,
    private val adSlot: AdvReference,
    private val adCallback: AdCallbacks?,
    private val adConfig: AdConfig?
) : eh.h_2 {
    override fun a(response: ch.g) {
        advState.logger.debug("Outbrain Recommendations Success")
        // If the activity has been collected, the manager's own context is used for inflation and
        // drawables.
        val context = activityRef.get() ?: advState.context
        val advId = adSlot.advId
        val identifier = adSlot.identifier
        val outbrainCallback = adCallback
        try {
            val maor = Maor.getInstance()
            val adUnit = maor.findAdUnitInBlockList(advId, identifier)
            val recommendations = response.d
            // An empty list is reported as an error. A null list throws here and ends in the catch
            // below.
            if (recommendations?.a!!.isEmpty()) {
                outbrainCallback?.onAdError(MaorException("No outbrain recommandation found"))
                return
            }
            val localAdConfig = adUnit?.formats?.firstOrNull()

            // type stays null unless the block-list lookup finds a unit whose formats hold at
            // least one entry, so only that first format decides the branch.
            val type: FormatType? =
                if (adUnit != null && adUnit.formats != null && localAdConfig != null) {
                    localAdConfig?.type
                } else {
                    null
                }

            if (type == FormatType.INTERSTITIAL) {
                (activityRef.get() as? FragmentActivity)?.let {
                    // The interstitial path calls no callback. Nothing is shown if the activity is
                    // not a FragmentActivity, is destroyed, or fails the fragment manager check.
                    if (!it.isDestroyed && !it.supportFragmentManager.H) {
                        OutbrainInterstitialFragment().apply {
                            recommendation = recommendations.a[0]
                        }.show(it.supportFragmentManager, "")
                    }
                }
            } else {
                // The container is inflated in a context themed with Maor's theme id and is not
                // attached to any parent.
                val adChoicesView = LayoutInflater.from(context)
                    .cloneInContext(k.c_2(context, maor.getThemeResId()))
                    .inflate(
                        R.layout.outbrain_recommandations_container,
                        null
                    ).findViewById<OBFrameLayout>(
                        R.id.outbrain_rec_container
                    )
                // The same first recommendation feeds both the container view and the
                // AdContent.OutbrainAd passed to the callback.
                bh.b_2.a(adChoicesView, recommendations.a[0])
                val recommendation = recommendations.a[0]
                outbrainCallback?.onAdLoaded(recommendation.run {
                    AdContent.OutbrainAd(
                        a0(),
                        getContent(),
                        y0().a,
                        bh.b_2.c(recommendation),
                        u0(),
                        x0()?.a,
                        bh.b_2.b(),
                        f0.b_2.N(context, R.drawable.recommendedbylarge),
                        adChoicesView,
                        recommendation
                    )
                })
            }
        } catch (e: Exception) {
            // Any exception raised while building the ad is passed to the callback as a
            // MaorException carrying its message.
            outbrainCallback?.onAdError(MaorException("An error occured on creating Outbrain ad: ${e.message}"))
        }
    }

    override fun b(exception: OutbrainException) {
        val logger = advState.logger
        logger.error("Outbrain Recommendations Failure message: ${exception.message}")
        // The fallback runs only when formats exist and none is interstitial. A null config or
        // null formats gives null, not false, so it reports an error, just as an interstitial
        // config does.
        if (adConfig?.formats?.any { it.type == FormatType.INTERSTITIAL } == false) {
            advState.scope.launch {
                runOutbrainFailureCoroutine(advState, activityRef, adSlot, adCallback)
            }
        } else {
            adCallback?.onAdError(MaorException("Outbrain Recommendations Failure message: ${exception.message}"))
        }
    }

}
