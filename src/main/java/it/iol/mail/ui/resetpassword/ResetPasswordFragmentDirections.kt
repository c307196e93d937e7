/*
 * Builds navigation actions that leave the reset-password destination. The data class carries
 * account-setup arguments to the manual parameters screen, with its action id fixed to that
 * action. Each read of arguments builds a fresh Bundle from the fields. The companion functions
 * are the way in, and the outer class cannot be instantiated because its constructor is private.
 */
package it.iol.mail.ui.resetpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.InitialUser
import it.iol.mail.data.source.local.database.entities.InitialUserServerSettings
import java.io.Serializable

class ResetPasswordFragmentDirections private constructor() {
  public data class ActionNavResetPasswordToNavManualParams(
    public val addAccount: Boolean,
    public val initialUser: InitialUser?,
    public val userId: Long = -1L,
    public val initialUserServerSettings: InitialUserServerSettings? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_reset_password_to_nav_manual_params

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("addAccount", this.addAccount)
        result.putLong("userId", this.userId)
        // The Bundle writer is chosen at run time by checking which interface InitialUser
        // implements. If it implements neither, reading arguments throws
        // UnsupportedOperationException, even when initialUser is null.
        if (Parcelable::class.java.isAssignableFrom(InitialUser::class.java)) {
          result.putParcelable("initialUser", this.initialUser as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InitialUser::class.java)) {
          result.putSerializable("initialUser", this.initialUser as Serializable?)
        } else {
          throw UnsupportedOperationException(InitialUser::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike initialUser, this value is left out of the bundle without any error if its type
        // implements neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(InitialUserServerSettings::class.java)) {
          result.putParcelable("initialUserServerSettings", this.initialUserServerSettings as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InitialUserServerSettings::class.java)) {
          result.putSerializable("initialUserServerSettings", this.initialUserServerSettings as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionNavResetPasswordToNavManualParams(
      addAccount: Boolean,
      initialUser: InitialUser?,
      userId: Long = -1L,
      initialUserServerSettings: InitialUserServerSettings? = null,
    ): NavDirections = ActionNavResetPasswordToNavManualParams(addAccount, initialUser, userId,
        initialUserServerSettings)

    /**
     * This action passes no arguments, only the action id.
     */
    public fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
  }
}
