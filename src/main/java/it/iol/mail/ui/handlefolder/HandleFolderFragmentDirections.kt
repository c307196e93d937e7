/*
 * Models the two navigation actions that leave the handle-folder screen as NavDirections values.
 * Each one pairs a fixed action id from R with a Bundle that is rebuilt from its constructor
 * properties on every getArguments call.
 */
package it.iol.mail.ui.handlefolder

import android.os.Bundle

import androidx.navigation.NavDirections

import it.telberio.virgiliomailapp.R

/**
 * The private constructor means the outer class is never instantiated; only its nested action
 * classes are created.
 */
class HandleFolderFragmentDirections private constructor() {
    data class NavHandleFolderToNavModifyFolder(val folder: String) : NavDirections {
        override fun getActionId(): Int = R.id.nav_handle_folder_to_nav_modify_folder

        /**
         * The Bundle key is the literal "folder", so renaming the property leaves the key
         * unchanged.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            this.putString("folder", this@NavHandleFolderToNavModifyFolder.folder)
        }
    }

    data class NavHandleFolderToNavAddFolder(
        val addOnLeft: Boolean,
        val fromMailDetailFragment: Boolean,
        val fromActionMove: Boolean
    ) : NavDirections {
        /**
         * @return ActionId (Int)
         */
        override fun getActionId(): Int = R.id.nav_handle_folder_to_nav_add_folder

        /**
         * Each Boolean is stored under a key spelled exactly like its property name.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            this.putBoolean("addOnLeft", this@NavHandleFolderToNavAddFolder.addOnLeft)
            this.putBoolean(
                "fromMailDetailFragment",
                this@NavHandleFolderToNavAddFolder.fromMailDetailFragment
            )
            this.putBoolean(
                "fromActionMove",
                this@NavHandleFolderToNavAddFolder.fromActionMove
            )
        }
    }

    companion object
}
