package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.ProductSlider

import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class ProductSliderResponse(
    @w_2("moduleActive") val moduleActive: Int,
    @w_2("sliderOption") val sliderOption: SliderOption,
    @w_2("titolo_evidenza") val titoloEvidenza: String,
    @w_2("titolo_bestseller") val titoloBestseller: String
) {
    /**
     * Flattens sliderOption: only its pagination and navigation are carried into ProductSlider.
     */
    fun toDomain(): ProductSlider =
        ProductSlider(
            moduleActive = moduleActive,
            sliderPagination = sliderOption.pagination,
            sliderNavigation = sliderOption.navigation,
            titoloEvidenza = titoloEvidenza,
            titoloBestseller = titoloBestseller
        )
}
