/*
 * Gathers unrelated static helpers in a companion object, plus three instance overrides that keep
 * no fields. The helpers range from escaping and credential mapping to file copying, checksums,
 * size formatting, descriptor lookup, keyboard control and starting a coroutine body in place. Few
 * helpers call each other. The four log helpers all get their logger through loggerFor, and
 * findClass and topLevelClassifier recurse on themselves. The only shared state is the two
 * companion fields, which are created once when the class loads.
 */
package app.util4

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.k1_2
import androidx.work.impl.WorkDatabase
import builders.SetBuilder
import collections.ArrayUtils
import collections.EmptySet
import com.bumptech.glide.manager.h_2
import com.flurry.sdk.g7_2
import com.flurry.sdk.t2_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzaay
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeg
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.GithubAuthCredential
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.PlayGamesAuthCredential
import com.google.firebase.auth.TwitterAuthCredential
import com.google.firebase.auth.zze
import common.Capacities
import common.SuppliedInstance
import completion.ResultWrapper
import coroutines.ScopedCoroutine
import descriptors.ClassDescriptor
import descriptors.ClassifierDescriptor
import descriptors.DeclarationDescriptor
import descriptors.ModuleDescriptor
import descriptors.PackageFragmentDescriptor
import di.MembersInjector
import errors.ErrorType
import exceptions.ExceptionUtils
import intrinsics.SuspendMarker
import json.CharClasses
import logging.TagLogger
import lookup.LookupLocation
import names.FqName
import prefs.CounterEntry
import scopes.MemberScope
import symbols.TokenKey
import sync.Mutex2
import text.Escaper
import types.FlexibleType
import types.TypeRef
import usecase.LoginCheckUseCase
import values.ValueArray
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.math.RoundingMode
import java.nio.channels.FileChannel
import java.text.NumberFormat
import java.text.StringCharacterIterator
import java.util.Collections
import java.util.LinkedHashSet
import java.util.logging.Level
import java.util.logging.Logger

class AtsLogger : Escaper, zzeg, h_2, LoginCheckUseCase, MembersInjector {

    /** Prefixes [c] with a backslash unless it is one of [unescaped]. */
    override fun appendEscaped(unescaped: String, buffer: StringBuffer, c: Char, index: Int) {
        // Characters found in unescaped are appended bare, and every other character gets one
        // leading backslash. With unescaped "ab", 'c' becomes "\c" while 'a' stays "a".
        if (unescaped.indexOf(c) < 0) {
            buffer.append("\\")
        }
        buffer.append(c)
    }

    override fun b() {}

    /**
     * Each call constructs a new SuppliedInstance, and nothing is cached between calls.
     */
    override fun zza(): Any {
        return SuppliedInstance()
    }

