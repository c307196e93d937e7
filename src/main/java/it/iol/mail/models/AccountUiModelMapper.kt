/*
 * Turns a UserUnreadCount row into an AccountUiModel for display. It tries to load the avatar as a
 * bitmap from a file path and builds up to two uppercase initials from the name, or from the email
 * when the name has none. Both helpers live in the companion object, so they can be called without
 * a mapper instance.
 */
package it.iol.mail.models

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.UserUnreadCount
import java.io.File
import java.util.regex.Pattern

class AccountUiModelMapper(
    val context: Context,
    val userRepository: UserRepository,
) : Mapper<UserUnreadCount, AccountUiModel> {
    /**
     * displayName falls back to the email when the name is null, and useBitmap is true only when a
     * bitmap was actually decoded.
     */
    override fun map(it: UserUnreadCount): AccountUiModel {
        val userBitmap = getUserBitmap(it.avatar)

        return AccountUiModel(
            displayName = it.name ?: it.email,
            email = it.email,
            selected = it.stared,
            accountInactive = it.accountInactive,
            unreadCount = it.unreadCount,
            useBitmap = userBitmap != null,
            bitmap = userBitmap,
            thumbnailName = extractNameThumb(it.name, it.email),
        )
    }

    companion object {
        fun extractNameThumb(
            name: String?,
            email: String,
        ): String {
            // Matches any character that is not a letter, digit, punctuation or separator, so
            // emoji and symbols are removed before initials are taken.
            val emojiPattern = Pattern.compile("[^\\p{L}\\p{N}\\p{P}\\p{Z}]")

            var result = emojiPattern.matcher(name ?: "").replaceAll("")
            var nameThumb = ""

            if (!result.isBlank()) {
                // Splitting on single whitespace characters produces empty pieces between
                // consecutive spaces, and those are skipped. For example, "anna maria rossi" gives
                // "amr", which becomes "AM" after uppercase and take(2).
                val nameArray = result.split("\\s".toRegex())
                nameArray.forEach {
                    if (it.isNotEmpty()) {
                        nameThumb += it.first()
                    }
                }
            } else {
                // Reached when the name is null or blank after stripping; an empty email then
                // leaves the thumbnail as "".
                if (email.isNotEmpty()) {
                    nameThumb = email.first().toString()
                }
            }

            result = nameThumb.uppercase()
            result = result.take(2)

            return result
        }

        fun getUserBitmap(id: String?): Bitmap? {
            return if (id.isNullOrBlank()) {
                null
            } else {
                // The avatar value is treated as a file path, and decodeFile returns null when the
                // file cannot be decoded.
                BitmapFactory.decodeFile(File(id).absolutePath)
            }
        }
    }
}
