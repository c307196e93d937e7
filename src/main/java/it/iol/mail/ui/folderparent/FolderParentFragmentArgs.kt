/*
 * Holds the navigation arguments of the folder parent screen, of which lockServerId is the only
 * one. Equality and hash depend only on that value. fromBundle rebuilds the arguments from a
 * Bundle.
 */
package it.iol.mail.ui.folderparent

import android.os.Bundle
import androidx.navigation.NavArgs

data class FolderParentFragmentArgs(
    val lockServerId: String? = null
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FolderParentFragmentArgs
        return lockServerId == other.lockServerId
    }

    override fun hashCode(): Int = lockServerId?.hashCode() ?: 0

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FolderParentFragmentArgs {
            bundle.classLoader = FolderParentFragmentArgs::class.java.classLoader
            // A missing key and a key stored with a null value both give null, so the id stays
            // optional.
            val lockServerId: String? = if (bundle.containsKey("lockServerId")) {
                bundle.getString("lockServerId")
            } else {
                null
            }
            return FolderParentFragmentArgs(lockServerId)
        }
    }
}
