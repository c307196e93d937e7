/*
 * Builds the navigation actions that lead away from the advanced-search tabs screen, for use with
 * the AndroidX Navigation component. Each nested data class pairs one fixed action id from R.id
 * with the values it carries. Its arguments getter packs those values into a Bundle under fixed
 * string keys, and the receiving destination finds a value only under the same key string. The
 * companion object's factory functions are the entry points. Each returns one of these classes, a
 * global action class from app.navigation.directions, or an argument-free ActionOnlyNavDirections,
 * typed as NavDirections so a caller can hand it straight to a NavController.
 */
package it.iol.mail.ui.advancedsearch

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
import it.iol.mail.domain.OxAttachment
import it.iol.mail.domain.OxContact
import it.iol.mail.ui.downloadprogress.AttachmentResult
import java.io.Serializable

/**
 * The constructor is private and nothing here calls it, so the class is never instantiated and
 * only groups the nested action classes and the companion factories.
 */
public class IOLSearchAdvancedTabsFragmentDirections private constructor() {
  /**
   * Action to the mail composer. identifier, code and shareIntent have no defaults, so every
   * caller must pass them, even if only as null. Because recipients is an Array, data-class equals
   * and hashCode compare it by reference, so two instances holding equal recipients in separate
   * arrays are not equal.
   */
  public data class ActionIOLSearchAdvancedTabsFragmentToMailNewFragment(
    public val identifier: MessageIdentifier?,
    public val code: Int,
    public val shareIntent: Intent?,
    public val isActionFromThread: Boolean = false,
    public val recipients: Array<String>? = null,
  ) : NavDirections {
    /**
     * The id of the graph action that this object triggers when passed to navigate; the arguments
     * bundle below travels with it.
     */
    public override val actionId: Int =
        R.id.action_IOLSearchAdvancedTabsFragment_to_mailNewFragment

    /**
     * The casts below go from a declared type to Parcelable or Serializable. The static type does
     * not declare that interface, so a warning is silenced, but at runtime the isAssignableFrom
     * checks choose which cast runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changes a caller makes to one returned bundle
        // never show up in the next read.
        val result = Bundle()
        // The check runs on the class object, not on the value, so the branch depends only on the
        // type. A null identifier still passes the nullable cast and is stored as a null entry, so
        // the "identifier" key is present either way.
        if (Parcelable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
          result.putParcelable("identifier", this.identifier as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
          result.putSerializable("identifier", this.identifier as Serializable?)
        } else {
          // If the type implements neither interface, every read of arguments throws here.
          // Building the action object itself does not throw.
          throw UnsupportedOperationException(MessageIdentifier::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Primitive values go straight in. code has no default, so the composer always receives an
        // explicit int.
        result.putInt("code", this.code)
        result.putBoolean("isActionFromThread", this.isActionFromThread)
        // Intent implements Parcelable in the Android SDK, so the first branch is the one taken
        // for shareIntent.
        if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
          result.putParcelable("shareIntent", this.shareIntent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
          result.putSerializable("shareIntent", this.shareIntent as Serializable?)
        } else {
          throw UnsupportedOperationException(Intent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null recipients array is stored as a null entry under the key rather than being left
        // out.
        result.putStringArray("recipients", this.recipients)
        return result
      }
  }

  /**
   * Action to the folder list. Every parameter has a default, so it can be built with no
   * arguments: both flags false and no lockServerId.
   */
  public data class ActionIOLSearchAdvancedTabsFragmentToNavFolderList(
    public val isSelectionOnly: Boolean = false,
    public val isAdvancedSearch: Boolean = false,
    public val lockServerId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_IOLSearchAdvancedTabsFragment_to_nav_folder_list

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isSelectionOnly", this.isSelectionOnly)
        result.putBoolean("isAdvancedSearch", this.isAdvancedSearch)
        // A null lockServerId is written as a null string entry, so the key exists even when no
        // server id is locked.
        result.putString("lockServerId", this.lockServerId)
        return result
      }
  }

