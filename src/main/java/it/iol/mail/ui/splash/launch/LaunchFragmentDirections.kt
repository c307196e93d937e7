/*
 * Navigation directions leading out of the launch screen. Each action that takes arguments is a
 * data class implementing NavDirections: it pairs a navigation-graph action id with a Bundle, and
 * the arguments getter builds that Bundle from its properties. Actions without arguments use
 * ActionOnlyNavDirections. Callers get every direction through the companion factory functions and
 * hand the resulting NavDirections to navigation.
 */
package it.iol.mail.ui.splash.launch

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R
import java.io.Serializable

/**
 * Because the constructor is private, the outer class is never instantiated; only its nested types
 * and companion are used.
 */
class LaunchFragmentDirections private constructor() {
  public data class ActionNavLaunchFragmentToNavLoginFragment(
    public val userType: Int,
    public val username: String? = null
  ) : NavDirections {
    /**
     * The action id must exist in the navigation graph attached to the launch fragment's
     * destination, or navigating with it fails at runtime.
     */
    public override val actionId: Int = R.id.action_nav_launch_fragment_to_nav_login_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination looks up its values by these bundle keys, so a key renamed only here
        // would no longer be found.
        result.putInt("userType", this.userType)
        // A null username is still written, so the key is present with a null value.
        result.putString("username", this.username)
        return result
      }
  }

  public data class ActionNavLaunchFragmentToNavAccountDialogList(
    public val isFragmentLocked: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_launch_fragment_to_nav_account_dialog_list

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // The getter builds a new Bundle on every read, so changing a returned bundle does not
        // alter this object.
        val result = Bundle()
        result.putBoolean("isFragmentLocked", this.isFragmentLocked)
        return result
      }
  }

  public data class ActionNavLaunchFragmentToNavAccountList(
    public val isFragmentLocked: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_launch_fragment_to_nav_account_list

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFragmentLocked", this.isFragmentLocked)
        return result
      }
  }

  public data class ActionNavLaunchFragmentToChangePasswordDisclaimer(
    public val userId: Long
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_nav_launch_fragment_to_change_password_disclaimer

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The id is stored as a Long, so the receiving side must read it back as a long under the
        // same key.
        result.putLong("userId", this.userId)
        return result
      }
  }

  public data class ActionNavLaunchFragmentToNavResetPassword(
    public val userId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_launch_fragment_to_nav_reset_password

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("userId", this.userId)
        return result
      }
  }

  public data class ActionNavLaunchFragmentToMainActivity(
    public val shareIntent: Intent?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_launch_fragment_to_mainActivity

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Intent implements Parcelable, so this first branch is the one taken; the Serializable
        // and exception branches exist only for types that are not parcelable.
        if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
          // A null shareIntent is stored as a null Parcelable entry rather than being omitted.
          result.putParcelable("shareIntent", this.shareIntent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
          result.putSerializable("shareIntent", this.shareIntent as Serializable?)
        } else {
          throw UnsupportedOperationException("${Intent::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries just the action id with an empty argument bundle.
     */
    public fun actionNavLaunchFragmentToNavListProvider(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_launch_fragment_to_nav_list_provider)

    /**
     * These defaults match the data class defaults, so callers may leave out username and it
     * becomes null.
     */
    public fun actionNavLaunchFragmentToNavLoginFragment(userType: Int, username: String? = null):
        NavDirections = ActionNavLaunchFragmentToNavLoginFragment(userType, username)

    public fun actionNavLaunchFragmentToNavAccountDialogList(isFragmentLocked: Boolean = false):
        NavDirections = ActionNavLaunchFragmentToNavAccountDialogList(isFragmentLocked)

    public fun actionNavLaunchFragmentToNavAccountList(isFragmentLocked: Boolean = false):
        NavDirections = ActionNavLaunchFragmentToNavAccountList(isFragmentLocked)

    public fun actionNavLaunchFragmentToChangePasswordDisclaimer(userId: Long): NavDirections =
        ActionNavLaunchFragmentToChangePasswordDisclaimer(userId)

    public fun actionNavLaunchFragmentToNavResetPassword(userId: Long): NavDirections =
        ActionNavLaunchFragmentToNavResetPassword(userId)

    /**
     * shareIntent has no default value, so callers must pass it explicitly, even when it is null.
     */
    public fun actionNavLaunchFragmentToMainActivity(shareIntent: Intent?): NavDirections =
        ActionNavLaunchFragmentToMainActivity(shareIntent)

    public fun actionNavLaunchFragmentToPrivacyDisclosureDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_launch_fragment_to_privacyDisclosureDialogFragment)
  }
}
