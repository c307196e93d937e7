/*
 * Handles the Outbrain failure path by requesting an autopromo for the slot. The autopromo config
 * comes from Maor's adConfigMap by slot identifier, or null when absent.
 */
package adv

import android.app.Activity
import it.telberio.maor.Maor
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import adv.model.AdCallbacks

internal suspend fun CoroutineScope.runOutbrainFailureCoroutine(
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
