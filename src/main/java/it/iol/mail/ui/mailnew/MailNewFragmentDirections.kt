/*
 * Defines the navigation actions available from the mail-composing screen. Each action is a
 * NavDirections that pairs an action id from R.id with the arguments Bundle its destination
 * receives. Actions without arguments are returned as ActionOnlyNavDirections. The two actions
 * that carry a value use their own data classes, and the companion's factory methods return them
 * typed as NavDirections.
 */
package it.iol.mail.ui.mailnew

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R

class MailNewFragmentDirections private constructor() {
    data class ActionMailNewFragmentToContactsFragment(
        public val code: Int
    ) : NavDirections {
        public override val actionId: Int = R.id.action_mailNewFragment_to_contactsFragment

        /**
         * The arguments Bundle is rebuilt on every read, so each navigation gets its own copy. The
         * key "code" must match the name the destination reads its argument under.
         */
        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putInt("code", this.code)
                return result
            }
    }

    data class ActionMailNewFragmentToChangePasswordDisclaimer(
        public val userId: Long
    ) : NavDirections {
        public override val actionId: Int = R.id.action_mailNewFragment_to_changePasswordDisclaimer

        /**
         * Follows the same pattern as above, with userId written as a long under the key "userId".
         */
        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putLong("userId", this.userId)
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty arguments Bundle.
         */
        public fun globalActionToPinActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

        public fun actionMailNewFragmentToCustomBackgroundFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mailNewFragment_to_customBackgroundFragment)

        public fun actionMailNewFragmentToNavEmlViewer(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mailNewFragment_to_nav_eml_viewer)

        public fun actionMailNewFragmentToNavAttachmentPreview(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mailNewFragment_to_nav_attachment_preview)

        public fun actionMailNewFragmentToContactsFragment(code: Int): NavDirections =
            ActionMailNewFragmentToContactsFragment(code)

        public fun actionMailNewFragmentToChangePasswordDisclaimer(userId: Long): NavDirections =
            ActionMailNewFragmentToChangePasswordDisclaimer(userId)
    }
}
