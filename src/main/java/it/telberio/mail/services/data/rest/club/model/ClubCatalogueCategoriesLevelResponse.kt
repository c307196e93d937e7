package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.CatalogueCategory
import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class ClubCatalogueCategoriesLevelResponse(
    @w_2("id") val id: Int,
    @w_2("level") val level: Int,
    @w_2("description") val description: String,
    @w_2("idParent") val idParent: Int,
) {
    /**
     * The arguments are positional and id, level and idParent are all Int, so their order matters.
     */
    fun toDomain() = CatalogueCategory(id, level, description, idParent)
}
