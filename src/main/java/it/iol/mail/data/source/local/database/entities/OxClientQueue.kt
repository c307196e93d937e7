/*
 * Room entity that queues one per-user spam command, with an optional payload and query string,
 * stamped when it is created.
 */
package it.iol.mail.data.source.local.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class OxClientQueue(
    val userId: Long,
    val commandType: OxClientCommandType,
    val payload: String?,
    val queryString: String? = null,
    val timestamp: Long = System.currentTimeMillis()
) {
    /**
     * This is declared in the body, so it stays out of the data-class equals, hashCode and copy.
     * Room assigns it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
