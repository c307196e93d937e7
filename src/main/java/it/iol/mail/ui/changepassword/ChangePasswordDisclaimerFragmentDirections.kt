/*
 * Builds the navigation actions that leave the disclaimer screen. One action goes to the
 * change-password web view and carries a MigrationConfig and a UserLoginConfig. The other is a
 * global action to the PIN activity and carries no arguments. The private constructor leaves the
 * companion functions as the only entry points, and they return plain NavDirections.
 */
package it.iol.mail.ui.changepassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.UserLoginConfig
import it.iol.mail.domain.MigrationConfig
import java.io.Serializable

class ChangePasswordDisclaimerFragmentDirections private constructor() {
    /**
     * Pairs the destination action id with the two objects, which reach the target screen under
     * the keys "migrationConfig" and "loginCheckData".
     */
    data class ActionChangePasswordDisclaimerFragmentToChangePasswordWebViewFragment(
        val migrationConfig: MigrationConfig,
        val loginCheckData: UserLoginConfig,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_ChangePasswordDisclaimerFragment_to_ChangePasswordWebViewFragment

        /**
         * A new Bundle is built on each read. Each value is stored as Parcelable if its class
         * implements Parcelable, and as Serializable otherwise. A class that implements both is
         * therefore stored as Parcelable. If a class implements neither,
         * UnsupportedOperationException is thrown when the arguments are read, not when the action
         * is created.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MigrationConfig::class.java)) {
                    result.putParcelable("migrationConfig", this.migrationConfig as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MigrationConfig::class.java)) {
                    result.putSerializable("migrationConfig", this.migrationConfig as Serializable)
                } else {
                    throw UnsupportedOperationException(MigrationConfig::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(UserLoginConfig::class.java)) {
                    result.putParcelable("loginCheckData", this.loginCheckData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserLoginConfig::class.java)) {
                    result.putSerializable("loginCheckData", this.loginCheckData as Serializable)
                } else {
                    throw UnsupportedOperationException(UserLoginConfig::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionChangePasswordDisclaimerFragmentToChangePasswordWebViewFragment(
            migrationConfig: MigrationConfig,
            loginCheckData: UserLoginConfig,
        ): NavDirections =
                ActionChangePasswordDisclaimerFragmentToChangePasswordWebViewFragment(migrationConfig,
                    loginCheckData)

        /**
         * This action needs no bundle, so ActionOnlyNavDirections with just the id is enough.
         */
        fun globalActionToPinActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
    }
}
