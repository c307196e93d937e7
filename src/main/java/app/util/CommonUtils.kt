/*
 * Stateless static helpers shared across the app: argument checks that throw
 * IllegalArgumentException or NullPointerException, ASCII whitespace tests and case folding,
 * binary searches over sorted primitive arrays, a hash mixing step, rotation-to-degrees mapping,
 * and error text for serialization and exception reports. Only isWhitespaceOnly relies on another
 * helper here, isWhitespace. The rest are thin delegates to other app classes or stand alone, so
 * they can be called in any order. The object holds no mutable state, only zero-length array
 * constants.
 */
package app.util

import android.text.TextUtils
import app.message.loader.MessageHtmlUtils
import app.crash.CrashReporter
import com.melletix.k9.mail.MessagingException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonPrimitive
import kotlin.reflect.KClass

// The members that repeat library internals (coroutines flow operators, navigation options,
// Firestore paths, CameraX, Firebase registrars) stand in CommonUtilsLibraryCopies.kt, left out.
object CommonUtils {
    /**
     * A shared zero-length array lets callers return an empty result without allocating, and since
     * it has no elements it cannot be altered.
     */
    @JvmField
    val EMPTY_INT_ARRAY = IntArray(0)

    @JvmField
    val EMPTY_LONG_ARRAY = LongArray(0)

    @JvmField
    val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

    @JvmStatic
    fun isWhitespaceOnly(text: String?): Boolean {
        // Null is rejected rather than treated as empty, while an empty string skips the loop and
        // returns true.
        if (text == null) {
            throw IllegalArgumentException("String may not be null")
        }
        for (element: Char in text) {
            // Only space, tab, CR and LF count, so a non-breaking space or other Unicode
            // whitespace makes the result false.
            if (!isWhitespace(element)) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun joinScopes(scope: MutableList<String>?): String? {
        if (scope == null) {
            return null
        }
        // LinkedHashSet drops duplicates but keeps first-seen order, so ["a","b","a"] joins to "a
        // b".
        val list = LinkedHashSet<String>()
        for (entry in scope) {
            // TextUtils.isEmpty is true for null as well as "", so a null entry coming from Java
            // also throws.
            require(!TextUtils.isEmpty(entry)) { "individual scopes cannot be null or empty" }
            list.add(entry)
        }
        // An empty input list yields null rather than an empty string.
        if (list.isEmpty()) {
            return null
        }
        return TextUtils.join(" ", list)
    }

    // Murmur3 mixing step applied to a hash code
    @JvmStatic
    fun scrambleHash(hashCode: Int): Int {
        // Masking through Long and back to Int leaves the 32-bit wrapped product unchanged, so
        // this is plain multiply, rotate left by 15, multiply.
        val rotateLeft: Int = java.lang.Integer.rotateLeft((((hashCode * -862048943).toLong() and 4294967295L).toInt()), 15)
        return (((rotateLeft * 461845907).toLong() and 4294967295L).toInt())
    }

    @JvmStatic
    fun surfaceRotationToDegrees(rotation: Int): Int {
        val degrees: Int
        // Codes 0 to 3 map to 0, 90, 180 and 270 degrees. For example, 2 returns 180, and any
        // other value throws.
        if (rotation != 0) {
            degrees = 90
            if (rotation != 1) {
                if (rotation != 2) {
                    if (rotation == 3) {
                        return 270
                    }
                    throw IllegalArgumentException("Unsupported surface rotation: $rotation")
                }
                return 180
            }
        } else {
            degrees = 0
        }
        return degrees
    }

    @JvmStatic
    fun throwNotRegistered(clazz: String?, baseClass: KClass<*>) {
        val scopeText: String = "in the scope of '" + baseClass.simpleName + '\''
        // This function always throws. With no class name, the message reports a missing
        // discriminator; otherwise it names the unregistered class and the base class scope.
        throw SerializationException(if (clazz == null) "" + scopeText + "Class discriminator was missing and no default polymorphic serializers were registered " else "" + "Class '" + clazz + "' is not registered for polymorphic serialization " + scopeText + ".\nMark the base class as 'sealed' or register the serializer explicitly.")
    }

    @JvmStatic
    fun asciiLowerCase(text: String): String {
        val length = text.length
        // The scan stops at the first ASCII uppercase letter and copies only from there. If none
        // is found, the same string instance is returned.
        for (index in 0 until length) {
            val maybeAsciiUppercaseChar: Char = text[index]
            if ((maybeAsciiUppercaseChar >= 'A') && (maybeAsciiUppercaseChar <= 'Z')) {
                val charArray: CharArray = text.toCharArray()
                for (i in index until length) {
                    val c = charArray[i]
                    if ((c >= 'A') && (c <= 'Z')) {
                        // XOR with 0x20 flips the case bit, so 'A' (65) becomes 'a' (97).
                        // Non-ASCII letters are left as they are.
                        charArray[i] = (c.code xor 0x20).toChar()
                    }
                }
                return String(charArray)
            }
        }
        return text
    }

    @JvmStatic
    fun addSuppressedSafely(exception: Throwable, suppressed: Throwable) {
        try {
            // addSuppressed is called by reflection and any failure is swallowed, so this call
            // never throws in place of the original exception.
            Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java)
                .invoke(exception, suppressed)
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun requireNonNullWithMessage(reference: Any?, errorMessage: String) {
        if (reference == null) {
            throw IllegalArgumentException(errorMessage)
        }
    }

    @JvmStatic
    fun binarySearchInts(length: Int, key: Int, array: IntArray): Int {
        // Only array[0 until length] is searched, and it must be sorted ascending. A miss returns
        // -(insertion point) - 1: searching 5 in [1,3,7] ends with left = 2 and returns -3.
        var right = length - 1
        var left = 0
        while (left <= right) {
            val mid = (left + right) ushr 1 // safe from overflows
            val midVal: Int = array[mid]
            if (midVal < key) {
                left = mid + 1
            } else if (midVal > key) {
                right = mid - 1
            } else {
                return mid // key found
            }
        }
        return (left).inv() // key not found
    }

    @JvmStatic
    fun binarySearchLongs(array: LongArray, size: Int, key: Long): Int {
        // Same contract as binarySearchInts, bounded by size over a LongArray.
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1 // safe from overflows
            val midVal: Long = array[mid]
            if (midVal < key) {
                lo = mid + 1
            } else if (midVal > key) {
                hi = mid - 1
            } else {
                return mid // value found
            }
        }
        return lo.inv()
    }

    @JvmStatic
    fun checkArgument(errorMessage: String, expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage)
        }
    }

