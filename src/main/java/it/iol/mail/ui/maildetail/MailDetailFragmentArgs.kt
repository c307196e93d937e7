/*
 * Carries the four navigation arguments of the mail detail screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write
 * every key, while fromBundle and fromSavedStateHandle read a key only when it is present and
 * otherwise fall back to the constructor defaults: false for the flags and null for identifier.
 * The identifier is stored as Parcelable if MessageIdentifier implements it, else as Serializable,
 * and is cast back to MessageIdentifier on read. A value survives a round trip only while the key
 * names stay identical across all four methods.
 */
package it.iol.mail.ui.maildetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * These defaults match the fallbacks in both from methods, so an absent key and an omitted
 * constructor argument give the same value.
 */
data class MailDetailFragmentArgs(
    val isNotificationDetail: Boolean = false,
    val identifier: MessageIdentifier? = null,
    val isFromDeferredSearch: Boolean = false,
    val isFromListing: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isNotificationDetail", this.isNotificationDetail)
        // The test is on the class, not the value, so every instance takes the same branch; a null
        // identifier is still written under its key, so a later read finds the key and returns
        // null.
        if (Parcelable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
            result.putParcelable("identifier", this.identifier as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
            result.putSerializable("identifier", this.identifier as Serializable?)
        }
        result.putBoolean("isFromDeferredSearch", this.isFromDeferredSearch)
        result.putBoolean("isFromListing", this.isFromListing)
        return result
    }

    /**
     * Writes the same keys and the same Parcelable-or-Serializable choice as toBundle, so
     * fromSavedStateHandle can read back what this produces.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isNotificationDetail"] = this.isNotificationDetail
        if (Parcelable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
            result["identifier"] = this.identifier as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
            result["identifier"] = this.identifier as Serializable?
        }
        result["isFromDeferredSearch"] = this.isFromDeferredSearch
        result["isFromListing"] = this.isFromListing
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MailDetailFragmentArgs {
            val __isNotificationDetail : Boolean
            // The class loader is set before the first lookup so that a Parcelable identifier can
            // be rebuilt with this app's classes; because apply changes the bundle itself, it
            // stays set for the later reads.
            if (bundle.apply { classLoader = MailDetailFragmentArgs::class.java.classLoader }.containsKey("isNotificationDetail")) {
                __isNotificationDetail = bundle.getBoolean("isNotificationDetail")
            } else {
                __isNotificationDetail = false
            }
            val __identifier : MessageIdentifier?
            if (bundle.containsKey("identifier")) {
                // This is reached only when the key exists; if MessageIdentifier were neither
                // Parcelable nor Serializable, the read throws instead of returning null.
                if (Parcelable::class.java.isAssignableFrom(MessageIdentifier::class.java) ||
                        Serializable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
                    // If the key holds an object of another type, this cast throws
                    // ClassCastException; a stored null passes the cast and yields a null
                    // identifier.
                    __identifier = bundle.get("identifier") as MessageIdentifier?
                } else {
                     throw UnsupportedOperationException(MessageIdentifier::class.java.name +
                             " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __identifier = null
            }
            val __isFromDeferredSearch : Boolean
            if (bundle.containsKey("isFromDeferredSearch")) {
                __isFromDeferredSearch = bundle.getBoolean("isFromDeferredSearch")
            } else {
                __isFromDeferredSearch = false
            }
            val __isFromListing : Boolean
            if (bundle.containsKey("isFromListing")) {
                __isFromListing = bundle.getBoolean("isFromListing")
            } else {
                __isFromListing = false
            }
            return MailDetailFragmentArgs(
                    isNotificationDetail = __isNotificationDetail,
                    identifier = __identifier,
                    isFromDeferredSearch = __isFromDeferredSearch,
                    isFromListing = __isFromListing
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MailDetailFragmentArgs {
            // Unlike fromBundle, a boolean key that is present but holds null is rejected here,
            // because a SavedStateHandle can store null under a key while Bundle.getBoolean would
            // just give false.
            val __isNotificationDetail : Boolean?
            if (savedStateHandle.contains("isNotificationDetail")) {
                __isNotificationDetail = savedStateHandle["isNotificationDetail"]
                if (__isNotificationDetail == null) {
                    throw IllegalArgumentException("Argument \"isNotificationDetail\" of type boolean" +
                            " does not support null values")
                }
            } else {
                __isNotificationDetail = false
            }
            val __identifier : MessageIdentifier?
            if (savedStateHandle.contains("identifier")) {
                if (Parcelable::class.java.isAssignableFrom(MessageIdentifier::class.java) ||
                        Serializable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
                    // A null identifier is accepted even when the key exists, which matches what
                    // toSavedStateHandle writes for a null identifier.
                    __identifier = savedStateHandle["identifier"]
                } else {
                    throw UnsupportedOperationException(MessageIdentifier::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __identifier = null
            }
            val __isFromDeferredSearch : Boolean?
            if (savedStateHandle.contains("isFromDeferredSearch")) {
                __isFromDeferredSearch = savedStateHandle["isFromDeferredSearch"]
                if (__isFromDeferredSearch == null) {
                    throw IllegalArgumentException("Argument \"isFromDeferredSearch\" of type boolean" +
                            " does not support null values")
                }
            } else {
                __isFromDeferredSearch = false
            }
            val __isFromListing : Boolean?
            if (savedStateHandle.contains("isFromListing")) {
                __isFromListing = savedStateHandle["isFromListing"]
                if (__isFromListing == null) {
                    throw IllegalArgumentException("Argument \"isFromListing\" of type boolean does" +
                            " not support null values")
                }
            } else {
                __isFromListing = false
            }
            // The three Boolean? locals are non-null here by smart cast, since each branch either
            // assigned false or threw on null.
            return MailDetailFragmentArgs(
                    isNotificationDetail = __isNotificationDetail,
                    identifier = __identifier,
                    isFromDeferredSearch = __isFromDeferredSearch,
                    isFromListing = __isFromListing
            )
        }
    }
}
