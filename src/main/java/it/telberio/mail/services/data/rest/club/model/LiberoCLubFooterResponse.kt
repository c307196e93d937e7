package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.LiberoCLubFooter
import com.fasterxml.jackson.annotation.JsonProperty

data class LiberoCLubFooterResponse(
    @JsonProperty("text") val text: String,
    @JsonProperty("url") val url: String
) {
    /**
     * A one-to-one copy; both fields are required strings.
     */
    fun toDomain(): LiberoCLubFooter {
        return LiberoCLubFooter(
            text = this.text,
            url = this.url
        )
    }
}
