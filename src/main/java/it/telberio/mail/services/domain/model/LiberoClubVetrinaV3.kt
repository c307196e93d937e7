/*
 * Immutable data classes model a club showcase configuration, with one root holding ordering
 * lists, slider settings and URLs; the code has no logic beyond what data classes generate.
 */
package it.telberio.mail.services.domain.model

data class LiberoClubVetrinaV3(
    val lists: Lists,
    val showcase: Showcase,
    val urls: Urls
) {

    /**
     * corsi, giftcards and ticket may be null, while orders and products must always be supplied.
     */
    data class Lists(
        val corsi: ClubConfigList?,
        val giftcards: ClubConfigList?,
        val orders: ClubConfigList,
        val products: ClubConfigList,
        val ticket: ClubConfigList?
    )

    data class Urls(
        val help: String,
        val prefixImage: String,
        val selfCare: UrlIOL
    )

    data class Showcase(
        val brand: ClubSlider,
        val catalogueCorsi: ClubSlider,
        val catalogueEvidence: ClubSlider,
        val catalogueGiftcard: ClubSlider,
        val catalogueTicket: ClubSlider,
        val inspiration: ClubSlider,
        val top: ClubSlider
    )

    /**
     * Every field defaults to null, so a slider can be built with no arguments.
     */
    data class ClubSlider(
        val maxImages: Int? = null,
        val subtitle: String? = null,
        val timer: Int? = null,
        val title: String? = null
    )

    data class ClubConfigList(
        val orderBy: List<ClubOrderBy>,
        val step: Int
    )

    data class ClubOrderBy(
        val campo: String,
        val order: String,
        val text: String,
    )

    /**
     * Only virgilio may be null; libero is required.
     */
    data class UrlIOL(
        val libero: String,
        val virgilio: String?
    )
}
