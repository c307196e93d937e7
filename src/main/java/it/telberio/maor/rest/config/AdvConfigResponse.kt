package it.telberio.maor.rest.config

import adv.AdvConfig
import adv.mapEngineProperties
import adv.model.MailProvider
import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Root of the JSON payload: only bidder may be absent, while adunit, fallback and autopromoConfig
 * are declared non-null.
 */
data class AdvConfigResponse(
    @JsonProperty("adunit")
    val adunit: Adunit,
    @JsonProperty("bidder")
    val bidder: Bidder?,
    @JsonProperty("fallback")
    val fallback: Fallback,
    @JsonProperty("autopromoConfig")
    val autopromoConfig: String,
) {

    /**
     * Only the android key of each bidder reaches the domain, so every ios value read here is
     * dropped; the theme is not part of the JSON and is supplied by the caller.
     */
    fun toDomain(theme: MailProvider): AdvConfig {

        // The google and outbrain lists are handed over as they are, including when either one is
        // null.
        val google = mapEngineProperties(adunit.google)
        val outbrain = mapEngineProperties(adunit.outbrain)

        return AdvConfig(
            adunit = AdvConfig.Adunit(
                google = google,
                outbrain = outbrain,
            ),
            bidder = bidder?.let {

                // A null bidder block yields a null domain bidder, and each vendor that is missing
                // inside it stays null on its own.
                AdvConfig.Bidder(
                    amazon = it.amazon?.let {
                        // For example, amazon with android "a" and ios "i" becomes Amazon(key =
                        // "a").
                        AdvConfig.Bidder.Amazon(
                            key = it.android,
                        )
                    },
                    criteo = it.criteo?.let {
                        // The response Criteo type maps to the domain Criteo type.
                        AdvConfig.Bidder.Criteo(
                            key = it.android,
                        )
                    },
                    outbrain = it.outbrain?.let {
                        // The Outbrain bidder key is separate from the Outbrain adunit list mapped
                        // earlier.
                        AdvConfig.Bidder.Outbrain(
                            key = it.android,
                        )
                    },
                    prebid = it.prebid?.let {
                        AdvConfig.Bidder.Prebid(
                            key = it.android,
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
            configurationTheme = theme
        )
    }

    /**
     * Either engine list may be missing from the JSON, independently of the other.
     */
    data class Adunit(
        @JsonProperty("google")
        val google: List<EngineProperty>?,
        @JsonProperty("outbrain")
        val outbrain: List<EngineProperty>?,
    )

    data class Bidder(
        @JsonProperty("amazon")
        val amazon: Amazon?,
        @JsonProperty("criteo")
        val criteo: Criteo?,
        @JsonProperty("outbrain")
        val outbrain: Outbrain?,
        @JsonProperty("prebid")
        val prebid: Prebid?,
    ) {
        data class Amazon(
            @JsonProperty("android")
            val android: String,
            @JsonProperty("ios")
            val ios: String,
        )

        data class Criteo(
            @JsonProperty("android")
            val android: String,
            @JsonProperty("ios")
            val ios: String,
        )

        data class Outbrain(
            @JsonProperty("android")
            val android: String,
            @JsonProperty("ios")
            val ios: String,
        )

        data class Prebid(
            @JsonProperty("android")
            val android: String,
            @JsonProperty("ios")
            val ios: String,
        )
    }

    /**
     * Lists per-platform identifiers for a bidder tied to an ad unit, with the vendor given by
     * type.
     */
    data class EnabledBidder(
        @JsonProperty("android")
        val android: List<String>,
        @JsonProperty("ios")
        val ios: List<String>,
        @JsonProperty("type")
        val type: Engine,
    ) {
        /**
         * Only three vendor names are declared here, so Outbrain, which appears under Bidder, has
         * no entry.
         */
        enum class Engine {
            @JsonProperty("amazon")
            AMAZON,

            @JsonProperty("criteo")
            CRITEO,

            @JsonProperty("prebid")
            PREBID,
        }
    }

    /**
     * The JSON key enabled_bidders is read into enabledBidders, and both it and size may be
     * absent.
     */
    data class EngineProperty(
        @JsonProperty("android")
        val android: List<String>,
        @JsonProperty("enabled_bidders")
        val enabledBidders: List<EnabledBidder>?,
        @JsonProperty("format")
        val format: List<FormatAdv>,
        @JsonProperty("ios")
        val ios: List<String>,
        @JsonProperty("size")
        val size: Size?,
        @JsonProperty("id")
        val id: String,
    ) {
        enum class Format {
            @JsonProperty("native")
            NATIVE,

            /**
             * These alternate names all deserialize to DISPLAY, so a format of "mpu" or "carousel"
             * cannot be told apart from "display" after reading.
             */
            @JsonAlias(
                "native_lead",
                "brand_stories",
                "mpu",
                "carousel",
                "large",
                "instream_multiple",
            )
            @JsonProperty("display")
            DISPLAY,

            @JsonProperty("interstitial")
            INTERSTITIAL,

            @JsonProperty("brand_header")
            BRAND_HEADER,

            @JsonProperty("instream_single")
            INSTREAM_SINGLE,

            @JsonProperty("fluid")
            FLUID,
        }

        /**
         * Each format entry can carry its own optional size, besides the size on the enclosing
         * EngineProperty.
         */
        data class FormatAdv(
            @JsonProperty("id")
            val id: Format,
            @JsonProperty("size")
            val size: Size?,
        )
    }

    /**
     * Copied field by field into AdvConfig.Fallback; the JSON key outbrain_url maps to
     * outbrainUrl.
     */
    data class Fallback(
        @JsonProperty("active")
        val active: Boolean,
        @JsonProperty("source")
        val source: String?,
        @JsonProperty("outbrain_url")
        val outbrainUrl: String?,
    )

    /**
     * Both dimensions are required whenever a size object is present.
     */
    data class Size(
        @JsonProperty("height")
        val height: Int,
        @JsonProperty("width")
        val width: Int,
    )
}
