package it.telberio.mail.services.data.rest.login.model

import java.util.Date
import com.fasterxml.jackson.annotation.JsonValue

/**
 * A class returning current epoch time in seconds.
 */
class LoginCheckTimeStamp {
    /**
     * The instant is fixed at construction, so every toString call repeats it.
     */
    private val _date = Date()

    /**
     * Integer division truncates, e.g. 12999 ms gives 12.
     */
    @JsonValue
    override fun toString(): String = (_date.time / 1000L).toString()
}
