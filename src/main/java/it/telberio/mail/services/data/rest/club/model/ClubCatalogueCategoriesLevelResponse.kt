/*
 * Maps one catalogue category entry from JSON to the domain `CatalogueCategory`.
 */
package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.CatalogueCategory
import com.fasterxml.jackson.annotation.JsonProperty

data class ClubCatalogueCategoriesLevelResponse(
    @JsonProperty("id") val id: Int,
    @JsonProperty("level") val level: Int,
    @JsonProperty("description") val description: String,
    @JsonProperty("idParent") val idParent: Int,
) {
    /**
     * Arguments are passed by position. `id`, `level` and `idParent` are all Int, so a change in
     * order would still compile.
     */
    fun toDomain() = CatalogueCategory(id, level, description, idParent)
}
