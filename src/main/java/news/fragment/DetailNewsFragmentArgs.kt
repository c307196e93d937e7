/*
 * Rebuilds a detail screen's navigation arguments from a Bundle. It requires non-null id, title
 * and mpaPage strings and defaults showBrandHeader to true when its key is absent.
 */
package news.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class DetailNewsFragmentArgs(
         val newsId: String,
         val title: String,
         val mpaPage: String,
         val showBrandHeader: Boolean,
) : NavArgs {
    override fun toString(): String =
        "DetailNotizieFragmentArgs(id=$newsId, title=$title, mpaPage=$mpaPage, showBrandHeader=$showBrandHeader)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailNewsFragmentArgs {
            val id: String
            // Keys are checked in the order id, title, showBrandHeader, mpaPage, so a bundle
            // lacking both title and mpaPage reports only title as missing.
            if (bundle.apply { classLoader = DetailNewsFragmentArgs::class.java.classLoader }.containsKey("id")) {
                // A key that is present but maps to null fails with a different message from a
                // missing key.
                id = bundle.getString("id")
                    ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("title")) {
                    throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                } else {
                    val title: String = bundle.getString("title")
                        ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                    // Only an absent key falls back to true; a stored false stays false.
                    val showBrandHeader: Boolean = if (bundle.containsKey("showBrandHeader")) bundle.getBoolean("showBrandHeader") else true
                    if (!bundle.containsKey("mpaPage")) {
                        throw IllegalArgumentException("Required argument \"mpaPage\" is missing and does not have an android:defaultValue")
                    } else {
                        val mpaPage: String = bundle.getString("mpaPage")
                            ?: throw IllegalArgumentException("Argument \"mpaPage\" is marked as non-null but was passed a null value.")
                        return DetailNewsFragmentArgs(id, title, mpaPage, showBrandHeader)
                    }
                }
            } else {
                // Reached only when id is missing; title and mpaPage are then not examined.
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
