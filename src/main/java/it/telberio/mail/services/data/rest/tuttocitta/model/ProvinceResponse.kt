package it.telberio.mail.services.data.rest.tuttocitta.model

import w7.p_2
import w7.w_2

/**
 * All fields are nullable, so callers must handle entries lacking prov or cod.
 */
@p_2(ignoreUnknown = true)
data class ProvinceResponse(
    val t: Int?,
    @w_2("prov")
    val prov: String?,
    @w_2("cod")
    val cod: Int?
)
