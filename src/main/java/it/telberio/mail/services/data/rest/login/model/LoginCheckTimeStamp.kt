package it.telberio.mail.services.data.rest.login.model

import java.util.Date
import com.fasterxml.jackson.annotation.JsonValue as h0_2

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
    @h0_2
    override fun toString(): String = (_date.time / 1000L).toString()
}
