/*
 * Defines typed navigation actions for this screen, including the one that opens the
 * change-password disclaimer with the user id.
 */
package it.iol.mail.ui.recoverpassword

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R

class RecoverPasswordFragmentDirections private constructor() {
  data class ActionRecoverPasswordFragmentToChangePasswordDisclaimer(
    val userId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_RecoverPasswordFragment_to_changePasswordDisclaimer

    override val arguments: Bundle
      get() {
        // The bundle is rebuilt on every read, under the key "userId".
        val result = Bundle()
        result.putLong("userId", this.userId)
        return result
      }
  }

  companion object {
    fun actionRecoverPasswordFragmentToChangePasswordDisclaimer(userId: Long): NavDirections =
        ActionRecoverPasswordFragmentToChangePasswordDisclaimer(userId)

    /**
     * Carries no arguments, only the global action id.
     */
    fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
  }
}
