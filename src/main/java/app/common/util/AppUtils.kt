package app.common.util

import java.util.Locale

// The members that repeat library internals (CameraX, ICU, Firebase Auth, Guava preconditions,
// Coil, the tracking SDK) stand in AppUtilsLibraryCopies.kt, left out.
class AppUtils {
    companion object {
        @JvmStatic
        fun checkProvidesNonNull(result: Any?) {
            if (result == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * Throws a [NullPointerException] with `errorMessage` if `reference` is null.
         */
        @JvmStatic
        fun checkNonNull(reference: Any?, errorMessage: Any?) {
            if (reference == null) {
                throw NullPointerException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun checkReturnNonNull(result: Any?) {
            if (result == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * The e-mail address as a single cache folder name: lower case, with any character that
         * cannot stand in a file name replaced by '_'.
         */
        @JvmStatic
        fun formatEmail(email: String): String =
            email.lowercase(Locale.ROOT).replace(Regex("[^a-z0-9@._-]"), "_")
    }
}
