package it.iol.mail.data.source.local.database.entities

import androidx.room.ColumnInfo
import java.util.Date

class MinThreadsCount(
    @ColumnInfo val rootId: Long?,
    @ColumnInfo val count: Int?,
    date: Date?,
) {

    // The date passed to the constructor is not kept
    @ColumnInfo
    val date: Date? = null

    /**
     * Always prints date=null, whatever date the constructor received.
     */
    override fun toString(): String =
        "MinThreadsCount(rootId=$rootId, count=$count, date=$date)"
}
