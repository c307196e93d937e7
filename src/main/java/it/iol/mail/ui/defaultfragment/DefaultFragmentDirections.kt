/*
 * Builds the navigation requests that leave the default screen. Each nested data class pairs a
 * fixed action resource id with typed values and turns them into a Bundle when asked, and the
 * companion object offers one factory per action that returns it as NavDirections. Callers pick a
 * factory and hand the result to a navigation controller, and the destination reads the values
 * back under the same string keys written here. Actions without arguments use
 * ActionOnlyNavDirections, and the global ones come from classes in another package that take the
 * same parameters. No state is shared; each object holds only its own constructor values.
 */
package it.iol.mail.ui.defaultfragment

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
import it.iol.mail.domain.OxSmartInbox
import it.iol.mail.ui.advancedsearch.TabType
import it.iol.mail.ui.downloadprogress.AttachmentResult
import java.io.Serializable

/**
 * The private constructor leaves the outer class with no instances, so it serves only as a
 * namespace for the nested action types and the companion factories.
 */
class DefaultFragmentDirections private constructor() {
    /**
     * Carries a single user id. For example, actionNavDefaultToNavResetPassword(42) yields a
     * Bundle whose only entry is userId=42.
     */
    data class ActionNavDefaultToNavResetPassword(
        val userId: Long
    ) : NavDirections {
        /**
         * Each instance reads its action id from the R resource constants. The navigation graph
         * must define an action with this id leaving the default screen, or the navigation
         * controller rejects it.
         */
        override val actionId: Int = R.id.action_nav_default_to_nav_reset_password

        /**
         * The getter builds a new Bundle on every read from the read-only constructor values.
         * Edits made to a returned Bundle are never seen by later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This key must match the argument name the destination reads; under any other
                // name the destination would not find the value.
                result.putLong("userId", this@ActionNavDefaultToNavResetPassword.userId)
                return result
            }
    }

    /**
     * Sends only one flag, telling the move popup whether it was opened from the mail detail
     * screen.
     */
    data class ActionNavDefaultToNavPopupMove(
        val fromMailDetailFragment: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_default_to_nav_popup_move

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromMailDetailFragment",
                        this@ActionNavDefaultToNavPopupMove.fromMailDetailFragment)
                return result
            }
    }

    /**
     * Unlike the plain move action, this one also carries the smart inbox object and the ids of
     * the selected items.
     */
    data class ActionNavDefaultToNavPopupSmartinboxMove(
        val fromMailDetailFragment: Boolean,
        val oxSmartinbox: OxSmartInbox,
        val ids: LongArray
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_default_to_nav_popup_smartinbox_move

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromMailDetailFragment",
                        this@ActionNavDefaultToNavPopupSmartinboxMove.fromMailDetailFragment)
                // The check runs on the declared class, not on the runtime object, so the branch
                // taken is fixed for each type. Parcelable wins when a type implements both
                // interfaces, and an enum lands in the Serializable branch because every Java enum
                // is Serializable.
                if (Parcelable::class.java.isAssignableFrom(OxSmartInbox::class.java)) {
                    result.putParcelable("oxSmartinbox",
                            this@ActionNavDefaultToNavPopupSmartinboxMove.oxSmartinbox as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OxSmartInbox::class.java)) {
                    result.putSerializable("oxSmartinbox", this@ActionNavDefaultToNavPopupSmartinboxMove.oxSmartinbox)
                } else {
                    // Reached only when OxSmartInbox is neither Parcelable nor Serializable. In
                    // that case every read of arguments throws instead of returning a Bundle.
                    throw UnsupportedOperationException(OxSmartInbox::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The ids go in as a primitive long array, keeping their order and any duplicates.
                // An empty array is stored as empty, not dropped.
                result.putLongArray("ids", this@ActionNavDefaultToNavPopupSmartinboxMove.ids)
                return result
            }
    }

    /**
     * attachment defaults to null. With the default, the getter stores a null value under the
     * attachment key.
     */
    data class ActionNavDefaultToNavIolSearchAdvancedFragment(
        val attachment: AttachmentResult? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_default_to_nav_iol_search_advanced_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This chain has no else branch. If AttachmentResult were neither Parcelable nor
                // Serializable, the key would simply be left out of the Bundle rather than
                // throwing.
                if (Parcelable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
                    // No cast is applied here, so the declared type of attachment must already be
                    // accepted by putParcelable. A null attachment becomes a null entry.
                    result.putParcelable("attachment", this@ActionNavDefaultToNavIolSearchAdvancedFragment.attachment)
                } else if (Serializable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
                    result.putSerializable("attachment",
                            this@ActionNavDefaultToNavIolSearchAdvancedFragment.attachment as Serializable?)
                }
                return result
            }
    }

    /**
     * Holds everything the attachment progress destination receives: the folder and the message as
     * objects, an optional server extra string, the async flag, and an int passed through as
     * composeActionId.
     */
    data class ActionNavDefaultToNavAttachmentProgress(
        val folderServerId: FolderServerId,
        val message: LocalMessage,
        val attachmentServerExtra: String?,
        val asyncDownload: Boolean,
        val composeActionId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_default_to_nav_attachment_progress

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both object arguments go through the same type check in turn. If folderServerId
                // fails, the exception is thrown before message is looked at.
                if (Parcelable::class.java.isAssignableFrom(FolderServerId::class.java)) {
                    result.putParcelable("folderServerId",
                            this@ActionNavDefaultToNavAttachmentProgress.folderServerId as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FolderServerId::class.java)) {
                    result.putSerializable("folderServerId", this@ActionNavDefaultToNavAttachmentProgress.folderServerId)
                } else {
                    throw UnsupportedOperationException(FolderServerId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(LocalMessage::class.java)) {
                    result.putParcelable("message", this@ActionNavDefaultToNavAttachmentProgress.message as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LocalMessage::class.java)) {
                    result.putSerializable("message", this@ActionNavDefaultToNavAttachmentProgress.message)
                } else {
                    throw UnsupportedOperationException(LocalMessage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null extra is stored as a null string, so the key is present either way. The
                // boolean and int after it are copied as primitives.
                result.putString("attachmentServerExtra", this@ActionNavDefaultToNavAttachmentProgress.attachmentServerExtra)
                result.putBoolean("asyncDownload", this@ActionNavDefaultToNavAttachmentProgress.asyncDownload)
                result.putInt("composeActionId", this@ActionNavDefaultToNavAttachmentProgress.composeActionId)
                return result
            }
    }

    /**
     * Serves compose requests. identifier and shareIntent may each be null, and the last two
     * parameters default to false and null, so callers can pass only the first three.
     */
    data class ActionNavDefaultToMailNewFragment(
        val identifier: MessageIdentifier?,
        val code: Int,
        val shareIntent: Intent?,
        val isActionFromThread: Boolean = false,
        val recipients: Array<String>? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_default_to_mailNewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Object arguments go in as Parcelable or Serializable, whichever their type supports
                if (Parcelable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
                    // The nullable cast lets a null identifier pass through as a null entry
                    // instead of failing the cast.
                    result.putParcelable("identifier", this@ActionNavDefaultToMailNewFragment.identifier as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
                    result.putSerializable("identifier", this@ActionNavDefaultToMailNewFragment.identifier)
                } else {
                    throw UnsupportedOperationException(MessageIdentifier::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // code and isActionFromThread are primitives and are always written. With the
                // defaults, isActionFromThread is stored as false.
                result.putInt("code", this@ActionNavDefaultToMailNewFragment.code)
                result.putBoolean("isActionFromThread", this@ActionNavDefaultToMailNewFragment.isActionFromThread)
                // Intent implements Parcelable on Android, so for this type the first branch is
                // the one taken.
                if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
                    result.putParcelable("shareIntent", this@ActionNavDefaultToMailNewFragment.shareIntent)
                } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
                    result.putSerializable("shareIntent",
                            this@ActionNavDefaultToMailNewFragment.shareIntent as Serializable?)
                } else {
                    throw UnsupportedOperationException(Intent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // recipients defaults to null and is then stored as a null entry. A non-null array
                // keeps its order.
                result.putStringArray("recipients", this@ActionNavDefaultToMailNewFragment.recipients)
                return result
            }
    }

    /**
     * tabToOpen is required and non-null. Its declared class decides which branch of the check
     * below stores it.
     */
    data class ActionNavDefaultToNavIolSearchAdvancedTabsFragment(
        val tabToOpen: TabType
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_default_to_nav_iol_search_advanced_tabs_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TabType::class.java)) {
                    result.putParcelable("tabToOpen",
                            this@ActionNavDefaultToNavIolSearchAdvancedTabsFragment.tabToOpen as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TabType::class.java)) {
                    result.putSerializable("tabToOpen", this@ActionNavDefaultToNavIolSearchAdvancedTabsFragment.tabToOpen)
                } else {
                    // A TabType that is neither Parcelable nor Serializable makes every read of
                    // arguments throw, as for the other required object arguments.
                    throw UnsupportedOperationException(TabType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * With the default, actionNavDefaultToNavAccount() writes isFragmentLocked=false, so the
     * destination always finds the key set.
     */
    data class ActionNavDefaultToNavAccount(
        val isFragmentLocked: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_default_to_nav_account

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFragmentLocked", this@ActionNavDefaultToNavAccount.isFragmentLocked)
                return result
            }
    }

    /**
     * Worked example: actionNavDefaultToNavFolderList(isSelectionOnly = true) gives
     * isSelectionOnly=true, isAdvancedSearch=false and a null lockServerId, each under its own
     * key.
     */
    data class ActionNavDefaultToNavFolderList(
        val isSelectionOnly: Boolean = false,
        val isAdvancedSearch: Boolean = false,
        val lockServerId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_default_to_nav_folder_list

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isSelectionOnly", this@ActionNavDefaultToNavFolderList.isSelectionOnly)
                result.putBoolean("isAdvancedSearch", this@ActionNavDefaultToNavFolderList.isAdvancedSearch)
                result.putString("lockServerId", this@ActionNavDefaultToNavFolderList.lockServerId)
                return result
            }
    }

    /**
     * userType is required, while username defaults to null. A null username is stored as a null
     * string under its key.
     */
    data class ActionNavDefaultToNavLoginFragment(
        val userType: Int,
        val username: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_default_to_nav_login_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userType", this@ActionNavDefaultToNavLoginFragment.userType)
                result.putString("username", this@ActionNavDefaultToNavLoginFragment.username)
                return result
            }
    }

    /**
     * Has the same argument shape as ActionNavDefaultToNavAccount. Only the action id differs, so
     * the two lead to different destinations and must not be swapped when a caller is wired up.
     */
    data class ActionNavDefaultToNavDialogAccount(
        val isFragmentLocked: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_default_to_nav_dialog_account

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFragmentLocked", this@ActionNavDefaultToNavDialogAccount.isFragmentLocked)
                return result
            }
    }

    /**
     * addOnLeft is the only required value. The three origin flags default to false and
     * folderServerId defaults to null, and all five are written on every read.
     */
    data class ActionNavDefaultToNavAddFolder(
        val addOnLeft: Boolean,
        val fromMailDetailFragment: Boolean = false,
        val fromActionMove: Boolean = false,
        val fromSelectFolder: Boolean = false,
        val folderServerId: FolderServerId? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_default_to_nav_add_folder

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("addOnLeft", this@ActionNavDefaultToNavAddFolder.addOnLeft)
                result.putBoolean("fromMailDetailFragment", this@ActionNavDefaultToNavAddFolder.fromMailDetailFragment)
                result.putBoolean("fromActionMove", this@ActionNavDefaultToNavAddFolder.fromActionMove)
                result.putBoolean("fromSelectFolder", this@ActionNavDefaultToNavAddFolder.fromSelectFolder)
                // As with attachment, no exception branch follows. The nullable cast lets a null
                // folderServerId through as a null entry.
                if (Parcelable::class.java.isAssignableFrom(FolderServerId::class.java)) {
                    result.putParcelable("folderServerId",
                            this@ActionNavDefaultToNavAddFolder.folderServerId as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FolderServerId::class.java)) {
                    result.putSerializable("folderServerId", this@ActionNavDefaultToNavAddFolder.folderServerId)
                }
                return result
            }
    }

    /**
     * Each factory returns its concrete action typed as NavDirections, so callers depend only on
     * that interface. Parameters and defaults mirror the constructors one to one and are forwarded
     * in the same order.
     */
    public companion object {
        /**
         * ActionOnlyNavDirections carries just the action id, for destinations that take no
         * arguments; this one is a global action rather than one tied to the default screen.
         */
        public fun globalActionToPinActivity(): NavDirections =
                ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

        public fun actionNavDefaultToNavSettingsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_default_to_nav_settings_fragment)

        public fun actionNavDefaultToNavListProvider(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_default_to_nav_list_provider)

        public fun actionNavDefaultToNavHandleAccount(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_default_to_nav_handle_account)

        public fun actionNavDefaultToNavEmlViewer(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_default_to_nav_eml_viewer)

        public fun actionNavDefaultToNavResetPassword(userId: Long): NavDirections =
                ActionNavDefaultToNavResetPassword(userId)

        /**
         * The global variant is built from a class in app.navigation.directions with the same
         * flag. It sits beside the default-screen action that follows and differs only in where
         * the action is defined.
         */
        public fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
                ActionGlobalToNavPopupMove(fromMailDetailFragment)

        public fun actionNavDefaultToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
                ActionNavDefaultToNavPopupMove(fromMailDetailFragment)

        /**
         * Only the smart inbox move takes the inbox and ids. The plain move factories above pass
         * the flag alone.
         */
        public fun actionNavDefaultToNavPopupSmartinboxMove(
            fromMailDetailFragment: Boolean,
            oxSmartinbox: OxSmartInbox,
            ids: LongArray
        ): NavDirections = ActionNavDefaultToNavPopupSmartinboxMove(fromMailDetailFragment, oxSmartinbox,
                ids)

        /**
         * Attachment preview has both a default-screen action and a global one, neither with
         * arguments. The two differ only in the action id looked up in the graph.
         */
        public fun actionNavDefaultToNavAttachmentPreview(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_default_to_nav_attachment_preview)

        public fun actionGlobalToNavAttachmentPreview(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

        /**
         * Calling this with no argument leaves attachment null, which the action stores as a null
         * entry.
         */
        public fun actionNavDefaultToNavIolSearchAdvancedFragment(attachment: AttachmentResult? = null):
                NavDirections = ActionNavDefaultToNavIolSearchAdvancedFragment(attachment)

        public fun actionNavDefaultToNavAttachmentProgress(
            folderServerId: FolderServerId,
            message: LocalMessage,
            attachmentServerExtra: String?,
            asyncDownload: Boolean,
            composeActionId: Int
        ): NavDirections = ActionNavDefaultToNavAttachmentProgress(folderServerId, message, attachmentServerExtra,
                asyncDownload, composeActionId)

        /**
         * Takes exactly the same five parameters in the same order as the default-screen variant
         * above and forwards them unchanged to the global action class.
         */
        public fun actionGlobalToNavAttachmentProgress(
            folderServerId: FolderServerId,
            message: LocalMessage,
            attachmentServerExtra: String?,
            asyncDownload: Boolean,
            composeActionId: Int
        ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message, attachmentServerExtra,
                asyncDownload, composeActionId)

        public fun actionNavDefaultToMailNewFragment(
            identifier: MessageIdentifier?,
            code: Int,
            shareIntent: Intent?,
            isActionFromThread: Boolean = false,
            recipients: Array<String>? = null
        ): NavDirections = ActionNavDefaultToMailNewFragment(identifier, code,
                shareIntent, isActionFromThread, recipients)

        /**
         * Mirrors actionNavDefaultToMailNewFragment, including its two defaults, but builds the
         * global action class instead.
         */
        public fun actionGlobalToMailNewFragment(
            identifier: MessageIdentifier?,
            code: Int,
            shareIntent: Intent?,
            isActionFromThread: Boolean = false,
            recipients: Array<String>? = null
        ): NavDirections = ActionGlobalToMailNewFragment(identifier, code,
                shareIntent, isActionFromThread, recipients)

        public fun actionNavDefaultToNavIolSearchAdvancedTabsFragment(tabToOpen: TabType):
                NavDirections = ActionNavDefaultToNavIolSearchAdvancedTabsFragment(tabToOpen)

        public fun actionNavDefaultToNavAccount(isFragmentLocked: Boolean = false): NavDirections =
                ActionNavDefaultToNavAccount(isFragmentLocked)

        /**
         * All three parameters are optional, so a call with no arguments opens the folder list
         * with both flags false and no lockServerId.
         */
        public fun actionNavDefaultToNavFolderList(
            isSelectionOnly: Boolean = false,
            isAdvancedSearch: Boolean = false,
            lockServerId: String? = null
        ): NavDirections = ActionNavDefaultToNavFolderList(isSelectionOnly,
                isAdvancedSearch, lockServerId)

        public fun actionNavDefaultToNavLoginFragment(userType: Int, username: String? = null):
                NavDirections = ActionNavDefaultToNavLoginFragment(userType, username)

        public fun actionNavDefaultToNavDialogAccount(isFragmentLocked: Boolean = false):
                NavDirections = ActionNavDefaultToNavDialogAccount(isFragmentLocked)

        /**
         * Callers usually name the optional flags they set. Passing them positionally relies on
         * the order addOnLeft, fromMailDetailFragment, fromActionMove, fromSelectFolder,
         * folderServerId.
         */
        public fun actionNavDefaultToNavAddFolder(
            addOnLeft: Boolean,
            fromMailDetailFragment: Boolean = false,
            fromActionMove: Boolean = false,
            fromSelectFolder: Boolean = false,
            folderServerId: FolderServerId? = null
        ): NavDirections = ActionNavDefaultToNavAddFolder(addOnLeft, fromMailDetailFragment,
                fromActionMove, fromSelectFolder, folderServerId)

        /**
         * contact defaults to null and is forwarded as it is to the global edit-contact action.
         */
        public fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null):
                NavDirections = ActionGlobalToEditContactDetailFragment(contact)
    }
}
