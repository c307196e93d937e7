/*
 * Describes each navigation move out of the contact detail screen as a NavDirections object, which
 * pairs a destination action id with an argument Bundle. Local actions are nested data classes
 * that build a fresh Bundle each time arguments is read. The companion object offers one factory
 * per action and returns everything as NavDirections. Global actions are handed to classes in
 * app.navigation.directions, and moves without arguments are wrapped in ActionOnlyNavDirections.
 */
package it.iol.mail.ui.contactdetail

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
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; callers use only the nested
 * types and the companion factories.
 */
class ContactDetailFragmentDirections private constructor() {
  data class ActionContactDetailFragmentToEditContactDetailFragment(
    val contact: OxContact? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_contactDetailFragment_to_editContactDetailFragment

    /**
     * This is a getter, so every read builds a new Bundle from the current property values. A null
     * contact is still stored under "contact" when OxContact is Parcelable.
     */
    override val arguments: Bundle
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
   * identifier, code and shareIntent have no defaults and must be passed. isActionFromThread
   * defaults to false, and recipients defaults to null.
   */
  data class ActionContactDetailFragmentToMailNewFragment(
    val identifier: MessageIdentifier?,
    val code: Int,
    val shareIntent: Intent?,
    val isActionFromThread: Boolean = false,
    val recipients: Array<String>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_contactDetailFragment_to_mailNewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the edit and mail-detail actions, this one throws as soon as arguments is read if
        // MessageIdentifier is neither Parcelable nor Serializable, instead of leaving the key
        // out.
        if (Parcelable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
          result.putParcelable("identifier", this.identifier as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
          result.putSerializable("identifier", this.identifier as Serializable?)
        } else {
          throw UnsupportedOperationException(MessageIdentifier::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // code and isActionFromThread are primitives, so they are always written. The reading side
        // therefore always finds them.
        result.putInt("code", this.code)
        result.putBoolean("isActionFromThread", this.isActionFromThread)
        // Intent implements Parcelable, so shareIntent always takes this branch, and the
        // Serializable and exception branches are not reached for it.
        if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
          result.putParcelable("shareIntent", this.shareIntent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
          result.putSerializable("shareIntent", this.shareIntent as Serializable?)
        } else {
          throw UnsupportedOperationException(Intent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null recipients array is stored as a null entry under "recipients"; it is not omitted.
        result.putStringArray("recipients", this.recipients)
        return result
      }
  }

  /**
   * Every parameter has a default, so this action can be built with no arguments: three false
   * flags and a null identifier.
   */
  data class ActionContactDetailFragmentToNavMailDetail(
    val isNotificationDetail: Boolean = false,
    val identifier: MessageIdentifier? = null,
    val isFromDeferredSearch: Boolean = false,
    val isFromListing: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_contactDetailFragment_to_nav_mail_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isNotificationDetail", this.isNotificationDetail)
        // With no else branch, a MessageIdentifier type that is neither Parcelable nor
        // Serializable just leaves "identifier" out. The three booleans are still written.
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

  public companion object {
    /**
     * Global actions return instances of classes kept outside this file, so their argument keys
     * are whatever those classes define.
     */
    public fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
        ActionGlobalToNavPopupMove(fromMailDetailFragment)

    public fun actionGlobalToNavAttachmentProgress(
      folderServerId: FolderServerId,
      message: LocalMessage,
      attachmentServerExtra: String?,
      asyncDownload: Boolean,
      composeActionId: Int
    ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message,
        attachmentServerExtra, asyncDownload, composeActionId)

    public fun actionGlobalToMailNewFragment(
      identifier: MessageIdentifier?,
      code: Int,
      shareIntent: Intent?,
      isActionFromThread: Boolean = false,
      recipients: Array<String>? = null
    ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent,
        isActionFromThread, recipients)

    /**
     * Reaches the edit screen through a global action.
     * actionContactDetailFragmentToEditContactDetailFragment below reaches it through this
     * screen's own action id, and both take the same optional contact.
     */
    public fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections =
        ActionGlobalToEditContactDetailFragment(contact)

    /**
     * ActionOnlyNavDirections carries only the action id, and its arguments are an empty Bundle.
     */
    public fun actionContactDetailFragmentToIolContactsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contactDetailFragment_to_iolContactsFragment)

    public fun actionContactDetailFragmentToEditContactDetailFragment(contact: OxContact? = null):
        NavDirections = ActionContactDetailFragmentToEditContactDetailFragment(contact)

    /**
     * Takes the same parameters as actionGlobalToMailNewFragment, but uses this screen's local
     * action id and the nested class's stricter argument packing.
     */
    public fun actionContactDetailFragmentToMailNewFragment(
      identifier: MessageIdentifier?,
      code: Int,
      shareIntent: Intent?,
      isActionFromThread: Boolean = false,
      recipients: Array<String>? = null
    ): NavDirections = ActionContactDetailFragmentToMailNewFragment(identifier, code, shareIntent,
        isActionFromThread, recipients)

    public fun actionContactDetailFragmentToNavMailDetail(
      isNotificationDetail: Boolean = false,
      identifier: MessageIdentifier? = null,
      isFromDeferredSearch: Boolean = false,
      isFromListing: Boolean = false
    ): NavDirections = ActionContactDetailFragmentToNavMailDetail(isNotificationDetail, identifier,
        isFromDeferredSearch, isFromListing)

    /**
     * Like the preview action below, this passes no arguments, so the destination gets an empty
     * Bundle.
     */
    public fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

    public fun actionGlobalToNavAttachmentPreview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)
  }
}
