/*
 * Slider settings where every field is nullable and defaults to null.
 */
package it.telberio.mail.services.domain.model

data class ClubConfigSlider(
    val timer: Int? = null,
    val maxImages: Int? = null,
    val subtitle: String? = null,
    val title: String? = null
)
