package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.LiberoStandard
import com.fasterxml.jackson.annotation.JsonProperty as JsonKey

data class LiberoStandardResponse(
    @JsonKey("description") val description: String,
    @JsonKey("id") val id: Int,
    @JsonKey("images") val images: List<Image>,
    @JsonKey("numProd") val numProd: Int
) {
    data class Image(
        @JsonKey("squared") val squared: Boolean,
        @JsonKey("url") val url: String
    )

    /**
     * Arguments are positional and must follow the LiberoStandard constructor order. The images
     * keep their order but go into a new mutable list.
     */
    fun toDomain(): LiberoStandard =
        LiberoStandard(
            this.description,
            this.id,
            mutableListOf<LiberoStandard.Image>().apply {
                addAll(this@LiberoStandardResponse.images.map { LiberoStandard.Image(it.squared, it.url) })
            },
            this.numProd
        )
}
