package app.logging

import kv.b_2
import kv.d_2

class LogSettings {

    val logger: b_2 = d_2.b(LogSettings::class.java)

    /**
     * Starts false and stays so until a caller sets it.
     */
    var enabled = false
    var tag = ""
}
