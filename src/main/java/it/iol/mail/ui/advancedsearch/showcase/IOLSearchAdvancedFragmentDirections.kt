/*
 * Builds the navigation requests that leave the advanced search screen, each one an action id plus
 * a Bundle of arguments for the destination to read. The nested data classes carry typed values
 * and assemble their Bundle fresh every time `arguments` is read. The companion object's factory
 * functions are the entry points callers hand to a NavController. These functions return the
 * nested classes, action classes shared from app.navigation.directions, or
 * `ActionOnlyNavDirections` when no arguments travel. The private constructor leaves only the
 * companion and nested classes usable, and every Bundle key must match the argument name the
 * receiving destination reads.
 */
package it.iol.mail.ui.advancedsearch.showcase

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
import it.iol.mail.ui.advancedsearch.TabType
import it.iol.mail.ui.downloadprogress.AttachmentResult
import java.io.Serializable

class IOLSearchAdvancedFragmentDirections private constructor() {
  /**
   * Opens contact detail with an optional contact; as a data class, two instances with equal
   * contacts compare equal.
   */
  data class ActionIOLSearchAdvancedFragmentToContactDetailFragment(
    val contact: OxContact?  = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_IOLSearchAdvancedFragment_to_contactDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class OxContact, not on the runtime value, so every call
        // takes the same branch, and a null contact is still stored under "contact".
        if (Parcelable::class.java.isAssignableFrom(OxContact::class.java)) {
          result.putParcelable("contact", this.contact as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OxContact::class.java)) {
          // Passing contact to putSerializable without a cast compiles only because OxContact is
          // Serializable, so one of the two branches always writes the key.
          result.putSerializable("contact", this.contact)
        }
        return result
      }
  }

  /**
   * Same encoding as the contact detail action, but it targets the edit destination, so the two
   * differ only in actionId.
   */
  data class ActionIOLSearchAdvancedFragmentToEditContactDetailFragment(
    val contact: OxContact?  = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_IOLSearchAdvancedFragment_to_editContactDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OxContact::class.java)) {
          result.putParcelable("contact", this.contact as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OxContact::class.java)) {
          result.putSerializable("contact", this.contact)
        }
        return result
      }
  }

  /**
   * tabToOpen has no default, so callers must always name the tab the tabs screen opens on.
   */
  data class ActionIOLSearchAdvancedFragmentToIOLSearchAdvancedTabsFragment(
    val tabToOpen: TabType
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_IOLSearchAdvancedFragment_to_IOLSearchAdvancedTabsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // If TabType is an enum class it falls to the Serializable branch, because java.lang.Enum
        // implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(TabType::class.java)) {
          result.putParcelable("tabToOpen", this.tabToOpen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TabType::class.java)) {
          result.putSerializable("tabToOpen", this.tabToOpen as Serializable)
        } else {
          // Throws on every read of arguments, not at construction, so the failure appears when
          // navigation actually happens.
          throw UnsupportedOperationException(TabType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * With no else branch, a nullable attachment whose type fits neither interface leaves the
   * "attachment" key absent instead of throwing.
   */
  data class ActionIOLSearchAdvancedFragmentToNavIolAttachmentPreview(
    val attachment: AttachmentResult?  = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_IOLSearchAdvancedFragment_to_navIolAttachmentPreview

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
   * Unlike the preview action, attachment is non-null and an unsupported type throws, matching the
   * required-argument pattern of tabToOpen.
   */
  data class ActionIOLSearchAdvancedFragmentToNavIolAttachmentProgress(
    val attachment: OxAttachment
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_IOLSearchAdvancedFragment_to_navIolAttachmentProgress

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OxAttachment::class.java)) {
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

  data class ActionIOLSearchAdvancedFragmentToNavMailDetail(
    val isNotificationDetail: Boolean = false,
    val identifier: MessageIdentifier?  = null,
    val isFromDeferredSearch: Boolean = false,
    val isFromListing: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_IOLSearchAdvancedFragment_to_nav_mail_detail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // All three flags are always written, even when false; with all defaults the Bundle holds
        // three false booleans plus "identifier" mapped to null.
        result.putBoolean("isNotificationDetail", this.isNotificationDetail)
        if (Parcelable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
          result.putParcelable("identifier", this.identifier as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
          // As with contact, the uncast call means MessageIdentifier is Serializable at compile
          // time, so "identifier" is always present.
          result.putSerializable("identifier", this.identifier)
        }
        result.putBoolean("isFromDeferredSearch", this.isFromDeferredSearch)
        result.putBoolean("isFromListing", this.isFromListing)
        return result
      }
  }

  /**
   * Factory functions return the NavDirections interface, so callers never depend on which
   * concrete class carries the arguments.
   */
  public companion object {
    public fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections =
        ActionGlobalToEditContactDetailFragment(contact)

    /**
     * shareIntent is non-null here, while recipients may be omitted and defaults to null.
     */
    public fun
        actionGlobalToMailNewFragment(
      identifier: MessageIdentifier,
      code: Int,
      shareIntent: Intent,
      isActionFromThread: Boolean = false,
      recipients: Array<String>? = null
    ): NavDirections = ActionGlobalToMailNewFragment(
      identifier, code, shareIntent, isActionFromThread,
      recipients)

    /**
     * Carries no arguments; the preview destination reached this way gets an empty Bundle.
     */
    public fun actionGlobalToNavAttachmentPreview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

    /**
     * Values are forwarded by position, so this order must match
     * ActionGlobalToNavAttachmentProgress's constructor parameters.
     */
    public fun
        actionGlobalToNavAttachmentProgress(
      folderServerId: FolderServerId,
      message: LocalMessage,
      attachmentServerExtra: String,
      asyncDownload: Boolean,
      composeActionId: Int
    ): NavDirections = ActionGlobalToNavAttachmentProgress(
      folderServerId, message, attachmentServerExtra,
      asyncDownload, composeActionId)

    public fun
        actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
        ActionGlobalToNavPopupMove(fromMailDetailFragment)

    public fun
        actionIOLSearchAdvancedFragmentToContactDetailFragment(contact: OxContact? = null): NavDirections = ActionIOLSearchAdvancedFragmentToContactDetailFragment(contact)

    public fun
        actionIOLSearchAdvancedFragmentToEditContactDetailFragment(contact: OxContact? = null): NavDirections = ActionIOLSearchAdvancedFragmentToEditContactDetailFragment(contact)

    public fun
        actionIOLSearchAdvancedFragmentToIOLSearchAdvancedTabsFragment(tabToOpen: TabType): NavDirections = ActionIOLSearchAdvancedFragmentToIOLSearchAdvancedTabsFragment(tabToOpen)

    public fun actionIOLSearchAdvancedFragmentToNavDefault(): NavDirections =
        ActionOnlyNavDirections(R.id.action_IOLSearchAdvancedFragment_to_nav_default)

    public fun actionIOLSearchAdvancedFragmentToNavIolAttachmentPreview(attachment: AttachmentResult? =
        null): NavDirections = ActionIOLSearchAdvancedFragmentToNavIolAttachmentPreview(attachment)

    public fun
        actionIOLSearchAdvancedFragmentToNavIolAttachmentProgress(attachment: OxAttachment): NavDirections = ActionIOLSearchAdvancedFragmentToNavIolAttachmentProgress(attachment)

    /**
     * The three Boolean parameters are forwarded by position, so swapping two of them would still
     * compile while setting the wrong flag; callers should pass them by name.
     */
    public fun
        actionIOLSearchAdvancedFragmentToNavMailDetail(
      isNotificationDetail: Boolean = false,
      identifier: MessageIdentifier? = null,
      isFromDeferredSearch: Boolean = false,
      isFromListing: Boolean = false
    ): NavDirections = ActionIOLSearchAdvancedFragmentToNavMailDetail(
      isNotificationDetail, identifier, isFromDeferredSearch, isFromListing)

    /**
     * Reaches the pin screen through a global action id, so it works from any destination and
     * passes no arguments.
     */
    public fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
  }
}
