/*
 * One header name and value pair tied to a message.
 */
package it.iol.mail.data.source.local.database.entities

import java.io.Serializable

data class IOLHeaders(
    var messageId: Long,
    var name: String?,
    var value: String?
) : Serializable {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    var id: Long = 0
}
