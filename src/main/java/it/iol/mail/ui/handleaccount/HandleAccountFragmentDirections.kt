/*
 * Builds the navigation actions that leave the account-handling screen, each pairing a fixed
 * action id with the arguments its destination reads. The companion factories are the entry
 * points: they return either a plain ActionOnlyNavDirections for moves without arguments or one of
 * the nested data classes. Each data class builds its Bundle anew every time arguments is read, so
 * the keys and value types here must match what the destination expects.
 */
package it.iol.mail.ui.handleaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.InitialUser
import it.iol.mail.data.source.local.database.entities.InitialUserServerSettings
import java.io.Serializable

class HandleAccountFragmentDirections private constructor() {
    companion object {
        /**
         * The int is passed unchanged under the "type" key.
         */
        fun actionHandleAccountFragmentToNavUpdateUserProp(type: Int): NavDirections =
            ActionHandleAccountFragmentToNavUpdateUserProp(type)

        fun actionHandleAccountFragmentToAccountPhotoDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_handleAccountFragment_to_accountPhotoDialogFragment)

        /**
         * With only the required arguments, the defaults send userId -1 and null server settings,
         * so the destination always gets a userId entry.
         */
        fun actionHandleAccountFragmentToNavManualParams(
            addAccount: Boolean,
            initialUser: InitialUser?,
            userId: Long = -1,
            initialUserServerSettings: InitialUserServerSettings? = null
        ): NavDirections = ActionHandleAccountFragmentToNavManualParams(
            addAccount, initialUser, userId, initialUserServerSettings
        )

        fun actionHandleAccountFragmentToColorFragment(
            userId: Long,
            selectedTheme: Int
        ): NavDirections = ActionHandleAccountFragmentToColorFragment(userId, selectedTheme)

        /**
         * A global action needs no arguments, so only its id is carried.
         */
        fun globalActionToPinActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
    }

    data class ActionHandleAccountFragmentToNavUpdateUserProp(
        val type: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_handleAccountFragment_to_nav_update_user_prop

        /**
         * A fresh Bundle is created on every access, so changes made to a returned Bundle are not
         * seen by later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                return result
            }
    }

    data class ActionHandleAccountFragmentToNavManualParams(
        val addAccount: Boolean,
        val initialUser: InitialUser?,
        val userId: Long = -1,
        val initialUserServerSettings: InitialUserServerSettings? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_handleAccountFragment_to_nav_manual_params

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("addAccount", this.addAccount)
                // userId is stored whether or not it was left at -1.
                result.putLong("userId", this.userId)

                // The storage type is chosen by checking at runtime which interface InitialUser
                // implements, with Parcelable tried first. A null initialUser is stored as null
                // under either branch.
                if (Parcelable::class.java.isAssignableFrom(InitialUser::class.java)) {
                    result.putParcelable("initialUser", this.initialUser as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(InitialUser::class.java)) {
                    result.putSerializable("initialUser", this.initialUser as Serializable?)
                } else {
                    // This is thrown when arguments is read, not when the object is built.
                    throw UnsupportedOperationException(InitialUser::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }

                // Unlike initialUser, this value has no final else branch: if the type implements
                // neither interface, the key is simply left out and nothing is thrown.
                if (Parcelable::class.java.isAssignableFrom(InitialUserServerSettings::class.java)) {
                    result.putParcelable("initialUserServerSettings",
                        this.initialUserServerSettings as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(InitialUserServerSettings::class.java)) {
                    result.putSerializable("initialUserServerSettings",
                        this.initialUserServerSettings as Serializable?)
                }

                return result
            }
    }

    data class ActionHandleAccountFragmentToColorFragment(
        val userId: Long,
        val selectedTheme: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_handleAccountFragment_to_colorFragment

        /**
         * For example, userId 5 and selectedTheme 2 give a Bundle with userId=5L and
         * selectedTheme=2.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("userId", this.userId)
                result.putInt("selectedTheme", this.selectedTheme)
                return result
            }
    }
}
