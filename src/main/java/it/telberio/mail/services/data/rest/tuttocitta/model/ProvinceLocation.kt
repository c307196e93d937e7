package it.telberio.mail.services.data.rest.tuttocitta.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties as p_2
import com.fasterxml.jackson.annotation.JsonProperty as w_2

/**
 * Every field is non-null here, unlike the nullable fields of ProvinceResponse.
 */
@p_2(ignoreUnknown = true)
data class ProvinceLocation(
    @w_2("q")
    val q: String,
    @w_2("l")
    val l: String,
    @w_2("t")
    val t: String,
    @w_2("f")
    val f: Int,
    @w_2("r")
    val r: List<ProvinceResponse>
)
