/*
 * Holds the advertising configuration as immutable data: ad units listed per engine, optional
 * bidder keys, fallback settings, an autopromo string and a theme. The mapper turns response
 * engine properties into the EngineProperty lists used for the ad units.
 */
package adv

import adv.model.MailProvider

data class AdvConfig(
    val adunit: Adunit,
    val bidder: Bidder?,
    val fallback: Fallback,
    val autopromoConfig: String,
    val configurationTheme: MailProvider
) {

    data class Adunit(
        val google: List<EngineProperty>?,
        val outbrain: List<EngineProperty>?,
    )

    data class Bidder(
        val amazon: Amazon?,
        val criteo: Criteo?,
        val outbrain: Outbrain?,
        val prebid: Prebid?,
    ) {
        data class Amazon(
            val key: String
        )
        data class Criteo(
            val key: String
        )
        data class Outbrain(
            val key: String
        )
        data class Prebid(
            val key: String
        )
    }

    data class EnabledBidder(
        val engineTag: List<String>,
        val engine: Engine
    ) {
        enum class Engine { AMAZON, CRITEO, PREBID }
    }

    /**
     * One ad unit entry. When built by the mapper, format holds one FormatAdv per response format,
     * and enabledBidders is an empty list rather than null.
     */
    data class EngineProperty(
        val tag: List<String>,
        val enabledBidders: List<EnabledBidder>?,
        val format: List<FormatAdv>,
        val size: Size?,
        val id: String,
    ) {

        data class FormatAdv(
            val id: FormatType,
            val size: Size?,
        )

        enum class FormatType {
            NATIVE, DISPLAY, BRAND_HEADER, INTERSTITIAL, INSTREAM_SINGLE, FLUID
        }
    }

    data class Fallback(
        val active: Boolean,
        val source: String?,
        val outbrainUrl: String?
    )

    /**
     * Height and width, copied field by field from the response when the response gives a size.
     */
    data class Size(
        val height: Int,
        val width: Int
    )
}
