/*
 * Rebuilds the modify-folder screen's navigation arguments from a Bundle, which must hold a
 * non-null "folder" string; otherwise it throws IllegalArgumentException.
 */
package it.iol.mail.ui.modifyfolder

import android.os.Bundle
import androidx.navigation.NavArgs

data class ModifyFolderFragmentArgs(
    val folder: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ModifyFolderFragmentArgs {
            // The class loader is set before any read so that values are unmarshalled with this
            // app's classes.
            bundle.classLoader = ModifyFolderFragmentArgs::class.java.classLoader
            val folder : String?
            if (bundle.containsKey("folder")) {
                folder = bundle.getString("folder")
                // A key that is present but holds null is rejected like a missing key, because the
                // argument has no default to fall back on.
                if (folder == null) {
                    throw IllegalArgumentException("Argument \"folder\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"folder\" is missing and does not have an android:defaultValue")
            }
            return ModifyFolderFragmentArgs(folder)
        }
    }
}
