package it.iol.mail.data.source.local.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

/*
* This entity stores app settings such as PIN, PIN enablement, background start time, and biometric enablement.
*/
@Entity
class AppSettings(
    val pin: String?,
    val isPinEnabled: Boolean,
    val backgroundStart: Date?,
    val isBiometricEnabled: Boolean,
) : Serializable {
    /**
     * Every instance has id 1, so the table holds a single settings row and a second row with this
     * id conflicts with it.
     */
    @PrimaryKey var id: Long = 1
}
