/*
 * Rebuilds a navigation graph's arguments from a Bundle. fromBundle reads identifier, code,
 * isActionFromThread and shareIntent in that order. It throws IllegalArgumentException as soon as
 * a required key is absent. Only isActionFromThread has a default, false. The identifier and
 * shareIntent keys must exist, although their values may be null.
 */
package it.iol.mail

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import it.iol.mail.data.source.local.database.entities.MessageIdentifier

import java.io.Serializable

data class MailNewGraphArgs(
    val identifier: MessageIdentifier?,
    val code: Int,
    val isActionFromThread: Boolean,
    val shareIntent: Intent?) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MailNewGraphArgs {
            // Sets the class loader before any read so that Parcelable values such as
            // MessageIdentifier and Intent can be unmarshalled.
            bundle.setClassLoader(MailNewGraphArgs::class.java.classLoader)
            val __identifier : MessageIdentifier?
            if (bundle.containsKey("identifier")) {
                // Checks at runtime that the type can be stored in a Bundle and throws
                // UnsupportedOperationException if it cannot.
                if (Parcelable::class.java.isAssignableFrom(MessageIdentifier::class.java) ||
                        Serializable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
                    __identifier = bundle.get("identifier") as MessageIdentifier?
                } else {
                    throw UnsupportedOperationException(MessageIdentifier::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue")
            }
            // The key is checked first because getInt returns 0 for a missing key and could not
            // distinguish it from a real 0.
            if (bundle.containsKey("code")) {
                val __code : Int
                __code = bundle.getInt("code")
                val __isActionFromThread : Boolean
                __isActionFromThread = if (bundle.containsKey("isActionFromThread")) {
                    bundle.getBoolean("isActionFromThread")
                } else {
                    false
                }
                val __shareIntent : Intent?
                if (bundle.containsKey("shareIntent")) {
                    // Intent implements Parcelable, so this branch reads the stored value.
                    if (Parcelable::class.java.isAssignableFrom(Intent::class.java) ||
                            Serializable::class.java.isAssignableFrom(Intent::class.java)) {
                        __shareIntent = bundle.get("shareIntent") as Intent?
                    } else {
                        throw UnsupportedOperationException(Intent::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"shareIntent\" is missing and does not have an android:defaultValue")
                }
                // Example: a bundle with identifier=null, code=3, shareIntent=null and no
                // isActionFromThread gives MailNewGraphArgs(null, 3, false, null).
                return MailNewGraphArgs(__identifier, __code, __isActionFromThread,
                        __shareIntent)
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
