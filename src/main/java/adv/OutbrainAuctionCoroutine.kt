/*
 * Asks advUtils for an autopromo for the slot. The autopromo config is looked up in Maor's
 * adConfigMap by the slot identifier, and a missing entry passes null through.
 */
package adv

import android.app.Activity
import it.telberio.maor.Maor
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import adv.model.AdCallbacks

internal suspend fun CoroutineScope.runOutbrainAuctionCoroutine(
    advState: AdvManager,
    activityRef: WeakReference<Activity>,
    adSlot: AdvReference,
    adCallback: AdCallbacks?
) {
    val activity = activityRef.get()
    advState.advUtils.getAutoPromo(
        adSlot.advId,
        Maor.getInstance().adConfigMap[adSlot.identifier]?.autopromoConfig,
        advState.configRepository,
        adCallback
    )
}
