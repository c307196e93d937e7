package app.attachment

import android.graphics.Bitmap
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.AccountUiModelMapper

/**
 * The account's own picture: the image file stored as the user's avatar, or null when there is
 * none or it can't be decoded.
 */
class UserAvatarProvider : AvatarProvider {
    override fun loadAvatar(user: User): Bitmap? = AccountUiModelMapper.getUserBitmap(user.avatar)
}
