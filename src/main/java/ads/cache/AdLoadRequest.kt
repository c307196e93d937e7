/*
 * Holds what one ad load needs: context, placement, bidder, configurations.
 */
package ads.cache

import android.content.Context

class AdLoadRequest(
    val context: Context,
    val placementId: String,
    val config: t7.f_2,
    val bidder: l7.c_2,
    val remoteConfig: t7.c_2,
)
