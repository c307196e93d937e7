/*
 * Reads the account out of a navigation Bundle and throws IllegalArgumentException when the key is
 * absent or holds null.
 */
package it.iol.mail.ui.synchronization

import android.os.Bundle
import androidx.navigation.NavArgs
import it.iol.mail.data.source.local.database.entities.User

/**
 * Navigation arguments of the account's synchronization screen: the account ("user", required),
 * as SyncConfigFragmentDirections puts it.
 */
data class AccountSyncSettingFragmentArgs(val user: User) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountSyncSettingFragmentArgs {
            // The class loader is set so the bundle can rebuild the User object stored under the
            // key.
            bundle.setClassLoader(AccountSyncSettingFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("user")) {
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but mapped to null passes the containsKey check and is refused
            // here instead.
            val user = bundle.get("user") as User?
                ?: throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
            return AccountSyncSettingFragmentArgs(user)
        }
    }
}
