/*
 * Builds the navigation actions that lead away from the settings screen, each pairing a navigation
 * action id with the arguments the destination receives. Actions without arguments are plain
 * ActionOnlyNavDirections, while those with arguments are data classes whose arguments getter
 * builds a fresh Bundle on every read. The getter picks putParcelable or putSerializable by
 * testing the declared argument type, not the runtime value. Callers go through the companion
 * factory functions, and the global actions hand their arguments unchanged to classes from the
 * app.navigation.directions package.
 */
package it.iol.mail.ui.settings

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.directions.ActionGlobalToEditContactDetailFragment
import app.navigation.directions.ActionGlobalToMailNewFragment
import app.navigation.directions.ActionGlobalToNavAttachmentProgress
import app.navigation.directions.ActionGlobalToNavPopupMove
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.OxContact
import it.iol.mail.ui.downloadprogress.AttachmentResult
import java.io.Serializable
import java.util.Arrays

/**
 * The private constructor means the outer class is never instantiated; only its nested action
 * types and companion functions are used.
 */
public class SettingsFragmentDirections private constructor() {
  public data class ActionNavSettingsFragmentToIOLSearchAdvancedFragment(
    public val attachment: AttachmentResult? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_nav_settings_fragment_to_IOLSearchAdvancedFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is made on the class, so the branch taken is the same for every instance, and a
        // null attachment is still written under the key. If AttachmentResult were neither
        // Parcelable nor Serializable, the "attachment" key would be left out and no exception
        // would be thrown, unlike the required arguments further down.
        if (Parcelable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
          result.putParcelable("attachment", this.attachment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
          result.putSerializable("attachment", this.attachment as Serializable?)
        }
        return result
      }
  }

