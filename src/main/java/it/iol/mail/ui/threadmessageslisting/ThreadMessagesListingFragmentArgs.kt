/*
 * Carries the one required thread root message id into the thread listing screen and rebuilds it
 * from either a Bundle or a SavedStateHandle. Both directions use the same key string,
 * "threadRootMessageId"; if the writing and reading sides used different keys, the read would
 * throw.
 */
package it.iol.mail.ui.threadmessageslisting

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ThreadMessagesListingFragmentArgs(
    val threadRootMessageId: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("threadRootMessageId", this.threadRootMessageId)
        return result
    }

    /**
     * The id is stored under the same key that fromSavedStateHandle reads, so a round trip gives
     * back an equal instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["threadRootMessageId"] = this.threadRootMessageId
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ThreadMessagesListingFragmentArgs {
            bundle.setClassLoader(ThreadMessagesListingFragmentArgs::class.java.classLoader)
            val __threadRootMessageId: String?
            if (bundle.containsKey("threadRootMessageId")) {
                __threadRootMessageId = bundle.getString("threadRootMessageId")
                // A key that is present but holds null is rejected on its own, apart from a
                // missing key, so the non-null property never gets null.
                if (__threadRootMessageId == null) {
                    throw IllegalArgumentException("Argument \"threadRootMessageId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This argument has no default, so a bundle without the key fails at once instead
                // of giving an empty id.
                throw IllegalArgumentException("Required argument \"threadRootMessageId\" is missing and does not have an android:defaultValue")
            }
            return ThreadMessagesListingFragmentArgs(__threadRootMessageId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ThreadMessagesListingFragmentArgs {
            val __threadRootMessageId : String?
                if (savedStateHandle.contains("threadRootMessageId")) {
                __threadRootMessageId = savedStateHandle["threadRootMessageId"]
                if (__threadRootMessageId == null) {
                    throw IllegalArgumentException("Argument \"threadRootMessageId\" is marked as non-null but was passed a null value")
                }
            } else {
                // The error mirrors the Bundle path, so both sources fail in the same way when the
                // key is absent.
                throw IllegalArgumentException("Required argument \"threadRootMessageId\" is missing and does not have an android:defaultValue")
            }
            return ThreadMessagesListingFragmentArgs(__threadRootMessageId)
        }
    }
}
