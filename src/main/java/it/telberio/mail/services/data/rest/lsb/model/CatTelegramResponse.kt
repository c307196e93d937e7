/*
 * Holds a telegram category's title and phrase list read from JSON and turns them into the domain
 * CatTelegram.
 */
package it.telberio.mail.services.data.rest.lsb.model

import com.fasterxml.jackson.annotation.JsonProperty

import it.telberio.mail.services.domain.model.CatTelegram

data class CatTelegramResponse(
    @JsonProperty("frasi")
    val frasi: List<String>?,
    @JsonProperty("titolo")
    val titolo: String?,
) {

    /**
     * The key comes from the caller because the JSON body carries none; null title or phrases pass
     * through unchanged.
     */
    fun toDomain(key: String): CatTelegram {
        return CatTelegram(key, titolo, frasi)
    }
}
