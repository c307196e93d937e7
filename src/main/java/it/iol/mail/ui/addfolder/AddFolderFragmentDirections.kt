/*
 * Describes the single navigation action out of this screen, carrying an optional lockServerId
 * string; each read of arguments builds a fresh Bundle, and a null id is put into it as is.
 */
package it.iol.mail.ui.addfolder

import android.os.Bundle
import androidx.navigation.NavDirections
import it.telberio.virgiliomailapp.R

class AddFolderFragmentDirections private constructor() {
  data class ActionNavAddFolderToNavFolderParent(
    val lockServerId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_add_folder_to_nav_folder_parent
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("lockServerId", this.lockServerId)
        return result
      }
  }

  companion object
}
