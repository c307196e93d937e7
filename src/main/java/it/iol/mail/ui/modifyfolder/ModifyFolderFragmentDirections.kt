/*
 * Defines the navigation action from the modify-folder screen to the parent-folder screen, which
 * carries an optional lockServerId.
 */
package it.iol.mail.ui.modifyfolder

import android.os.Bundle
import androidx.navigation.NavDirections
import it.telberio.virgiliomailapp.R

class ModifyFolderFragmentDirections private constructor() {
    data class NavModifyFolderToNavFolderParent(
        val lockServerId: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.nav_modify_folder_to_nav_folder_parent

        override fun getArguments(): Bundle {
            val result = Bundle()
            // putString also stores null, so the "lockServerId" key is in the Bundle even when no
            // id was given.
            result.putString("lockServerId", this.lockServerId)
            return result
        }
    }

    companion object
}
