/*
 * Names the service a login check is for; toString and the Jackson names both give the raw value,
 * so MAIL_APP yields mailapp.
 */
package it.telberio.maor.rest.login

import com.fasterxml.jackson.annotation.JsonProperty

enum class LoginCheckServiceIdRequestParam(private val rawValue: String) {
    @JsonProperty("fun")
    FUN("fun"),

    @JsonProperty("light")
    LIGHT("light"),

    @JsonProperty("mailapp")
    MAIL_APP("mailapp"),

    ;

    override fun toString(): String {
        return rawValue
    }
}
