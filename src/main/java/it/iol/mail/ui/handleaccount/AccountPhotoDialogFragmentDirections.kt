/*
 * Builds navigation directions from the account photo dialog: one carries a photo Uri to the
 * avatar rounding screen, the other is a global action to the pin activity with no arguments.
 */
package it.iol.mail.ui.handleaccount

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor means directions are obtained only through the companion factories.
 */
class AccountPhotoDialogFragmentDirections private constructor() {
  companion object {
    fun actionAccountPhotoDialogFragmentToRoundingAvatarFragment(uri: Uri):
        NavDirections = ActionAccountPhotoDialogFragmentToRoundingAvatarFragment(uri)

    fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(it.iol.mail.R.id.global_action_to_pin_activity)
  }

  data class ActionAccountPhotoDialogFragmentToRoundingAvatarFragment(
    val `uri`: Uri
  ) : NavDirections {
    override val actionId: Int =
        it.iol.mail.R.id.action_accountPhotoDialogFragment_to_roundingAvatarFragment

    /**
     * Builds a new Bundle on each read; since Uri implements Parcelable, the first branch runs and
     * the uri is stored with putParcelable under the key "uri".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable("uri", this.uri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("uri", this.uri as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
