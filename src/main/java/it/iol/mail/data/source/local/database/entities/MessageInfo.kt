/*
 * Light view of a message row (id, uid, visibility, body-loaded state and date) that converts to
 * BEMessageInfo.
 */
package it.iol.mail.data.source.local.database.entities

import com.melletix.k9.mail.internet.BEMessageInfo
import java.util.Date

class MessageInfo(
    var id: Long,
    var uid: Long,
    var hidden: Boolean,
    var isBodyLoaded: Boolean,
    val date: Date?
) {
    /**
     * The uid is handed over as its decimal string, for example 42 becomes "42".
     */
    fun toBEMessageInfo(): BEMessageInfo{
        return BEMessageInfo(
            id,
            uid.toString(),
            hidden,
            isBodyLoaded,
            date
        )
    }

}
