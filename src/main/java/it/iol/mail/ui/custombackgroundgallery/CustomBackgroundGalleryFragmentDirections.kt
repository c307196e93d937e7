/*
 * Exposes one global navigation action, to the pin activity, as NavDirections; the class cannot be
 * instantiated.
 */
package it.iol.mail.ui.custombackgroundgallery

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R

class CustomBackgroundGalleryFragmentDirections private constructor() {
  companion object {
    fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
  }
}
