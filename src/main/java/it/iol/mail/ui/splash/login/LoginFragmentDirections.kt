/*
 * Defines the navigation actions the login screen can fire. Two data classes pair a destination
 * action id with an arguments Bundle, and companion factories create them. A third, argument-less
 * action leads to the PIN screen. The arguments getter builds a fresh Bundle on each read.
 * InitialUser and InitialUserServerSettings are stored as Parcelable or Serializable, depending on
 * which interface their class implements, checked by reflection at run time.
 */
package it.iol.mail.ui.splash.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.InitialUser
import it.iol.mail.data.source.local.database.entities.InitialUserServerSettings
import java.io.Serializable

class LoginFragmentDirections private constructor() {
    data class ActionNavLoginFragmentToNavManualParams(
        val addAccount: Boolean,
        val initialUser: InitialUser?,
        val userId: Long = -1L,
        val initialUserServerSettings: InitialUserServerSettings? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_login_fragment_to_nav_manual_params

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("addAccount", this.addAccount)
                result.putLong("userId", this.userId)
                // The check is made on the class, not the instance, so a null initialUser is still
                // written as a null entry under "initialUser".
                if (Parcelable::class.java.isAssignableFrom(InitialUser::class.java)) {
                    result.putParcelable("initialUser", this.initialUser as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(InitialUser::class.java)) {
                    result.putSerializable("initialUser", this.initialUser as Serializable?)
                } else {
                    // Thrown on every read of arguments when InitialUser implements neither
                    // interface.
                    throw UnsupportedOperationException(InitialUser::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike initialUser, a class implementing neither interface is skipped silently,
                // and the key is left out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(InitialUserServerSettings::class.java)) {
                    result.putParcelable("initialUserServerSettings", this.initialUserServerSettings as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(InitialUserServerSettings::class.java)) {
                    result.putSerializable("initialUserServerSettings", this.initialUserServerSettings as Serializable?)
                }
                return result
            }
    }

    data class ActionNavLoginFragmentToChangePasswordDisclaimer(
        val userId: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_login_fragment_to_changePasswordDisclaimer

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The only argument this destination receives.
                result.putLong("userId", this.userId)
                return result
            }
    }

    companion object {
        /**
         * Declared to return NavDirections, so callers see only actionId and arguments. The
         * defaults mirror the data class's own: userId -1L and no server settings.
         */
        fun actionNavLoginFragmentToNavManualParams(
            addAccount: Boolean,
            initialUser: InitialUser?,
            userId: Long = -1L,
            initialUserServerSettings: InitialUserServerSettings? = null
        ): NavDirections = ActionNavLoginFragmentToNavManualParams(addAccount, initialUser, userId,
                initialUserServerSettings)

        fun actionNavLoginFragmentToChangePasswordDisclaimer(userId: Long): NavDirections =
                ActionNavLoginFragmentToChangePasswordDisclaimer(userId)

        /**
         * The action carries no arguments, so ActionOnlyNavDirections supplies an empty Bundle.
         */
        fun globalActionToPinActivity(): NavDirections = ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
    }
}
