package it.telberio.maor.rest.config

import adv.AdvConfig
import adv.AdvConfigMapper
import adv.model.MailProvider
import w7.c_2
import w7.w_2

data class AdvConfigResponse(
    @w_2("adunit")
    val adunit: Adunit,
    @w_2("bidder")
    val bidder: Bidder?,
    @w_2("fallback")
    val fallback: Fallback,
    @w_2("autopromoConfig")
    val autopromoConfig: String,
) {

    /**
     * Builds the domain config. Only the Android value of each bidder carries over; the ios values
     * are read but dropped here. theme does not come from the response and is attached as given.
     */
    fun toDomain(theme: MailProvider): AdvConfig {

        // Either list may be null, and it is handed to the mapper unchanged, so handling of null
        // rests with the mapper.
        val google = AdvConfigMapper.mapEngineProperties(adunit.google)
        val outbrain = AdvConfigMapper.mapEngineProperties(adunit.outbrain)

        return AdvConfig(
            adunit = AdvConfig.Adunit(
                google = google,
                outbrain = outbrain,
            ),
            bidder = bidder?.let {

                // A missing bidder block yields a null bidder, and each missing engine inside it
                // stays null rather than failing.
                AdvConfig.Bidder(
                    amazon = it.amazon?.let {
                        AdvConfig.Bidder.Amazon(
                            android = it.android,
                        )
                    },
                    criteo = it.criteo?.let {
                        // The response Criteo type maps to the domain Criteo2 type.
                        AdvConfig.Bidder.Criteo2(
                            android = it.android,
                        )
                    },
                    outbrain = it.outbrain?.let {
                        AdvConfig.Bidder.Outbrain(
                            android = it.android,
                        )
                    },
                    prebid = it.prebid?.let {
                        AdvConfig.Bidder.Prebid(
                            android = it.android,
                        )
                    },
                )
            },
            fallback = AdvConfig.Fallback(
                active = fallback.active,
                source = fallback.source,
                outbrainUrl = fallback.outbrainUrl,
            ),
            autopromoConfig = autopromoConfig,
            theme = theme
        )
    }

    data class Adunit(
        @w_2("google")
        val google: List<EngineProperty>?,
        @w_2("outbrain")
        val outbrain: List<EngineProperty>?,
    )

    data class Bidder(
        @w_2("amazon")
        val amazon: Amazon?,
        @w_2("criteo")
        val criteo: Criteo?,
        @w_2("outbrain")
        val outbrain: Outbrain?,
        @w_2("prebid")
        val prebid: Prebid?,
    ) {
        data class Amazon(
            @w_2("android")
            val android: String,
            @w_2("ios")
            val ios: String,
        )

        data class Criteo(
            @w_2("android")
            val android: String,
            @w_2("ios")
            val ios: String,
        )

        data class Outbrain(
            @w_2("android")
            val android: String,
            @w_2("ios")
            val ios: String,
        )

        data class Prebid(
            @w_2("android")
            val android: String,
            @w_2("ios")
            val ios: String,
        )
    }

    data class EnabledBidder(
        @w_2("android")
        val android: List<String>,
        @w_2("ios")
        val ios: List<String>,
        @w_2("type")
        val type: Engine,
    ) {
        enum class Engine {
            @w_2("amazon")
            AMAZON,

            @w_2("criteo")
            CRITEO,

            @w_2("prebid")
            PREBID,
        }
    }

    /**
     * id is required, while size and enabledBidders may be absent. Each format entry carries its
     * own optional size beside this one.
     */
    data class EngineProperty(
        @w_2("android")
        val android: List<String>,
        @w_2("enabled_bidders")
        val enabledBidders: List<EnabledBidder>?,
        @w_2("format")
        val format: List<FormatAdv>,
        @w_2("ios")
        val ios: List<String>,
        @w_2("size")
        val size: Size?,
        @w_2("id")
        val id: String,
    ) {
        enum class Format {
            @w_2("native")
            NATIVE,

            @c_2(
                "native_lead",
                "brand_stories",
                "mpu",
                "carousel",
                "large",
                "instream_multiple",
            )
            @w_2("display")
            DISPLAY,

            @c_2("large")
            @w_2("interstitial")
            INTERSTITIAL,

            @w_2("brand_header")
            BRAND_HEADER,

            @w_2("instream_single")
            INSTREAM_SINGLE,

            @w_2("fluid")
            FLUID,
        }

        data class FormatAdv(
            @w_2("id")
            val id: Format,
            @w_2("size")
            val size: Size?,
        )
    }

    /**
     * source and outbrainUrl may be null even when active is true; they are copied without any
     * check.
     */
    data class Fallback(
        @w_2("active")
        val active: Boolean,
        @w_2("source")
        val source: String?,
        @w_2("outbrain_url")
        val outbrainUrl: String?,
    )

    /**
     * No range check is made here, so zero or negative values pass through as they are.
     */
    data class Size(
        @w_2("height")
        val height: Int,
        @w_2("width")
        val width: Int,
    )
}
