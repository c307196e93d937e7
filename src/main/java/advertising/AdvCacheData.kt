/*
 * Holds one cached ad entry: the unit key, the slot index, the loaded content or view, and the
 * epoch millis of the fetch, with equality and hashing over all five fields.
 */
package advertising

import ads.config.AdContent
import android.view.View

class AdvCacheData(
    val adUnitKey: String,
    val indexAdUnit: Int,
    val adv: AdContent?,
    val view: View? = null,
    val fetchDateMillis: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdvCacheData) return false

        if (adUnitKey != other.adUnitKey) return false
        if (indexAdUnit != other.indexAdUnit) return false
        if (adv != other.adv) return false
        if (view != other.view) return false
        // Fetch time counts toward equality, so two entries for the same slot fetched at different
        // moments are unequal.
        if (fetchDateMillis != other.fetchDateMillis) return false

        return true
    }

    override fun hashCode(): Int {
        var result = adUnitKey.hashCode()
        result = 31 * result + indexAdUnit
        result = 31 * result + (adv?.hashCode() ?: 0)
        result = 31 * result + (view?.hashCode() ?: 0)
        result = 31 * result + fetchDateMillis.hashCode()
        return result
    }

    override fun toString(): String {
        val advHashCode = adv?.hashCode() ?: 0
        // The age is computed at call time, so the same entry prints differently on each call,
        // while getIndex shows the key AdvCache uses.
        val now = System.currentTimeMillis()
        return "AdvCacheData(id=$adUnitKey, indexAdUnit=$indexAdUnit, adv=$advHashCode, fetchDateMillis=$fetchDateMillis," +
                "getAgeInMillis=${now - fetchDateMillis})" +
                "getIndex=${adUnitKey + indexAdUnit})"
    }
}
