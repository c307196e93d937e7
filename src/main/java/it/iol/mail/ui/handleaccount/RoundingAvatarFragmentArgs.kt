/*
 * Moves the crop screen's single argument into and out of a Bundle. toBundle writes the Uri, and
 * fromBundle reads it back. fromBundle rejects a bundle without the key, or one whose value is
 * null or not a Uri.
 */
package it.iol.mail.ui.handleaccount

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the crop screen: the picture to crop (required), as
 * AccountPhotoDialogFragmentDirections puts it under "uri".
 */
data class RoundingAvatarFragmentArgs(
    val uri: Uri,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("uri", this.uri as Parcelable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RoundingAvatarFragmentArgs {
            // Set before any read so the parcelled Uri is rebuilt with this app's class loader.
            bundle.setClassLoader(RoundingAvatarFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("uri")) {
                throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
            }
            // With the safe cast, a value of another type fails like a null one, with the same
            // exception.
            @Suppress("DEPRECATION")
            val uri = bundle.get("uri") as? Uri
                ?: throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
            return RoundingAvatarFragmentArgs(uri)
        }
    }
}
