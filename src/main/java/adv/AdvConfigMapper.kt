/*
 * Converts a list of response engine properties into AdvConfig.EngineProperty values, keeping
 * their order. For each property it translates every format and bidder enum to its AdvConfig
 * counterpart, copies sizes only when present, and takes tags from the response's android fields.
 */
package adv

import it.telberio.maor.rest.config.AdvConfigResponse

fun mapEngineProperties(engineProperties: List<AdvConfigResponse.EngineProperty>?): ArrayList<AdvConfig.EngineProperty> {
    val adunitPropertiesList = engineProperties?.map { engineProperty ->
        val enabledBidders = mutableListOf<AdvConfig.EnabledBidder>()
        val formats = mutableListOf<AdvConfig.EngineProperty.FormatAdv>()
        // The when covers all six response formats, so each format adds exactly one FormatAdv to
        // formats, in input order.
        engineProperty.format.map { format ->
            val size = format.size?.let { AdvConfig.Size(height = it.height, width = it.width) }
            when (format.id) {
                AdvConfigResponse.EngineProperty.Format.NATIVE ->
                    formats.add(AdvConfig.EngineProperty.FormatAdv(AdvConfig.EngineProperty.FormatType.NATIVE, size))
                AdvConfigResponse.EngineProperty.Format.DISPLAY ->
                    formats.add(AdvConfig.EngineProperty.FormatAdv(AdvConfig.EngineProperty.FormatType.DISPLAY, size))
                AdvConfigResponse.EngineProperty.Format.INTERSTITIAL ->
                    formats.add(AdvConfig.EngineProperty.FormatAdv(AdvConfig.EngineProperty.FormatType.INTERSTITIAL, size))
                AdvConfigResponse.EngineProperty.Format.BRAND_HEADER ->
                    formats.add(AdvConfig.EngineProperty.FormatAdv(AdvConfig.EngineProperty.FormatType.BRAND_HEADER, size))
                AdvConfigResponse.EngineProperty.Format.INSTREAM_SINGLE ->
                    formats.add(AdvConfig.EngineProperty.FormatAdv(AdvConfig.EngineProperty.FormatType.INSTREAM_SINGLE, size))
                AdvConfigResponse.EngineProperty.Format.FLUID ->
                    formats.add(AdvConfig.EngineProperty.FormatAdv(AdvConfig.EngineProperty.FormatType.FLUID, size))
            }
        }
        // A null bidder list leaves enabledBidders empty, so the built property never carries null
        // there.
        engineProperty.enabledBidders?.let {
            enabledBidders.addAll(
                it.map { res ->
                    AdvConfig.EnabledBidder(
                        engineTag = res.android,
                        engine = when (res.type) {
                            // Bidder engine names map one to one, and the engine tags come from
                            // the response's android list.
                            AdvConfigResponse.EnabledBidder.Engine.AMAZON -> AdvConfig.EnabledBidder.Engine.AMAZON
                            AdvConfigResponse.EnabledBidder.Engine.CRITEO -> AdvConfig.EnabledBidder.Engine.CRITEO
                            AdvConfigResponse.EnabledBidder.Engine.PREBID -> AdvConfig.EnabledBidder.Engine.PREBID
                        }
                    )
                }
            )
        }
        // The overall size follows the same rule as the format sizes: a null size stays null.
        val size = engineProperty.size?.let { AdvConfig.Size(height = it.height, width = it.width) }
        AdvConfig.EngineProperty(
            tag = engineProperty.android,
            enabledBidders = enabledBidders,
            format = formats,
            size = size,
            id = engineProperty.id
        )
    }
    // A null input yields an empty ArrayList. For example, two input properties give two entries
    // in the same order.
    val adunitProperties = arrayListOf<AdvConfig.EngineProperty>()
    adunitPropertiesList?.let { adunitProperties.addAll(it) }
    return adunitProperties
}
