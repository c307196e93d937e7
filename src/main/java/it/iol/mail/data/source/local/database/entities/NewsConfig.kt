/*
 * Room entity for the newsConfig table that stores one user's birth date, horoscope, istat code
 * and last-update time. Its Date columns rely on the Converters type converters.
 */
package it.iol.mail.data.source.local.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import it.iol.mail.data.source.local.database.Converters
import java.util.Date

@Entity(tableName = "newsConfig")
@TypeConverters(Converters::class)
data class NewsConfig(

    @ColumnInfo(name = "userid")
    var userid: Long,
    var birthDate: Date? = null,
    var horoscope: String? = null,
    var istatCode: String? = null,
    var lastUpdated: Date
) {
    /**
     * Declared in the body, so it is outside data-class equals, hashCode and copy. The 0 default
     * lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
