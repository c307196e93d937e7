/*
 * Holds the advertising configuration: an optional pair of libero and virgilio strings, plus
 * settings for the interstitial, listing and readMail placements.
 */
package it.iol.mail.domain

data class ADVConfig(
    val config: ConfigByDomain?,
    val advType: ADVType = ADVType(),
) {
    data class ADVType(
        val interstitial: ConfigADVType = ConfigADVType(),
        val listing: ConfigADVType = ConfigADVType(),
        val readMail: ConfigADVType = ConfigADVType(),
    )

    /**
     * A field left out takes its default, e.g. ConfigADVType() has frequencyCap 1800 and maxSlot
     * 2.
     */
    data class ConfigADVType(
        val frequencyCap: Int = 1800,
        val refresh: Int = 180,
        val maxSlot: Int = 2,
        val multipleSlot: Int = 5,
        val blacklist: List<String> = emptyList()
    )

    data class ConfigByDomain(
        val libero: String,
        val virgilio: String,
    )
}
