/*
 * Holds the showcase configuration for the club screens: a catalogue slider, the product, gift
 * card and order lists, a menu, two sliders and the help links. The defaults give usable sliders
 * and a help URL before any data arrives. loadFromVetrina then overwrites every field from a
 * LiberoClubVetrinaV3 response.
 */
package it.telberio.mail.services.domain.obsania.club

import it.telberio.mail.services.domain.model.LiberoClubVetrinaV3
import it.telberio.mail.services.domain.model.LiberoClubVetrinaV3.ClubConfigList
import it.telberio.mail.services.domain.model.LiberoClubVetrinaV3.ClubSlider
import it.telberio.mail.services.domain.model.LiberoClubVetrinaV3.UrlIOL
import it.telberio.mail.services.domain.model.LiberoClubVetrinaV3.Urls
import it.telberio.mail.services.domain.model.VetrinaMenu

data class ConfigVetrinaData(
    var catalogue: ClubSlider? = null,
    var vetrinaProduct: ClubConfigList? = null,
    var vetrinaGiftCards: ClubConfigList? = null,
    var vetrinaOrders: ClubConfigList? = null,
    var menu: List<List<VetrinaMenu>> = emptyList(),
    var sliderImage: ClubSlider = ClubSlider(),
    var sliderProduct: ClubSlider = ClubSlider(DEFAULT_MAX_IMAGES),
    var helpUrl: Urls = Urls(DEFAULT_HELP_URL, "", UrlIOL("", ""))
) {

    fun loadFromVetrina(vetrina: LiberoClubVetrinaV3) {
        catalogue = vetrina.showcase.catalogueEvidence
        vetrinaProduct = vetrina.lists.products
        vetrinaGiftCards = vetrina.lists.giftcards
        vetrinaOrders = vetrina.lists.orders
        // The menu is reset to empty here rather than taken from the response, so any menu set
        // earlier is discarded on each load.
        menu = emptyList()
        sliderImage = vetrina.showcase.top
        sliderProduct = vetrina.showcase.brand
        // Builds a fresh Urls from the help link, the image prefix and both self-care links,
        // replacing the default that carried only DEFAULT_HELP_URL and empty strings.
        helpUrl = Urls(vetrina.urls.help, vetrina.urls.prefixImage, UrlIOL(vetrina.urls.selfCare.libero, vetrina.urls.selfCare.virgilio))
    }

    companion object {

        // Timeout values expressed in seconds
        const val DEFAULT_TIMEOUT_VALUE_SECONDS = 5

        /**
         * Passed as the first ClubSlider argument of the default sliderProduct.
         */
        const val DEFAULT_MAX_IMAGES = 10

        const val DEFAULT_HELP_URL = "https://club.libero.it/"

    }

}
