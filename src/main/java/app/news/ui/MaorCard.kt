/*
 * Shows one advertisement slot inside a card, with a shimmer placeholder until an ad is available.
 * While no ad is held, composition reuses the cached entry for the slot's id if it is younger than
 * the timeout. Otherwise it asks NewsAdvLoader for a new ad and writes the callback result into
 * remembered state, which recomposes into the matching view. StartCheckTimer polls the same cache
 * every second and passes either the cached ad or a newly loaded one back through setAdv, so the
 * ad shown is replaced once its cache entry is older than the timeout.
 */
package app.news.ui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.news.cache.ViewCache
import app.news.nativecard.nativeAutopromoCard
import ads.config.AdContent
import kotlinx.coroutines.delay
import news.shimmer.SimpleShimmerCard
import android.widget.FrameLayout
import it.telberio.news.R
import it.telberio.news.domain.model.NewsAndAdv.MaorAdv
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.logging.Logger

@Composable
fun MaorCard(
    activity: Activity,
    timeout: Int? = 3 * 60, // 3 minutes
    maorAdn: MaorAdv,
    modifier: Modifier,
    newsAdvLoader: NewsAdvLoader = NewsAdvLoader
) {
    // Remembered across recompositions, so loader calls get only a weak reference to the Activity.
    val activityWeakRef = remember { WeakReference(activity) }
    // This is a mutable state that holds the current advertisement to display.
    // It gets updated when an ad loads or becomes ready.
    val currentAdvState = remember { mutableStateOf<NewsAdv?>(null) }
    // The timeout is in seconds and null falls back to 180, so the default gives 180000 ms and
    // timeout = 60 gives 60000 ms.
    val timeInMilliseconds = (timeout ?: (3 * 60)) * 1000L

    Logger.debug(" ${maorAdn.id} --- START COMPOSABLE ---")

    currentAdvState.value?.let {
        Logger.debug(" ${maorAdn.id} adv.value has a value - create androidView")

        Logger.debug("New Adv $it -> create view")
        Card(
            elevation = 6.dp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 10.dp)
                .background(
                    color = AppTheme.LocalColors.current.color01,
                    shape = RoundedCornerShape(5.dp)
                ),
        ) {
            when (it.adv) {
                is AdContent.MaorNativeAd -> {
                    Logger.debug(" ${maorAdn.id} native adv $it")
                    // The ad comes with its native ad view already bound.
                    AndroidView(
                        modifier = modifier.fillMaxWidth(),
                        factory = { _ -> it.adv.nativeAd }
                    )
                }

                is AdContent.MaorAP -> nativeAutopromoCard(it.adv)

                is AdContent.MaorOBAd -> {
                    Logger.debug(" ${maorAdn.id} outbrain adv $it")
                    // The factory builds the container once, and update attaches the ad to it on
                    // each recomposition; the factory's view must be a FrameLayout or the cast
                    // throws.
                    AndroidView(
                        modifier = modifier.fillMaxWidth(),
                        factory = AdViewFactory(activity, it),
                        update = { frame -> MaorCardAttach(it)(frame as FrameLayout) }
                    )
                }

                else -> {
                    // An ad of any other type is drawn only when it carries a ready view;
                    // otherwise the card stays empty.
                    if (it.view != null) {
                        Logger.debug(" ${maorAdn.id} view adv $it")
                        AndroidView(
                            factory = { _ -> it.view!! },
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(15.dp)
                        )
                    }
                }
            }
        }
    } ?: run {
        SimpleShimmerCard()
        Logger.debug(" ${maorAdn.id} ADV Value null ----> Waiting for ADV ---> show shimmer")

        // try to get it from the cache
        val viewCache: ViewCache = newsAdvLoader.viewCache
        // Locks on the cache object, so this read cannot interleave with other code synchronized
        // on it; the lock is released before the age check.
        val timestampedViewFromCache = synchronized(viewCache) {
            viewCache.entries[maorAdn.id]
                .also {
                    Logger.debug("$it")
                }
        }?.takeIf {
            Logger.debug("cache entry $it - timeout $timeInMilliseconds ms")
            val now = System.currentTimeMillis()
            // An entry is used only while it is strictly younger than the timeout: one stored
            // 10000 ms ago passes with 180000 ms, and one stored exactly 180000 ms ago does not.
            now - it.timestamp < timeInMilliseconds
        }
        timestampedViewFromCache?.let {
            Logger.debug(" ${maorAdn.id} load from cache")
            currentAdvState.value = it.newsAdv
        } ?: run {
            // Request advertisement
            Logger.debug(" ${maorAdn.id} no data in cache - do a request")
            // Runs on every composition in which the state is still null; the callback stores the
            // result, which triggers recomposition into the card branch.
            NewsAdvLoader
                .loadAdvertisement(maorAdn, activityWeakRef) { newsAdv ->
                    Logger.debug(" ${maorAdn.id} new Adv loaded")
                    currentAdvState.value = newsAdv
                }
        }
    }

    // Keyed on maorAdn, so it logs only when the slot leaves composition or the key changes.
    DisposableEffect(maorAdn) {
        onDispose {
            Logger.debug(" ${maorAdn.id} ------- DISPOSE EFFECT OF MaorCard -----")
        }
    }


    StartCheckTimer(
        maorAdn = maorAdn,
        activityWeakRef = activityWeakRef,
        timeOut = timeInMilliseconds,
        newsAdvLoader = newsAdvLoader,
        setAdv = { newsAdv ->
            Logger.debug("set currentAdvState to null and then to the new adv")
            // clear the state before setting the new adv
            currentAdvState.value = null
            currentAdvState.value = newsAdv
        }
    )
    Logger.debug(" --- END COMPOSABLE ---")
}

