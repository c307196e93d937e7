package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.LiberoStandard
import com.fasterxml.jackson.annotation.JsonProperty

data class LiberoStandardResponse(
    @JsonProperty("description") val description: String,
    @JsonProperty("id") val id: Int,
    @JsonProperty("images") val images: List<Image>,
    @JsonProperty("numProd") val numProd: Int
) {
    data class Image(
        @JsonProperty("squared") val squared: Boolean,
        @JsonProperty("url") val url: String
    )

    fun toDomain(): LiberoStandard =
        LiberoStandard(
            this.description,
            this.id,
            mutableListOf<LiberoStandard.Image>().apply {
                /**
                 * The labelled this is needed because plain this inside apply is the new list. The
                 * mapped images are copied into that mutable list in payload order.
                 */
                addAll(this@LiberoStandardResponse.images.map { LiberoStandard.Image(it.squared, it.url) })
            },
            this.numProd
        )
}
