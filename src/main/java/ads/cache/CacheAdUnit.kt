/*
 * Compares equal when size, placement id and unit type all match.
 */
package ads.cache

import com.criteo.publisher.model.AdSize
import app.preferences.a_2

data class CacheAdUnit(
    val size: AdSize,
    val placementId: String,
    val adUnitType: a_2
)
