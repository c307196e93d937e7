/*
 * Captures its creation time and renders it as whole epoch seconds, so 1234567 ms gives 1234.
 */
package it.telberio.maor.rest.login

import com.fasterxml.jackson.annotation.JsonValue
import java.util.Date

class LoginCheckTimeStamp {
    private val _date = Date()

    @JsonValue
    override fun toString(): String {
        return (_date.time / 1000).toString()
    }
}
