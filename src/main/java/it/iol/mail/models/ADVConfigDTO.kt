package it.iol.mail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import it.iol.mail.domain.ADVConfig

@JsonClass(generateAdapter = true)
data class ADVConfigDTO(
    @Json(name = "config") val config: ConfigByDomain?,
    @Json(name = "adv_type") val advType: ADVType?
) {

    /**
     * Each of the fifteen per-placement fields is resolved on its own: the JSON value when present
     * and non-null, otherwise the matching value from defaults. For example, suppose adv_type
     * holds only interstitial with frequency_cap 3. The result then has interstitial.frequencyCap
     * 3, while every other interstitial field and all of listing and readMail come from the
     * defaults.
     */
    fun toDomain(): ADVConfig {
        // Missing values fall back to the domain defaults
        val defaults = ADVConfig(config = config?.toDomain())
        return ADVConfig(
            config = defaults.config,
            advType = ADVConfig.ADVType(
                interstitial = ADVConfig.ConfigADVType(
                    frequencyCap = advType?.interstitial?.frequencyCap
                        ?: defaults.advType.interstitial.frequencyCap,
                    refresh = advType?.interstitial?.refresh
                        ?: defaults.advType.interstitial.refresh,
                    maxSlot = advType?.interstitial?.maxSlot
                        ?: defaults.advType.interstitial.maxSlot,
                    multipleSlot = advType?.interstitial?.multipleSlot
                        ?: defaults.advType.interstitial.multipleSlot,
                    blacklist = advType?.interstitial?.blacklist
                        ?: defaults.advType.interstitial.blacklist
                ),
                listing = ADVConfig.ConfigADVType(
                    frequencyCap = advType?.listing?.frequencyCap
                        ?: defaults.advType.listing.frequencyCap,
                    refresh = advType?.listing?.refresh ?: defaults.advType.listing.refresh,
                    maxSlot = advType?.listing?.maxSlot ?: defaults.advType.listing.maxSlot,
                    multipleSlot = advType?.listing?.multipleSlot
                        ?: defaults.advType.listing.multipleSlot,
                    blacklist = advType?.listing?.blacklist ?: defaults.advType.listing.blacklist
                ),
                readMail = ADVConfig.ConfigADVType(
                    frequencyCap = advType?.readMail?.frequencyCap
                        ?: defaults.advType.readMail.frequencyCap,
                    refresh = advType?.readMail?.refresh ?: defaults.advType.readMail.refresh,
                    maxSlot = advType?.readMail?.maxSlot ?: defaults.advType.readMail.maxSlot,
                    multipleSlot = advType?.readMail?.multipleSlot
                        ?: defaults.advType.readMail.multipleSlot,
                    blacklist = advType?.readMail?.blacklist ?: defaults.advType.readMail.blacklist
                )
            )
        )
    }

    /**
     * Both strings are non-null, so Moshi's generated adapter rejects a config object that lacks
     * either key.
     */
    @JsonClass(generateAdapter = true)
    data class ConfigByDomain(
        @Json(name = "libero") val libero: String,
        @Json(name = "virgilio") val virgilio: String,
    ) {
        fun toDomain() = ADVConfig.ConfigByDomain(
            libero = libero,
            virgilio = virgilio
        )
    }

    @JsonClass(generateAdapter = true)
    data class ADVType(
        @Json(name = "interstitial") val interstitial: ConfigADVType?,
        @Json(name = "listing") val listing: ConfigADVType?,
        @Json(name = "read_mail") val readMail: ConfigADVType?
    )

    @JsonClass(generateAdapter = true)
    data class ConfigADVType(
        @Json(name = "frequency_cap") val frequencyCap: Int?,
        @Json(name = "refresh") val refresh: Int?,
        @Json(name = "max_slot") val maxSlot: Int?,
        @Json(name = "multiple_slot") val multipleSlot: Int?,
        @Json(name = "blacklist") val blacklist: List<String>?
    )
}
