/*
 * Declares the helpers AdvManager relies on: picking an ad unit id and default size from an engine
 * entry, rendering a brand header into a card with a scroll effect, and loading an autopromo into
 * the callbacks.
 */
package adv

import ads.config.AutopromoConfig
import android.content.Context
import android.view.View
import brand.header.BrandHeaderData
import it.telberio.maor.rest.config.ConfigRepository
import adv.model.AdCallbacks

interface AdvUtils {

    fun getAdUnitId(index: Int, advProperties: AdvConfig.EngineProperty?): String

    fun getAdSize(advProperties: AdvConfig.EngineProperty?): AdvConfig.Size

    fun showBrandHeader(
        brandHeaderData: BrandHeaderData?,
        context: Context,
        scrollableView: View?,
        callbacks: AdCallbacks?,
    )

    suspend fun getAutoPromo(
        adRequestId: String,
        autopromoList: List<AutopromoConfig>?,
        configRepository: ConfigRepository,
        callbacks: AdCallbacks?,
    )

}
