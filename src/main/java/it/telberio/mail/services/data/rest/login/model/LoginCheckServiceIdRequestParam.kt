/*
 * Maps the domain LoginCheckServiceId onto login check request values, which Jackson writes as
 * "fun" or "light" and toString prints the same way.
 */
package it.telberio.mail.services.data.rest.login.model

import it.telberio.mail.services.domain.model.LoginCheckServiceId
import com.fasterxml.jackson.annotation.JsonProperty

@Suppress("EnumEntryName")
enum class LoginCheckServiceIdRequestParam(private val rawValue: String) {
    @JsonProperty("fun")
    FUN("fun"),
    @JsonProperty("light")
    LIGHT("light"),
    ;

    override fun toString() = rawValue

    companion object {
        /**
         * The when is exhaustive, so a new domain entry won't compile until it is mapped here.
         */
        fun fromDomain(serviceId: LoginCheckServiceId): LoginCheckServiceIdRequestParam =
            when (serviceId) {
                LoginCheckServiceId.FUN -> FUN
                LoginCheckServiceId.LIGHT -> LIGHT
            }
    }
}
