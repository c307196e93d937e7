/*
 * Holds one showcase image entry parsed by Gson from its id, product and image keys, and maps it
 * to the domain ShowcaseImage.
 */
package it.telberio.mail.services.data.rest.configimage.model

import com.google.gson.annotations.SerializedName
import it.telberio.mail.services.data.rest.showcase.model.MainShowcaseResponse
import it.telberio.mail.services.domain.model.ShowcaseImage

data class ShowcaseImageResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("product") val product: MainShowcaseResponse.ProductType,
    @SerializedName("image") val image: List<String>,
    ) {
    fun toDomain(): ShowcaseImage {
        return ShowcaseImage(
            id = id,
            type = product.toDomain(),
            images = image
        )
    }
}
