/*
 * Parses the product slider settings from JSON, where the two titles use snake_case keys, and
 * flattens them into the domain ProductSlider.
 */
package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.ProductSlider

import com.fasterxml.jackson.annotation.JsonProperty

data class ProductSliderResponse(
    @JsonProperty("moduleActive") val moduleActive: Int,
    @JsonProperty("sliderOption") val sliderOption: SliderOption,
    @JsonProperty("titolo_evidenza") val titoloEvidenza: String,
    @JsonProperty("titolo_bestseller") val titoloBestseller: String
) {
    /**
     * Takes pagination and navigation out of the nested sliderOption, so ProductSlider holds them
     * as plain fields with no nested options object.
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