/**
 * Checks the shared cache once per second for as long as the effect stays in composition.
 */
@Composable
fun StartCheckTimer(
    maorAdn: MaorAdv,
    activityWeakRef: WeakReference<Activity>,
    timeOut: Long,
    newsAdvLoader: NewsAdvLoader,
    setAdv: (NewsAdv) -> Unit
) {
    val timerStartTimeMillis = timeOut

    // The effect restarts when maorAdn changes and is cancelled when the composable leaves
    // composition, which is the only way the endless loop ends.
    LaunchedEffect(maorAdn) {
        Logger.debug(" StartCheckTimer for ID ${maorAdn.id}")
        while (true) {
            delay(1000)
            val viewCache = newsAdvLoader.viewCache
            val timestampedViewFromCache = synchronized(viewCache) {
                viewCache.entries[maorAdn.id].also {
                    Logger.debug("$it")
                }
            }

            timestampedViewFromCache?.let {
                val now = System.currentTimeMillis()
                // This stale test is the exact complement of the freshness test in MaorCard, so an
                // entry whose age equals the timeout causes a reload here.
                if (now - it.timestamp >= timerStartTimeMillis) {
                    Logger.debug("Tick for ID ${maorAdn.id} -> ADV is now invalid - load new one")
                    // Suspends the loop until the loader invokes the callback, so no ticks happen
                    // while a load is pending.
                    val advertisement = suspendCoroutine { continuation ->
                        val resumeContinuation: (NewsAdv) -> Unit = { adv ->
                            Logger.debug("RESUME scope.launch (load)")
                            continuation.resume(adv)
                        }
                        NewsAdvLoader
                            .loadAdvertisement(maorAdn, activityWeakRef, resumeContinuation)
                    }
                    setAdv(advertisement)
                } else {
                    // A still-fresh entry is passed again on every tick, so the state is reset to
                    // that ad each second.
                    setAdv(it.newsAdv)
                }
            } ?: Logger.debug("Tick for ID ${maorAdn.id} -> No data from cache...why?")
        }
    }
}
