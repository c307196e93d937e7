/*
 * Immutable slider settings: an integer, two boolean toggles and two titles.
 */
package it.telberio.mail.services.domain.model

data class ProductSlider(
  val moduleActive: Int,
  val sliderPagination: Boolean,
  val sliderNavigation: Boolean,
  val titoloEvidenza: String,
  val titoloBestseller: String
)
