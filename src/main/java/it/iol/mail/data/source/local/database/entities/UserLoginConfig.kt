/*
 * Stores one row of login and password-change flags per user in a Room table, removed along with
 * its parent User row, and derives two yes/no checks from those nullable flags.
 */
package it.iol.mail.data.source.local.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(
    tableName = "login_config",
    foreignKeys = [
        ForeignKey(
            entity = User::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("userid"),
            onDelete = ForeignKey.CASCADE,
        )
    ]
)
data class UserLoginConfig(
    @ColumnInfo(index = true)
    var userid: Long,

    var legacyUser: Boolean? = null,
    var obsoletePassword: Boolean? = null,
    var changePassword: Boolean? = null,
    var twoStepAuth: Boolean? = null,

    var appMigrAppself: String? = null,
    var appMigrInfo: String? = null,
    var changePasswordTimestamp: Long? = null,
) : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    // True only when all three flags are explicitly true; a null flag counts as false.
    fun inactiveForChangePassword(): Boolean {
        return legacyUser == true && obsoletePassword == true && changePassword == true
    }

    // True when timestamp, legacyUser and obsoletePassword are all null, or the timestamp is set;
    // otherwise true only if legacyUser is false, or legacyUser is true with obsoletePassword
    // false. Example: legacyUser true, obsoletePassword null gives false.
    fun isStoreEnabled(): Boolean {
        // Controlla se tutti i valori sono nulli
        return if (changePasswordTimestamp != null || legacyUser != null || obsoletePassword != null) {
            // Controlla il caso in cui il timestamp NON è NULL
            if (changePasswordTimestamp != null) {
                true
            } else {
                // Controlla i valori di legacyUser e obsoletePassword
                legacyUser == false || (legacyUser == true && obsoletePassword == false)
            }
        } else true
    }
}