    @JvmStatic
    fun requireNonNull(obj: Any?) {
        if (obj == null) {
            throw NullPointerException("Argument must not be null")
        }
    }

    @JvmStatic
    fun JsonPrimitive.toBooleanOrNull(): Boolean? {
        // Comparison ignores case, so "TRUE" gives true while "yes" or "1" gives null.
        val lowerCaseContent = content
        return when {
            lowerCaseContent.equals("true", ignoreCase = true) -> true
            lowerCaseContent.equals("false", ignoreCase = true) -> false
            else -> null
        }
    }

    @JvmStatic
    fun describeError(e: Exception): String? {
        // Walk through to the root exception
        var e: Throwable? = e
        // Follows cause links down to the deepest throwable, which is what gets described.
        run {
            var cause = e!!.cause
            while (cause != null) {
                e = cause
                cause = e!!.cause
            }
        }

        // For MessagingException we want only the message
        if (e is MessagingException) {
            return e.message
        }

        // Otherwise we want the class, plus the message if not null
        val className = e!!.javaClass.simpleName
        // An IOException with message "timeout" yields "IOException: timeout", and without a
        // message just "IOException".
        var message = e.localizedMessage
        if (message != null) {
            message = StringBuilder().append(className).append(": ").append(message).toString()
        } else {
            message = className
        }
        return message
    }

    /**
     * The annotation is matched by class name, so no reference to the kotlin.Metadata class itself
     * is needed.
     */
    @JvmStatic
    fun isKotlinClass(cls: Class<*>): Boolean =
            cls.declaredAnnotations.any { it.annotationClass.java.name == "kotlin.Metadata" }

    @JvmStatic
    fun isWhitespace(c: Char): Boolean {
        return c == ' ' || c == '\t' || c == '\r' || c == '\n'
    }

    /** The domain of an e-mail address, lower case ("" when there is no '@'). */
    @JvmStatic
    fun getDomain(email: String): String = MessageHtmlUtils.getDomain(email)

    /** Records a non-fatal failure in the crash reports. */
    @JvmStatic
    fun recordException(e: Throwable) {
        CrashReporter.getInstance().recordException(e)
    }

    /** A cold flow running [block] on each collection (the flow { } builder). */
    @JvmStatic
    fun <T> safeFlow(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)
}
