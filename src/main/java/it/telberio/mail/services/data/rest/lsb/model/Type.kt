/*
 * Names the static resource kinds, maps each domain StaticResourcesType onto exactly one of them,
 * and gives each constant the same lowercase raw string in JSON and in toString.
 */
package it.telberio.mail.services.data.rest.lsb.model

import com.fasterxml.jackson.annotation.JsonProperty

import it.telberio.mail.services.domain.model.StaticResourcesType

enum class Type(private val rawValue: String) {
    @JsonProperty("cap")
    CAP("cap"),

    @JsonProperty("cat_telegrammi")
    CAT_TELEGRAMMI("cat_telegrammi"),

    @JsonProperty("fiori_telegrammi")
    FIORI_TELEGRAMMI("fiori_telegrammi");

    /**
     * Returns the raw value, so a constant prints as "cap" rather than "CAP".
     */
    override fun toString(): String = rawValue

    companion object {
        fun fromDomain(type: StaticResourcesType): Type {
            // The when has no else branch, so a new domain constant will not compile until it is
            // mapped here.
            return when (type) {
                StaticResourcesType.CAP -> CAP
                StaticResourcesType.CAT_TELEGRAMMI -> CAT_TELEGRAMMI
                StaticResourcesType.FIORI_TELEGRAMMI -> FIORI_TELEGRAMMI
            }
        }
    }
}
