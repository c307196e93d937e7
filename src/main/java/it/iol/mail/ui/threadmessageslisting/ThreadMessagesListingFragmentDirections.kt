/*
 * Builds the navigation actions that leave the thread listing, either for a single mail detail or
 * for the mail detail pager. Each companion factory wraps its flags in a data class. That class
 * reports a fixed action id and packs every field into a new Bundle each time arguments is read.
 * The receiving screens must read the same key names that these getters write.
 */
package it.iol.mail.ui.threadmessageslisting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import java.io.Serializable

class ThreadMessagesListingFragmentDirections private constructor() {

    companion object {
        fun actionNavThreadToNavMailDetail(
            isNotificationDetail: Boolean = false,
            identifier: MessageIdentifier? = null,
            isFromDeferredSearch: Boolean = false,
            isFromListing: Boolean = false
        ): NavDirections {
            // Every parameter has a default, so a caller can pass only the flags that differ, for
            // example just isFromListing = true.
            return ActionNavThreadToNavMailDetail(isNotificationDetail, identifier, isFromDeferredSearch, isFromListing)
        }

        fun actionNavThreadToNavMailDetailPager(
            isFromNotification: Boolean = false,
            isFromListing: Boolean = false
        ): NavDirections {
            return ActionNavThreadToNavMailDetailPager(isFromNotification, isFromListing)
        }

    }

    data class ActionNavThreadToNavMailDetail(
        val isNotificationDetail: Boolean = false,
        val identifier: MessageIdentifier? = null,
        val isFromDeferredSearch: Boolean = false,
        val isFromListing: Boolean = false
    ) : NavDirections {
        /**
         * The action id is fixed per class, so equal instances always navigate the same way.
         */
        override val actionId = R.id.action_nav_thread_to_nav_mail_detail
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isNotificationDetail", this.isNotificationDetail)
                // The branch depends on what MessageIdentifier implements: Parcelable is checked
                // first, then Serializable. If it is neither, no identifier entry is written at
                // all. A null identifier is still put under the key in either branch.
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

    data class ActionNavThreadToNavMailDetailPager(
        val isFromNotification: Boolean = false,
        val isFromListing: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_nav_thread_to_nav_mail_detail_pager
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Only two booleans travel to the pager, so the target screen gets no message
                // identifier from this action.
                result.putBoolean("isFromNotification", this.isFromNotification)
                result.putBoolean("isFromListing", this.isFromListing)
                return result
            }
    }

}
