/*
 * Carries the two navigation flags for the mail detail pager and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "isFromNotification" and "isFromListing". The
 * writers and readers must use identical key strings, since a mismatched key silently reads back
 * as false. Round trips through either container preserve both values.
 */
package it.iol.mail.ui.maildetailpager

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MailDetailPagerFragmentArgs(
    val isFromNotification: Boolean = false,
    val isFromListing: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromNotification", this.isFromNotification)
        result.putBoolean("isFromListing", this.isFromListing)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromNotification", this.isFromNotification)
        result.set("isFromListing", this.isFromListing)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MailDetailPagerFragmentArgs {
            // Set before any read so the bundle unparcels with this class's loader; both values
            // here are plain booleans.
            bundle.classLoader = MailDetailPagerFragmentArgs::class.java.classLoader
            val __isFromNotification: Boolean
            // A missing key falls back to false, matching the constructor default; an empty bundle
            // yields (false, false).
            if (bundle.containsKey("isFromNotification")) {
                __isFromNotification = bundle.getBoolean("isFromNotification")
            } else {
                __isFromNotification = false
            }
            val __isFromListing: Boolean
            if (bundle.containsKey("isFromListing")) {
                __isFromListing = bundle.getBoolean("isFromListing")
            } else {
                __isFromListing = false
            }
            return MailDetailPagerFragmentArgs(__isFromNotification, __isFromListing)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MailDetailPagerFragmentArgs {
            val __isFromNotification: Boolean?
            if (savedStateHandle.contains("isFromNotification")) {
                // A key present but mapped to null is rejected with IllegalArgumentException,
                // whereas an absent key defaults to false.
                __isFromNotification = savedStateHandle["isFromNotification"]
                if (__isFromNotification == null) {
                    throw IllegalArgumentException("Argument \"isFromNotification\" of type boolean does not support null values")
                }
            } else {
                __isFromNotification = false
            }
            val __isFromListing: Boolean?
            if (savedStateHandle.contains("isFromListing")) {
                // Same rule as above: present-but-null throws, absent gives false, so a handle
                // holding only isFromListing=true yields (false, true).
                __isFromListing = savedStateHandle["isFromListing"]
                if (__isFromListing == null) {
                    throw IllegalArgumentException("Argument \"isFromListing\" of type boolean does not support null values")
                }
            } else {
                __isFromListing = false
            }
            return MailDetailPagerFragmentArgs(__isFromNotification, __isFromListing)
        }
    }
}