    companion object {
        @JvmField
        val anchorLogger = TagLogger("ResolutionAnchorProvider")

        @JvmField
        val NO_OWNER = TokenKey("NO_OWNER", 2)

        @JvmStatic
        fun bracketed(value: Long): String {
            return android.support.v4.media.session.d_2.a("[", value, "]")
        }

        /**
         * The branches test the credential's runtime class in a fixed order, using
         * isAssignableFrom so subclasses match too. Each branch builds a zzaay from a different
         * subset of the credential's fields, with a provider id string in the third position and
         * the given token in the seventh.
         */
        @JvmStatic
        fun toAuthRequest(credential: AuthCredential, token: String?): zzaay {
            Preconditions.checkNotNull(credential)
            if (GoogleAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val google = credential as GoogleAuthCredential
                Preconditions.checkNotNull(google)
                return zzaay(google.a, google.b, "google.com", null, null, null, token, null, null)
            }
            if (FacebookAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val facebook = credential as FacebookAuthCredential
                Preconditions.checkNotNull(facebook)
                return zzaay(null, facebook.a, "facebook.com", null, null, null, token, null, null)
            }
            if (TwitterAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val twitter = credential as TwitterAuthCredential
                Preconditions.checkNotNull(twitter)
                return zzaay(null, twitter.a, "twitter.com", null, twitter.b, null, token, null, null)
            }
            if (GithubAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val github = credential as GithubAuthCredential
                Preconditions.checkNotNull(github)
                return zzaay(null, github.a, "github.com", null, null, null, token, null, null)
            }
            if (PlayGamesAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val playGames = credential as PlayGamesAuthCredential
                Preconditions.checkNotNull(playGames)
                return zzaay(null, null, "playgames.google.com", null, null, playGames.a, token, null, null)
            }
            // zze is checked last as the fallback, and any credential matching none of the listed
            // types ends in IllegalArgumentException here.
            if (!zze::class.java.isAssignableFrom(credential.javaClass)) {
                throw IllegalArgumentException("Unsupported credential type.")
            }
            val other = credential as zze
            Preconditions.checkNotNull(other)
            // When the zze already holds a request in d, that object is returned as is and token
            // is not applied to it; only otherwise is a new request assembled from its fields.
            val request = other.d
            return request ?: zzaay(other.b, other.c, other.a, null, other.f, null, token, other.e, other.g)
        }

        /** Maps a split apk file name to its split id; the base apk maps to "". */
        @JvmStatic
        fun splitNameOf(file: File): String {
            if (!file.name.endsWith(".apk")) {
                throw IllegalArgumentException("Non-apk found in splits directory.")
            }
            // The regex strips ".apk" together with an optional underscore-and-digits part before
            // it, so "x_12.apk" becomes "x" and "base-main_3.apk" becomes "base-main".
            val name = file.name.replaceFirst("(_\\d+)?\\.apk".toRegex(), "")
            if (name != "base-master" && name != "base-main") {
                if (name.startsWith("base-")) {
                    return name.replace("base-", "config.")
                }
                // Each dash becomes ".config." and a trailing master or main config is then
                // dropped. So "feature-fr.apk" yields "feature.config.fr", "feature-master_2.apk"
                // yields "feature", and "base-de.apk" took the branch above to give "config.de".
                return name.replace("-", ".config.").replace(".config.master", "").replace(".config.main", "")
            }
            return ""
        }

        @JvmStatic
        fun newMutex(): Mutex2 {
            return Mutex2(false)
        }

        /**
         * Both parts of location are cast to String, so a non-string part throws
         * ClassCastException, and the Boolean from delete is ignored, so a missing file passes
         * silently.
         */
        @JvmStatic
        fun deleteFile(location: g7_2) {
            File(location.a as String, location.b as String).delete()
        }

        /**
         * Returns true once transferFrom returns and false on any exception, which is swallowed.
         * Both channels are passed to t2_2.c in finally whether or not the copy got that far.
         */
        @JvmStatic
        fun copyFile(source: g7_2, target: g7_2): Boolean {
            var input: FileChannel? = null
            var output: FileChannel? = null
            try {
                val sourceFile = File(source.a as String, source.b as String)
                val targetFile = File(target.a as String, target.b as String)
                // Parent directories are created and any existing target removed before the output
                // stream opens, so a file already at that path is replaced.
                targetFile.parentFile.mkdirs()
                targetFile.delete()
                input = FileInputStream(sourceFile).channel
                output = FileOutputStream(targetFile).channel
                output.transferFrom(input, 0L, input.size())
                return true
            } catch (e: Exception) {
                e.message
                return false
            } finally {
                t2_2.c(input)
                t2_2.c(output)
            }
        }

        /** Returns the stored id for [key] and stores the next one, wrapping to 0 after Int.MAX_VALUE. */
        @JvmStatic
        fun nextId(database: WorkDatabase, key: String): Int {
            // A missing entry counts as 0, so the first call for a key returns 0 and stores 1.
            val stored = database.b().b(key)
            val id = if (stored != null) stored.toInt() else 0
            // Trace at the limit: a stored Int.MAX_VALUE is returned and 0 is stored for the next
            // caller, so ids never go negative.
            val next = if (id != Int.MAX_VALUE) id + 1 else 0
            database.b().a(CounterEntry(key, next.toLong()))
            return id
        }

        /** Adler-32 checksum update over [length] bytes of [buf] from [offset]. */
        @JvmStatic
        fun adler32(adler: Long, buf: ByteArray?, offset: Int, length: Int): Long {
            // A null buffer returns 1 whatever adler holds.
            if (buf == null) {
                return 1L
            }
            // The running value packs s1 in the low 16 bits and s2 in the high 16 bits; they are
            // split here and recombined the same way on return.
            var s1 = adler and 0xffffL
            var s2 = (adler shr 16) and 0xffffL
            var index = offset
            var remaining = length
            while (remaining > 0) {
                // Input is consumed in chunks of at most 5552 bytes, and both sums are reduced
                // modulo 65521 only after each chunk. The 16-byte unrolled loop and the tail loop
                // do the same per-byte work.
                var chunk = 5552
                if (remaining < 5552) {
                    chunk = remaining
                }
                remaining -= chunk
                while (chunk >= 16) {
                    repeat(16) {
                        // Masking with 0xff reads each byte as 0..255. For bytes {1, 2} from adler
                        // 1, s1 goes 2 then 4 and s2 goes 2 then 6, giving (6 shl 16) or 4 =
                        // 393220.
                        s1 += (buf[index++].toInt() and 0xff).toLong()
                        s2 += s1
                    }
                    chunk -= 16
                }
                while (chunk != 0) {
                    s1 += (buf[index++].toInt() and 0xff).toLong()
                    s2 += s1
                    chunk--
                }
                s1 %= 65521L
                s2 %= 65521L
            }
            return (s2 shl 16) or s1
        }

        /**
         * checkMutable runs on the backing store before readOnly is set, and the same builder
         * object is returned rather than a copy.
         */
        @JvmStatic
        fun build(builder: SetBuilder): SetBuilder {
            val backing = builder.backing
            backing.checkMutable()
            backing.readOnly = true
            return builder
        }

        @JvmStatic
        fun charClass(c: Char): Byte {
            // Only characters below '~' are looked up in CharClasses.table by their code; '~' and
            // every higher character map to class 0.
            return if (c < '~') CharClasses.table[c.code] else 0.toByte()
        }

        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                // With no pending cause, an exception from close propagates. With a cause, the
                // close failure goes to ExceptionUtils.addSuppressed with that cause and is not
                // rethrown, so the caller's original exception stays the one reported.
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (e: Throwable) {
                        ExceptionUtils.addSuppressed(cause, e)
                    }
                }
            }
        }

        /**
         * The logger is chosen by simple class name only, so same-named classes in different
         * packages share one logger.
         */
        @JvmStatic
        fun loggerFor(owner: Any): Logger {
            return Logger.getLogger(owner.javaClass.simpleName)
        }

        /** Returns the only string of the array at index 1, or null. */
        @JvmStatic
        fun secondSingleString(values: ValueArray): String? {
            val size = values.size()
            var result: String? = null
            // This needs at least two entries and an array at index 1 holding exactly one item. So
            // [x, ["id"]] gives "id", while [x, ["a", "b"]] or [x] gives null.
            if (size >= 2 && values.isArrayAt(1)) {
                val nested = values.arrayAt(1)
                if (nested.size() == 1) {
                    result = nested.stringAt(0)
                }
            }
            return result
        }

        /** Walks up the containers to the classifier that sits directly in a package. */
        @JvmStatic
        fun topLevelClassifier(descriptor: DeclarationDescriptor): ClassifierDescriptor? {
            val container = descriptor.container()
            var result: ClassifierDescriptor? = null
            // Package fragments and descriptors without a container yield null. Trace: for class C
            // inside class B inside package fragment P, B's container is P, so B is returned. Any
            // deeper nesting recurses one container up until that case is reached.
            if (container != null && descriptor !is PackageFragmentDescriptor) {
                if (container.container() !is PackageFragmentDescriptor) {
                    result = topLevelClassifier(container)
                } else if (container is ClassifierDescriptor) {
                    result = container
                }
            }
            return result
        }

        @JvmStatic
        fun hideKeyboard(context: Context, view: View) {
            // "input_method" names the input method service; if what comes back is not an
            // InputMethodManager, the call does nothing.
            val systemService = context.getSystemService("input_method")
            val manager = if (systemService is InputMethodManager) systemService else null
            manager?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun formatBytes(bytes: Long): String {
            // Long.MIN_VALUE has no positive counterpart, so it is treated as Long.MAX_VALUE
            // instead of letting Math.abs return a negative number.
            val absBytes = if (bytes == Long.MIN_VALUE) Long.MAX_VALUE else Math.abs(bytes)
            if (absBytes < 1024L) {
                // Magnitudes under 1024 print unchanged with their sign, so -5 gives "-5 B".
                return "$bytes B"
            }
            val units = StringCharacterIterator("KMGTPE")
            var value = absBytes
            var shift = 40
            // Each pass divides value by 1024 and moves the unit letter one step on from 'K'. With
            // shift going 40, 30, 20, 10, 0 there are at most five passes, so the letter stops at
            // 'E'.
            while (shift >= 0 && absBytes > (1152865209611504844L shr shift)) {
                value = value shr 10
                units.next()
                shift -= 10
            }
            // The sign is restored only after scaling. The final division by 1024.0 in the format
            // call yields at most one fraction digit, rounded HALF_UP by the default locale's
            // number format.
            val signed = value * java.lang.Long.signum(bytes)
            val numberInstance = NumberFormat.getNumberInstance()
            numberInstance.maximumFractionDigits = 1
            numberInstance.roundingMode = RoundingMode.HALF_UP
            return String.format("%s %cB", numberInstance.format(signed / 1024.0), units.current())
        }

        @JvmStatic
        fun isErrorType(type: TypeRef): Boolean {
            val unwrapped = type.unwrap()
            // A flexible type counts as an error when its delegate is an ErrorType, in addition to
            // a plain ErrorType after unwrap.
            return unwrapped is ErrorType || unwrapped is FlexibleType && unwrapped.delegate() is ErrorType
        }

        @JvmStatic
        fun logDebug(owner: Any, message: String?) {
            // A null message is logged as an empty string, and the other three helpers below do
            // the same, differing only in Level.
            loggerFor(owner).log(Level.FINE, message ?: "")
        }

        @JvmStatic
        fun logError(owner: Any, message: String?) {
            loggerFor(owner).log(Level.SEVERE, message ?: "")
        }

        @JvmStatic
        fun logInfo(owner: Any, message: String?) {
            loggerFor(owner).log(Level.INFO, message ?: "")
        }

        @JvmStatic
        fun logWarning(owner: Any, message: String?) {
            loggerFor(owner).log(Level.WARNING, message ?: "")
        }

        @JvmStatic
        fun mutableSetOfItems(vararg items: Any?): Set<Any?> {
            // The LinkedHashSet keeps first-seen order and drops duplicates, so items (b, a, b)
            // give [b, a]; its capacity comes from Capacities.forSize on the item count.
            val set = LinkedHashSet<Any?>(Capacities.forSize(items.size))
            ArrayUtils.addAllTo(set, items)
            return set
        }

        /** Looks a class up by name, first in its package, then nested in its outer class. */
        @JvmStatic
        fun findClass(module: ModuleDescriptor, fqName: FqName, location: LookupLocation): ClassDescriptor? {
            // The root name ends the recursion below with null.
            if (fqName.isRoot()) {
                return null
            }
            // First treats the name as a class declared directly in its parent package. Trace for
            // a.b.C.D: D is sought in package a.b.C; on failure a.b.C is resolved, found in
            // package a.b, and D is then sought among C's inner classes.
            val classifier = module.packageView(fqName.parent()).memberScope().findClassifier(fqName.shortName(), location)
            val found = classifier as? ClassDescriptor
            if (found != null) {
                return found
            }
            // Recursion moves one name segment toward the root per call, and a null outer class
            // makes the whole lookup return null.
            val outer = findClass(module, fqName.parent(), location)
            val innerScope: MemberScope? = outer?.innerClassesScope()
            val inner = innerScope?.findClassifier(fqName.shortName(), location)
            return inner as? ClassDescriptor
        }

        @JvmStatic
        fun setOfOne(item: Any?): Set<Any?> {
            // Collections.singleton returns an immutable one-element set.
            return Collections.singleton(item)
        }

        @JvmStatic
        fun setOfItems(vararg items: Any?): Set<*> {
            // An empty call returns the shared EmptySet.instance instead of allocating, and
            // otherwise ArrayUtils.toSet builds the set.
            return if (items.size > 0) ArrayUtils.toSet(items) else EmptySet.instance
        }

        @JvmStatic
        fun showKeyboard(context: Context, text: EditText) {
            // Same service lookup as hideKeyboard, so nothing happens when the manager is
            // unavailable.
            val systemService = context.getSystemService("input_method")
            val manager = if (systemService is InputMethodManager) systemService else null
            manager?.showSoftInput(text, 0)
        }

        /** Runs [block] in place and completes [coroutine] with its result unless it suspended. */
        @JvmStatic
        fun startUndispatched(
            coroutine: ScopedCoroutine,
            receiver: ScopedCoroutine,
            block: (ScopedCoroutine, ScopedCoroutine) -> Any?
        ): Any? {
            // block receives receiver first and coroutine second. Any Throwable it throws is
            // wrapped as a ResultWrapper so that it completes the coroutine like a returned value.
            val result: Any? = try {
                block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                ResultWrapper(false, e)
            }
            var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
            // If block itself suspended, COROUTINE_SUSPENDED is returned and the coroutine is left
            // to be completed later.
            if (result !== outcome) {
                val state = coroutine.tryComplete(result)
                // When tryComplete returns k1_2.b, the suspended marker is still returned. A
                // ResultWrapper state has its cause rethrown to the caller, and any other state is
                // passed through k1_2.j before being returned.
                if (state !== k1_2.b) {
                    if (state is ResultWrapper) {
                        throw state.cause
                    }
                    outcome = k1_2.j(state)
                }
            }
            return outcome
        }
    }
}