  /**
   * Action to the advanced-search form. It carries an optional AttachmentResult, which is null
   * unless the caller passes one.
   */
  public data class ActionIOLSearchAdvancedTabsFragmentToIOLSearchAdvancedFragment(
    public val attachment: AttachmentResult? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_IOLSearchAdvancedTabsFragment_to_IOLSearchAdvancedFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same type-driven choice as for identifier: the branch depends on the
        // AttachmentResult class, and a null attachment is stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
          result.putParcelable("attachment", this.attachment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
          result.putSerializable("attachment", this.attachment as Serializable?)
        }
        return result
      }
  }

  /**
   * Action to the contact detail screen. It carries an optional OxContact under the key "contact".
   */
  public data class ActionIOLSearchAdvancedTabsFragmentToContactDetailFragment(
    public val contact: OxContact? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_IOLSearchAdvancedTabsFragment_to_contactDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OxContact::class.java)) {
          result.putParcelable("contact", this.contact as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OxContact::class.java)) {
          result.putSerializable("contact", this.contact as Serializable?)
        }
        return result
      }
  }

  /**
   * The same argument shape as the contact-detail action, but with its own action id. Which screen
   * opens depends only on actionId, not on the bundle.
   */
  public data class ActionIOLSearchAdvancedTabsFragmentToEditContactDetailFragment(
    public val contact: OxContact? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_IOLSearchAdvancedTabsFragment_to_editContactDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OxContact::class.java)) {
          result.putParcelable("contact", this.contact as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OxContact::class.java)) {
          result.putSerializable("contact", this.contact as Serializable?)
        }
        return result
      }
  }

  /**
   * Action to the mail detail screen. All four values default to false or null, so a caller sets
   * only the ones it needs.
   */
  public data class ActionIOLSearchAdvancedTabsFragmentToNavMailDetail(
    public val isNotificationDetail: Boolean = false,
    public val identifier: MessageIdentifier? = null,
    public val isFromDeferredSearch: Boolean = false,
    public val isFromListing: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_IOLSearchAdvancedTabsFragment_to_nav_mail_detail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each value is stored under its own key, so the order of these put calls does not affect
        // the resulting Bundle.
        result.putBoolean("isNotificationDetail", this.isNotificationDetail)
        if (Parcelable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
          result.putParcelable("identifier", this.identifier as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
          result.putSerializable("identifier", this.identifier as Serializable?)
        }
        result.putBoolean("isFromDeferredSearch", this.isFromDeferredSearch)
        result.putBoolean("isFromListing", this.isFromListing)
        return result
      }
  }

  /**
   * Action to the attachment-progress screen. attachment is required and non-null, so unlike the
   * other actions there is no default.
   */
  public data class ActionIOLSearchAdvancedTabsFragmentToNavIolAttachmentProgress(
    public val attachment: OxAttachment,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_IOLSearchAdvancedTabsFragment_to_navIolAttachmentProgress

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OxAttachment::class.java)) {
          // The casts here use non-nullable types because attachment cannot be null, so the
          // "attachment" key always holds a real value.
          result.putParcelable("attachment", this.attachment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OxAttachment::class.java)) {
          result.putSerializable("attachment", this.attachment as Serializable)
        } else {
          throw UnsupportedOperationException(OxAttachment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionIOLSearchAdvancedTabsFragmentToNavIolAttachmentPreview(
    public val attachment: AttachmentResult? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_IOLSearchAdvancedTabsFragment_to_navIolAttachmentPreview

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
          result.putParcelable("attachment", this.attachment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
          result.putSerializable("attachment", this.attachment as Serializable?)
        }
        return result
      }
  }

  /**
   * Factory functions that callers use instead of the constructors. Each returns the plain
   * NavDirections type, and its default values match those of the class it builds.
   */
  public companion object {
    /**
     * Builds the composer action local to this screen, passing the arguments through unchanged and
     * in the same order.
     */
    public fun actionIOLSearchAdvancedTabsFragmentToMailNewFragment(
      identifier: MessageIdentifier?,
      code: Int,
      shareIntent: Intent?,
      isActionFromThread: Boolean = false,
      recipients: Array<String>? = null,
    ): NavDirections = ActionIOLSearchAdvancedTabsFragmentToMailNewFragment(identifier, code,
        shareIntent, isActionFromThread, recipients)

    public fun actionIOLSearchAdvancedTabsFragmentToNavFolderList(
      isSelectionOnly: Boolean = false,
      isAdvancedSearch: Boolean = false,
      lockServerId: String? = null,
    ): NavDirections = ActionIOLSearchAdvancedTabsFragmentToNavFolderList(isSelectionOnly,
        isAdvancedSearch, lockServerId)

    public fun actionIOLSearchAdvancedTabsFragmentToIOLSearchAdvancedFragment(attachment:
        AttachmentResult? = null): NavDirections =
        ActionIOLSearchAdvancedTabsFragmentToIOLSearchAdvancedFragment(attachment)

    public fun actionIOLSearchAdvancedTabsFragmentToContactDetailFragment(contact: OxContact? =
        null): NavDirections = ActionIOLSearchAdvancedTabsFragmentToContactDetailFragment(contact)

    public fun actionIOLSearchAdvancedTabsFragmentToEditContactDetailFragment(contact: OxContact? =
        null): NavDirections =
        ActionIOLSearchAdvancedTabsFragmentToEditContactDetailFragment(contact)

    public fun actionIOLSearchAdvancedTabsFragmentToNavMailDetail(isNotificationDetail: Boolean =
        false, identifier: MessageIdentifier? = null, isFromDeferredSearch: Boolean = false,
        isFromListing: Boolean = false): NavDirections =
        ActionIOLSearchAdvancedTabsFragmentToNavMailDetail(isNotificationDetail, identifier,
        isFromDeferredSearch, isFromListing)

    public fun actionIOLSearchAdvancedTabsFragmentToNavIolAttachmentProgress(attachment:
        OxAttachment): NavDirections =
        ActionIOLSearchAdvancedTabsFragmentToNavIolAttachmentProgress(attachment)

    public fun actionIOLSearchAdvancedTabsFragmentToNavIolAttachmentPreview(attachment:
        AttachmentResult? = null): NavDirections =
        ActionIOLSearchAdvancedTabsFragmentToNavIolAttachmentPreview(attachment)

    /**
     * Same parameters as the local composer factory, but it builds the shared global class from
     * app.navigation.directions, whose action id and bundle are defined by that class.
     */
    public fun actionGlobalToMailNewFragment(
      identifier: MessageIdentifier?,
      code: Int,
      shareIntent: Intent?,
      isActionFromThread: Boolean = false,
      recipients: Array<String>? = null,
    ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent,
        isActionFromThread, recipients)

    /**
     * All five parameters are required, and they are passed through in the same order to the
     * shared global progress action.
     */
    public fun actionGlobalToNavAttachmentProgress(
      folderServerId: FolderServerId,
      message: LocalMessage,
      attachmentServerExtra: String,
      asyncDownload: Boolean,
      composeActionId: Int,
    ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message,
        attachmentServerExtra, asyncDownload, composeActionId)

    public fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections =
        ActionGlobalToEditContactDetailFragment(contact)

    /**
     * fromMailDetailFragment has no default here, so every caller states it explicitly.
     */
    public fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
        ActionGlobalToNavPopupMove(fromMailDetailFragment)

    /**
     * ActionOnlyNavDirections carries just the action id and an empty arguments Bundle, so the pin
     * screen receives no values from this action.
     */
    public fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

    /**
     * Also argument-free, unlike the local attachment-preview action, which can carry an
     * AttachmentResult.
     */
    public fun actionGlobalToNavAttachmentPreview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)
  }
}
