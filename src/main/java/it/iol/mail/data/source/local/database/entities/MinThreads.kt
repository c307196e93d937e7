/*
 * Holds one query-result row that pairs a nullable thread root id with a nullable date.
 */
package it.iol.mail.data.source.local.database.entities

import androidx.room.ColumnInfo
import java.util.Date

class MinThreads(
    @ColumnInfo val rootId: Long?,
    @ColumnInfo val date: Date?,
) {

    override fun toString(): String =
        "MinThreads(rootId=$rootId, date=$date)"
}
