/*
 * Holds a category entry made of an id, a description and a parent id, and maps it into the domain
 * BrandCategoriesLevels model.
 */
package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonProperty

import it.telberio.mail.services.domain.model.BrandCategoriesLevels

data class BrandCategoriesFirstLevelResponse(
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("description")
    val description: String,
    @JsonProperty("idParent")
    val idParent: Int
){
    /**
     * Arguments are positional and in declaration order: id, description, idParent.
     */
    fun toDomain() = BrandCategoriesLevels(id, description, idParent)
}
