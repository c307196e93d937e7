package it.telberio.mail.services.data.rest.solberio.model

import it.telberio.mail.services.domain.model.IsSolbeRio
import com.fasterxml.jackson.annotation.JsonProperty

data class IsSolbeRioResponse(
    @JsonProperty("cod")
    val cod: Int,
    @JsonProperty("data")
    val data: Data,
    @JsonProperty("desc")
    val desc: String,
) {
    /**
     * isMb is passed on as the raw string, with no conversion to a boolean.
     */
    fun toDomain(): IsSolbeRio {
        return IsSolbeRio(
            isMb = data.isMb
        )
    }

    data class Data(
        @JsonProperty("is_mb")
        val isMb: String
    )
}
