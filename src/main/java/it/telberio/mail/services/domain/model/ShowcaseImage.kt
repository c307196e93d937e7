/*
 * Pairs an id and a MainShowcase.Type with a list of image strings.
 */
package it.telberio.mail.services.domain.model

data class ShowcaseImage(
    val id: Int,
    val type: MainShowcase.Type,
    val images: List<String>
)
