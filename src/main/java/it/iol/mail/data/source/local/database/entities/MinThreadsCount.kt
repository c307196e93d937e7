package it.iol.mail.data.source.local.database.entities

import androidx.room.ColumnInfo
import java.util.Date

class MinThreadsCount(
    @ColumnInfo val rootId: Long?,
    @ColumnInfo val count: Int?,
    date: Date?,
) {

    // The date passed to the constructor is kept
    @ColumnInfo
    val date: Date? = date

    /**
     * Prints the date the constructor received.
     */
    override fun toString(): String =
        "MinThreadsCount(rootId=$rootId, count=$count, date=$date)"
}
