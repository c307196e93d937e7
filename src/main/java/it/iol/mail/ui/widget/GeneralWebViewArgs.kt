/*
 * Holds the web view screen's navigation arguments: a required url and an optional title. It
 * converts them to and from a Bundle and a SavedStateHandle under the keys "url" and "title". Both
 * parsers throw IllegalArgumentException when the url key is missing or holds null. A missing
 * title key becomes a null title.
 */
package it.iol.mail.ui.widget

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GeneralWebViewArgs(
    val url: String,
    val title: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        // A null title is still stored under its key. fromBundle then finds the key and reads null
        // back, which gives the same result as a missing key.
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GeneralWebViewArgs {
            // Lets the bundle resolve classes with this class's loader before values are read.
            bundle.setClassLoader(GeneralWebViewArgs::class.java.classLoader)
            val __url: String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __title: String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            return GeneralWebViewArgs(__url, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GeneralWebViewArgs {
            // contains tells a missing key (an exception) apart from a key stored with null, which
            // fails the null check below.
            val __url = if (savedStateHandle.contains("url")) {
                savedStateHandle["url"] as String?
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            if (__url == null) {
                throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
            }
            // The title becomes null both when its key is absent and when it holds null.
            return GeneralWebViewArgs(url = __url, title = if (savedStateHandle.contains("title")) savedStateHandle["title"] as String? else null)
        }
    }
}
