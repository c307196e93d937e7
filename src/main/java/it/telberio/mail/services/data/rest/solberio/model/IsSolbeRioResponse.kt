package it.telberio.mail.services.data.rest.solberio.model

import it.telberio.mail.services.domain.model.IsSolbeRio
import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class IsSolbeRioResponse(
    @w_2("cod")
    val cod: Int,
    @w_2("data")
    val data: Data,
    @w_2("desc")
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
        @w_2("is_mb")
        val isMb: String
    )
}
