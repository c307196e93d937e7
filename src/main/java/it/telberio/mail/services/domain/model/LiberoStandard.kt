package it.telberio.mail.services.domain.model

/**
 * A club standard card: its description, id, images and product count.
 */
data class LiberoStandard(
    val description: String,
    val id: Int,
    val images: List<Image>,
    val numProd: Int
) {
    data class Image(
        val squared: Boolean,
        val url: String
    )
}
