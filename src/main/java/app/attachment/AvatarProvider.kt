package app.attachment

import android.graphics.Bitmap
import it.iol.mail.data.source.local.database.entities.User

/**
 * Gives the avatar picture of an account, or null when it has none.
 */
interface AvatarProvider {
    fun loadAvatar(user: User): Bitmap?
}
