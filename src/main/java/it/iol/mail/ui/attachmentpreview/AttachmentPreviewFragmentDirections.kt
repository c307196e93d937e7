/*
 * Returns a navigation action that targets global_action_to_pin_activity by its id alone, carrying
 * no arguments.
 */
package it.iol.mail.ui.attachmentpreview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R

class AttachmentPreviewFragmentDirections private constructor() {

    companion object {
        fun globalActionToPinActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
    }
}