  public data class ActionNavSettingsFragmentToMailNewFragment(
    public val identifier: MessageIdentifier?,
    public val code: Int,
    public val shareIntent: Intent?,
    public val isActionFromThread: Boolean = false,
    public val recipients: Array<String>? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_settings_fragment_to_mailNewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The identifier parameter has no default, but its value may be null, in which case a null
        // entry is stored. The else branch throws only when the type itself cannot be put into a
        // Bundle.
        if (Parcelable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
          result.putParcelable("identifier", this.identifier as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
          result.putSerializable("identifier", this.identifier as Serializable?)
        } else {
          throw UnsupportedOperationException(MessageIdentifier::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The primitive arguments need no type test and are always written, including the default
        // false for isActionFromThread.
        result.putInt("code", this.code)
        result.putBoolean("isActionFromThread", this.isActionFromThread)
        // Intent implements Parcelable on Android, so the first branch is the one taken and the
        // Serializable and throw branches are not reached for this type.
        if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
          result.putParcelable("shareIntent", this.shareIntent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
          result.putSerializable("shareIntent", this.shareIntent as Serializable?)
        } else {
          throw UnsupportedOperationException(Intent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null recipients array is still stored as a mapping to null under "recipients".
        result.putStringArray("recipients", this.recipients)
        return result
      }

    /**
     * Overridden because the data-class default would compare the recipients array by reference.
     * With contentEquals, two actions built with separate arrayOf("a") arrays are equal, and two
     * null arrays are equal as well.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionNavSettingsFragmentToMailNewFragment) return false

      if (this.identifier != other.identifier) return false
      if (this.code != other.code) return false
      if (this.shareIntent != other.shareIntent) return false
      if (this.isActionFromThread != other.isActionFromThread) return false
      if (!this.recipients.contentEquals(other.recipients)) return false

      return true
    }

    /**
     * Kept consistent with equals: contentHashCode hashes the array elements, so equal actions get
     * equal hashes. The shareIntent call uses Kotlin's nullable hashCode, which yields 0 for null.
     * For example, identifier null, code 2, null intent, false and null recipients gives
     * ((0*31+2)*31+0)*31+0)*31+0 = 59582.
     */
    public override fun hashCode(): Int {
      var result = identifier?.hashCode() ?: 0
      result = 31 * result + code.hashCode()
      result = 31 * result + shareIntent.hashCode()
      result = 31 * result + (if (isActionFromThread) 1 else 0)
      result = 31 * result + (recipients?.contentHashCode() ?: 0)
      return result
    }

    /**
     * Arrays.toString prints the elements, such as "[a, b]", instead of the array's identity, and
     * prints "null" for a null array.
     */
    public override fun toString(): String =
        "ActionNavSettingsFragmentToMailNewFragment(identifier=$identifier, code=$code, shareIntent=$shareIntent, isActionFromThread=$isActionFromThread, recipients=${Arrays.toString(recipients)})"
  }

  public data class ActionNavSettingsFragmentToTutorialFragment(
    public val shareIntent: Intent?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_settings_fragment_to_tutorialFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
          result.putParcelable("shareIntent", this.shareIntent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
          result.putSerializable("shareIntent", this.shareIntent as Serializable?)
        } else {
          throw UnsupportedOperationException(Intent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The factory defaults repeat the constructor defaults, so callers may omit the optional
   * arguments.
   */
  public companion object {
    public fun actionNavSettingsFragmentToHandleAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_settings_fragment_to_handleAccountFragment)

    public fun actionNavSettingsFragmentToApplicationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_settings_fragment_to_applicationFragment)

    public fun actionNavSettingsFragmentToAppearanceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_settings_fragment_to_appearanceFragment)

    /**
     * Calling this with no argument gives an action whose Bundle still holds an "attachment" entry
     * set to null.
     */
    public fun actionNavSettingsFragmentToIOLSearchAdvancedFragment(attachment: AttachmentResult? =
        null): NavDirections = ActionNavSettingsFragmentToIOLSearchAdvancedFragment(attachment)

    public fun actionNavSettingsFragmentToSecurityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_settings_fragment_to_securityFragment)

    public fun actionNavSettingsFragmentToVoteAppFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_settings_fragment_to_voteAppFragment)

    public fun actionNavSettingsFragmentToHelpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_settings_fragment_to_helpFragment)

    public fun actionNavSettingsFragmentToInfoPrivacyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_settings_fragment_to_infoPrivacyFragment)

    /**
     * This takes the same parameters as actionGlobalToMailNewFragment below but carries the
     * settings-local action id instead.
     */
    public fun actionNavSettingsFragmentToMailNewFragment(
      identifier: MessageIdentifier?,
      code: Int,
      shareIntent: Intent?,
      isActionFromThread: Boolean = false,
      recipients: Array<String>? = null,
    ): NavDirections = ActionNavSettingsFragmentToMailNewFragment(identifier, code, shareIntent,
        isActionFromThread, recipients)

    public fun actionNavSettingsFragmentToTutorialFragment(shareIntent: Intent?): NavDirections =
        ActionNavSettingsFragmentToTutorialFragment(shareIntent)

    public fun actionGlobalToNavAttachmentPreview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

    /**
     * All five values are passed through in order, with no checks made here.
     */
    public fun actionGlobalToNavAttachmentProgress(
      folderServerId: FolderServerId,
      message: LocalMessage,
      attachmentServerExtra: String?,
      asyncDownload: Boolean,
      composeActionId: Int,
    ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message,
        attachmentServerExtra, asyncDownload, composeActionId)

    public fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections =
        ActionGlobalToEditContactDetailFragment(contact)

    public fun actionGlobalToMailNewFragment(
      identifier: MessageIdentifier?,
      code: Int,
      shareIntent: Intent?,
      isActionFromThread: Boolean = false,
      recipients: Array<String>? = null,
    ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent,
        isActionFromThread, recipients)

    public fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

    /**
     * The flag is required, with no default, and is forwarded unchanged.
     */
    public fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
        ActionGlobalToNavPopupMove(fromMailDetailFragment)
  }
}
