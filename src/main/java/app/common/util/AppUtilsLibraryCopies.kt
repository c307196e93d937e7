/*
 * Collects standalone helpers in the companion of a class that implements Provider and
 * MembersInjector over Any. They cover Unicode lookups over ICU's internal tables (character type,
 * digit value, case folding, property names), locale-dependent string conversion, Guava-style
 * argument, state and index checks, stream copying, view elevation, animator chains and
 * expression-node unwrapping. Firebase multi-factor conversion and a tracking URL builder are also
 * here. Most helpers stand alone; buildTrackingUrl calls buildQueryParam for nearly every
 * parameter, and the index checks share indexErrorMessage. The companion holds only three fixed
 * values and no mutable state, so the helpers can be called in any order.
 */
package app.common.util

// The members of AppUtils that repeat library internals (CameraX, ICU, Firebase Auth, Guava and
// dagger preconditions, Coil, tracking SDK). They stay out of the build: the served libraries give them.

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.m_2
import androidx.core.view.m0_2
import animation.AnimatorLeaf
import animation.AnimatorNode
import animation.AnimatorSet2
import app.camera.async.CameraContext
import app.camera.component.ComponentLocator
import app.core.AtsLogger
import app.dispatch.LogUtil
import app.splitinstall.Provider
import app.track.data.CustomParam
import app.track.data.DataTrack
import camera.CameraConfig
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzaac
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.ibm.icu.impl.IllegalIcuArgumentException
import com.ibm.icu.impl.b1_2
import com.ibm.icu.impl.f1_2
import com.ibm.icu.util.ICUUncheckedIOException
import di.MembersInjector
import editing.ParseState
import executor.ExecutorAdapter
import executor.SerialExecutor
import expression.BinaryNode
import expression.ExpressionHolder
import expression.ExpressionWrapper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Collections
import java.util.concurrent.Executor
import kotlin.NoWhenBranchMatchedException
import localization.LocaleInfo
import params.TrackingParamKeys
import shadow.ShadowSettings
import shape.DefaultStrategy
import shape.ElevationDrawable
import shape.NoneStrategy
import support.AccountTypeLabels
import support.IdListParser
import support.TokenKey
import tracking.TrackingManager

/**
 * Combines both interfaces over Any. Besides the two constructors, it only overrides
 * identityCodePoint.
 */
class AppUtilsLibraryCopies :
    Provider<Any>,
    MembersInjector<Any> {
    /**
     * The no-argument form is the one the companion uses to build its shared instance.
     */
    constructor()

    /**
     * A camera id that does not parse as an integer only logs a warning; construction still goes
     * on to the config lookup, and nothing is thrown to the caller.
     */
    constructor(cameraId: String, context: CameraContext) {
        try {
            cameraId.toInt()
        } catch (unused: NumberFormatException) {
            LogUtil.warn(
                "Camera2CamcorderProfileProvider",
                "Camera id is not an integer: $cameraId, unable to create CamcorderProfileProvider",
            )
        }

        // The component lookup may yield null, so the result is cast to a nullable CameraConfig;
        // on null an empty set is taken instead of copying the config's items.
        val config = ComponentLocator.from(context).get(CameraConfig::class.java) as CameraConfig?
        if (config != null) {
            HashSet(ArrayList(config.items))
        } else {
            Collections.emptySet<Any>()
        }
    }

    /**
     * Returns its argument unchanged, so 65 gives 65 and -1 gives -1.
     */
    override fun identityCodePoint(i: Int): Int {
        return i
    }

    companion object {
        /**
         * Lowercase hex digits in value order, so the digit for value v is hexDigits[v];
         * hexCharValue below maps these characters, and their uppercase forms, back to 0 to 15.
         */
        val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
        val resumeToken: TokenKey = TokenKey("RESUME_TOKEN", 2)
        /**
         * Created once, when the companion is first initialized, with the no-argument constructor.
         */
        val instance: AppUtilsLibraryCopies = AppUtilsLibraryCopies()

        /**
         * Takes one of two paths. Strings of at most 100 characters whose flags lack bit 16384 use
         * a fresh ParseState, are run with that bit added, and are finished by d_2.d. Longer
         * strings, or flags that already carry the bit, write straight into a buffer sized to the
         * input. An empty short string comes back as it is.
         */
        fun normalizeWithFlags(i: Int, str: String): String {
            com.ibm.icu.impl.d_2.a
            return if (str.length <= 100 && (i and 16384) == 0) {
                if (str.isEmpty()) {
                    str
                } else {
                    val unicodeState2 = ParseState()
                    val i2 = i or 16384
                    val sb =
                        StringBuilder()
                    try {
                        // The counters are set to zero right before the call so the state starts
                        // from nothing.
                        unicodeState2.length = 0
                        unicodeState2.delta = 0
                        unicodeState2.count = 0
                        com.ibm.icu.impl.d_2.e(-1, i2, str, 0, str.length, null, sb, unicodeState2)
                    } catch (e: IOException) {
                        // The IOException from the appendable call is rethrown unchecked, so
                        // callers need no throws clause.
                        throw ICUUncheckedIOException(e)
                    }
                    com.ibm.icu.impl.d_2.d(str, sb, unicodeState2)
                }
            } else {
                val sb2 =
                    StringBuilder(str.length)
                try {
                    com.ibm.icu.impl.d_2.e(-1, i, str, 0, str.length, null, sb2, null)
                } catch (e: IOException) {
                    throw ICUUncheckedIOException(e)
                }

                sb2.toString()
            }
        }

        /**
         * Returns the argument itself only when it is both a SerialExecutor and an
         * ExecutorAdapter. An ExecutorAdapter that is not serial is wrapped again in a new
         * adapter.
         */
        fun wrapExecutor(executor: Executor): ExecutorAdapter {
            if (executor is SerialExecutor && executor is ExecutorAdapter) {
                return executor
            }
            return ExecutorAdapter(executor)
        }

        /**
         * A null locale falls back to the default one. Codes of two or three letters map to ids:
         * "tr", "tur", "az" and "aze" give 2, "lt" and "lit" give 3, "el" and "ell" give 4, "nl"
         * and "nld" give 5, "hy" and "hye" give 6. Any other code, of any length, gives 1.
         */
        fun languageIdOf(locale: LocaleInfo?): Int {
            val localeInfo = locale ?: LocaleInfo.getDefault()
            b1_2.d
            val str = localeInfo.getLanguage()
            when (str.length) {
                2 -> {
                    if (str == "en") {
                        return 1
                    }
                    // A shortcut for two-letter codes: none of the codes tested below starts after
                    // 't', so "uk" or "zh" return 1 right away.
                    if (str[0] > 't') {
                        return 1
                    }
                    if (str == "tr" || str == "az") {
                        return 2
                    }
                    if (str == "el") {
                        return 4
                    }
                    if (str == "lt") {
                        return 3
                    }
                    if (str == "nl") {
                        return 5
                    }
                    if (str == "hy") {
                        return 6
                    }
                }

                3 -> {
                    if (str == "tur" || str == "aze") {
                        return 2
                    }
                    if (str == "ell") {
                        return 4
                    }
                    if (str == "lit") {
                        return 3
                    }
                    if (str == "nld") {
                        return 5
                    }
                    if (str == "hye") {
                        return 6
                    }
                }
            }
            return 1
        }

        /**
         * Here i is the code point and i2 the property id. Ids 0 to 71 answer 1 or 0 from table b.
         * Ids 4096 to 4120 return table c's value as is, which need not be 0 or 1. Id 8192 returns
         * a one-bit mask. Negative ids, 72 to 4095, 4121 to 8191 and any id above 8192 give 0.
         */
        fun hasCharProperty(i: Int, i2: Int): Int {
            val props = com.ibm.icu.impl.e1_2.h
            if (i2 < 4096) {
                if (i2 >= 0 && i2 < 72) {
                    return if (props.b[i2].a(i)) 1 else 0
                }
            } else {
                if (i2 < 4121) {
                    return props.c[i2 - 4096].a(i)
                }
                if (i2 == 8192) {
                    // Bit mask of the general category
                    return 1 shl (props.a.c(i) and 31)
                }
            }
            return 0
        }

        /**
         * The lookup signals an unknown name with -1, which becomes an IllegalIcuArgumentException
         * quoting the name; any other value, including 0, is returned.
         */
        fun parsePropertyName(i: Int, valueOf: String): Int {
            val c2 = f1_2.e.d(i, valueOf)
            if (c2 != -1) {
                return c2
            }
            throw IllegalIcuArgumentException("Invalid name: $valueOf")
        }

        /**
         * Keeps only the low five bits of the property word, so the result is always between 0 and
         * 31; isSpaceType compares it with 9.
         */
        fun getCharType(i: Int): Int {
            return com.ibm.icu.impl.e1_2.h.a.c(i) and 31
        }

        fun isSpaceType(c: Int): Boolean {
            return getCharType(c) == 9
        }

        /**
         * A wrapper yields its left node and a bare BinaryNode is returned itself. Any other
         * unwrapped node throws NoWhenBranchMatchedException; getRightExpression does the same for
         * the right side.
         */
        fun getLeftExpression(leftNodeProvider: ExpressionHolder): BinaryNode {
            val leftNode = leftNodeProvider.unwrap()
            if (leftNode is ExpressionWrapper) {
                return leftNode.left
            }
            if (leftNode is BinaryNode) {
                return leftNode
            }
            throw NoWhenBranchMatchedException()
        }

        fun InputStream.readAllBytes(): ByteArray {
            // available() is only an estimate, so it just presizes the buffer: with 100 bytes
            // available the capacity is still DEFAULT_BUFFER_SIZE, and the buffer grows as needed.
            // The stream is read to its end but not closed.
            val byteArrayOutputStream = ByteArrayOutputStream(Math.max(DEFAULT_BUFFER_SIZE, available()))
            copyStream(byteArrayOutputStream)
            return byteArrayOutputStream.toByteArray()
        }

        /**
         * Backgrounds that are not an ElevationDrawable, and a null background, are left alone.
         */
        fun View.setBackgroundElevation(f: Float) {
            val drawable = background
            if (drawable is ElevationDrawable) {
                (drawable as ElevationDrawable).setElevation(f)
            }
        }

        fun View.updateBackgroundElevation() {
            val drawable = background
            if (drawable is ElevationDrawable) {
                applyParentElevation(this, drawable as ElevationDrawable)
            }
        }

        /**
         * Does nothing unless the drawable has shadow settings and they are enabled. The drawable
         * is refreshed only when the summed value differs from the stored one. For example,
         * ancestors adding 2f and 4f give 6f, and a stored 6f causes no refresh.
         */
        fun applyParentElevation(view: View, elevationDrawable: ElevationDrawable) {
            val visualStyle: ShadowSettings? = elevationDrawable.state.shadowSettings
            if (visualStyle != null && visualStyle.enabled) {
                var f = 0.0f
                var view2: View? = view
                // Sum the elevation of all ancestor views
                while (view2?.parent is View) {
                    val view3 = view2.parent as View
                    m0_2.a
                    f += m0_2.i_2.i(view3)
                    // The walk stops at the first parent that is not a View, such as the root's
                    // ViewParent, so the loop always ends.
                    view2 = view2.parent as? View
                }
                val workerBeanState = elevationDrawable.state
                if (workerBeanState.parentElevation != f) {
                    workerBeanState.parentElevation = f
                    elevationDrawable.refresh()
                }
            }
        }

        /**
         * Walks the list through next. A set starts its child chain recursively before starting
         * itself, and a leaf is started directly. Other node kinds are skipped, but the walk goes
         * on past them. For a set with children A then B, followed by leaf C, the start order is
         * A, B, the set, C.
         */
        fun startAnimatorChain(animators: AnimatorNode?) {
            var animators = animators
            while (animators != null) {
                val animator: AnimatorLeaf?
                if (animators is AnimatorSet2) {
                    startAnimatorChain(animators.child)
                    animator = animators
                } else if (animators is AnimatorLeaf) {
                    animator = animators
                } else {
                    animator = null
                }
                animator?.start()
                animators = animators.next as AnimatorNode?
            }
        }

        /**
         * Makes one CustomParam per map entry, in the map's iteration order, with the first
         * argument always 0L and every entry tied to trackRequestId. Null keys and values are
         * passed through unchanged.
         */
        fun toTrackingParams(trackRequestId: Long, params: Map<String?, String?>): ArrayList<CustomParam> {
            val arrayList = ArrayList<CustomParam>(params.size)
            for ((key, value) in params) {
                arrayList.add(CustomParam(0L, key, value, trackRequestId))
            }
            return arrayList
        }

        /**
         * Uses the same two paths as normalizeWithFlags, but passes languageIdOf's id as the first
         * argument and fixed flags: 16384 for short strings, 0 for long ones. A string of exactly
         * 100 characters still takes the short path.
         */
        fun transliterateForLocale(locale: LocaleInfo?, str: String): String {
            val c2 = languageIdOf(locale)
            com.ibm.icu.impl.d_2.a
            return if (str.length <= 100) {
                if (str.isEmpty()) {
                    str
                } else {
                    val state = ParseState()
                    val sb =
                        StringBuilder()
                    try {
                        state.length = 0
                        state.delta = 0
                        state.count = 0
                        com.ibm.icu.impl.d_2.e(c2, 16384, str, 0, str.length, null, sb, state)
                    } catch (e: IOException) {
                        throw ICUUncheckedIOException(e)
                    }
                    com.ibm.icu.impl.d_2.d(str, sb, state)
                }
            } else {
                val sb2 =
                    StringBuilder(str.length)
                try {
                    com.ibm.icu.impl.d_2.e(c2, 0, str, 0, str.length, null, sb2, null)
                } catch (e: IOException) {
                    throw ICUUncheckedIOException(e)
                }

                sb2.toString()
            }
        }

        /**
         * Valid code points are 0 to 1114111. Values below 65536 become one char, higher ones a
         * surrogate pair from Character.toChars, so 70000 gives a two-char string. Negative or
         * larger values give null.
         */
        fun codePointToString(c: Int): String? {
            return if (c in 0..1114111) {
                if (c < 65536) {
                    c.toChar().toString()
                } else {
                    String(Character.toChars(c))
                }
            } else {
                null
            }
        }

        fun getRightExpression(holder: ExpressionHolder): BinaryNode {
            val rightNode = holder.unwrap()
            if (rightNode is ExpressionWrapper) {
                return rightNode.right
            }
            if (rightNode is BinaryNode) {
                return rightNode
            }
            throw NoWhenBranchMatchedException()
        }

        /**
         * A null or empty input gives a new empty list. Factors that toPhoneMultiFactorInfo turns
         * into null are dropped, so the result can be shorter than the input.
         */
        fun toPhoneFactorList(factorList: List<zzaac>?): ArrayList<PhoneMultiFactorInfo?> {
            if (factorList == null || factorList.isEmpty()) {
                return ArrayList()
            }
            val res = ArrayList<PhoneMultiFactorInfo?>()
            for (factor in factorList) {
                val info = toPhoneMultiFactorInfo(factor)
                if (info != null) {
                    res.add(info)
                }
            }
            return res
        }

        /**
         * A null factor, or one whose zze() is empty, gives null. Otherwise the info is built from
         * zzd, zzc, zza and the checked zze value.
         */
        fun toPhoneMultiFactorInfo(factor: zzaac?): PhoneMultiFactorInfo? {
            return if (factor == null) {
                null
            } else if (!TextUtils.isEmpty(factor.zze())) {
                PhoneMultiFactorInfo(
                    factor.zzd(),
                    factor.zzc(),
                    factor.zza(),
                    Preconditions.checkNotEmpty(factor.zze()),
                )
            } else {
                null
            }
        }

        /**
         * Digits give 0 to 9, and 'a' to 'f' or 'A' to 'F' give 10 to 15, so 'C' gives 12. Any
         * other character throws, including 'g' and whitespace.
         */
        fun hexCharValue(c: Char): Int {
            return when {
                '0'.code <= c.code && c.code < '0'.code + 10 -> {
                    c.code - '0'.code
                }

                'a'.code <= c.code && c.code < 'a'.code + 6 -> {
                    c.code - 'a'.code + 10
                }

                'A'.code <= c.code && c.code < 'A'.code + 6 -> {
                    c.code - 'A'.code + 10
                }

                else -> {
                    throw IllegalArgumentException("Unexpected hex digit: $c")
                }
            }
        }

        /**
         * The value is added without change here, so callers must pass it ready to send: ("la",
         * "it") gives "&la=it". In buildTrackingUrl the showOnlyReserved flag receives noCookies,
         * so reserved parameters are dropped only when cookies are off.
         */
        fun buildQueryParam(
            queryParam: String,
            value: String,
            reservedParams: Set<String>,
            showOnlyReserved: Boolean,
        ): String {
            return if (reservedParams.contains(queryParam) && showOnlyReserved) {
                ""
            } else {
                "&$queryParam=$value"
            }
        }

        /**
         * Builds the message for a position index that is out of bounds.
         */
        fun indexErrorMessage(index: Int, size: Int, desc: String): String {
            // The order matters. A negative index is reported first; only then does a negative
            // size throw IllegalArgumentException instead of returning a message. Every remaining
            // case is taken to be index greater than size.
            if (index < 0) {
                return m_2.J("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                throw IllegalArgumentException(StringBuilder(26).append("negative size: ").append(size).toString())
            } else { // index > size
                return m_2.J("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        fun buildTrackingUrl(trackRequest: DataTrack, deviceId: String, forClient: Boolean, noCookies: Boolean, reservedParams: Set<String>): String {
            // The prefix is "/wt?" for client requests and "wt?" otherwise. The "p=" value joins
            // the library version with its dots removed ("5.1.2" becomes "512"), the content id,
            // the screen resolution and the timestamp with fixed zero fields between them.
            val builder = androidx.compose.foundation.layout.a_2.c(if (forClient) "/wt?" else "wt?", "p=")
            val request = trackRequest.request
            val libraryVersion = request.libraryVersion
            var customParamsQuery = ""
            val versionBuilder = builder.append(
                libraryVersion.replace(".", "", false) + "," + m_2.u(request.contentId) +
                    ",0," + request.screenResolution + ",0,0," + request.timeStamp + ",0,0,0",
            )
            val language = request.language
            val languageBuilder = android.support.v4.media.session.d_2.d(
                versionBuilder.append(buildQueryParam("la", language, reservedParams, noCookies)).toString(),
            )
            val forceNewSession = request.forceNewSession
            // Only the exact string "1" counts as a forced new session; "true" or "01" do not.
            val isNewSession = forceNewSession == "1"
            val appVersionCode = request.appVersionCode
            val appVersionName = request.appVersionName
            val sessionParams: String
            // A new session adds first-open, updated, version-name and version-code parameters,
            // each subject to buildQueryParam's reserved rule.
            if (isNewSession) {
                val sessionBuilder = StringBuilder("&one=")
                val appFirstOpen = request.appFirstOpen
                androidx.camera.core.impl.b1_2.e(sessionBuilder, appFirstOpen, "&fns=", forceNewSession)
                sessionParams = sessionBuilder
                    .append(buildQueryParam(TrackingParamKeys.APP_FIRST_OPEN, appFirstOpen, reservedParams, noCookies))
                    .append(buildQueryParam(TrackingParamKeys.APP_UPDATED, request.appUpdated, reservedParams, noCookies))
                    .append(buildQueryParam(TrackingParamKeys.APP_VERSION_NAME, appVersionName, reservedParams, noCookies))
                    .append(buildQueryParam(TrackingParamKeys.APP_VERSION_CODE, appVersionCode, reservedParams, noCookies))
                    .toString()
            } else {
                // Outside a new session, the version name and code are sent only when the tracking
                // configuration asks for them on every request.
                sessionParams = if (TrackingManager.getInstance().getConfiguration().sendAppVersionInEveryRequest()) {
                    buildQueryParam(TrackingParamKeys.APP_VERSION_NAME, appVersionName, reservedParams, noCookies) +
                        buildQueryParam(TrackingParamKeys.APP_VERSION_CODE, appVersionCode, reservedParams, noCookies)
                } else {
                    ""
                }
            }
            var trackingUrl = languageBuilder.append(sessionParams).toString()
            // Only client URLs get the cookie marker ("nc=1" when cookies are off, otherwise eid
            // with the device id) and a user-agent parameter. That parameter is built from the
            // library version, OS version, maker, model and language_country.
            if (forClient) {
                trackingUrl =
                    StringBuilder().append(trackingUrl).append('&')
                        .append(if (noCookies) "nc=1" else AccountTypeLabels.concat("eid=", deviceId))
                        .append(
                            buildQueryParam(
                                "X-WT-UA",
                                m_2.u(
                                    "Tracking Library " + request.libraryVersion + " (Android " + request.osVersion + "; " +
                                        request.deviceManufacturer + " " + request.deviceModel + "; " + language + "_" +
                                        request.country + ")",
                                ),
                                reservedParams,
                                noCookies,
                            ),
                        )
                        .toString()
            }

            val f = TrackingManager.getInstance().getUserData().isEnabled()
            // The user data value is sent under uc701 when a new session is forced or user data is
            // enabled, and only when the value is not empty; uc713=1 is added only in the enabled
            // case.
            if ((forceNewSession == "1" || f) && TrackingManager.getInstance().getUserData().getValue() != "") {
                trackingUrl = androidx.compose.foundation.layout.a_2.c(trackingUrl, "&uc701=")
                    .append(TrackingManager.getInstance().getUserData().getValue()).toString()
                if (f) {
                    trackingUrl = IdListParser.concat(trackingUrl, "&uc713=1")
                }
            }
            val resultBuilder = android.support.v4.media.session.d_2.d(trackingUrl)
            val emptyParams = arrayOf<CustomParam>()
            val customParams = trackRequest.customParams
            if ((customParams as Any) != emptyParams) {
                val paramsBuilder = StringBuilder()
                for (param in customParams) {
                    var value = param.value
                    // The prefix test uses the original name, so a "mc_param_changer" entry is
                    // sent under "mc" without the "wt_mc=" prefix.
                    if (param.name == "mc") {
                        value = m_2.u("wt_mc=") + value
                    }
                    // "mc_param_changer" is sent under the "mc" key
                    var name = "mc"
                    if (param.name != "mc_param_changer") {
                        name = param.name
                    }
                    paramsBuilder.append("&" + m_2.u(name) + "=" + m_2.u(value))
                }
                customParamsQuery = paramsBuilder.toString()
            }
            return resultBuilder.append(customParamsQuery).toString()
        }

        /**
         * Elements are joined with their toString values, so ("a", [1, 2]) gives "a/1,2" and an
         * empty list gives "a/".
         */
        fun buildPath(startPath: String, builders: List<Any>): String {
            return startPath + "/" + builders.joinToString(",")
        }

        /**
         * Throws an [IllegalArgumentException] with the formatted message if `expression` is false.
         */
        fun checkArgument(arg1: Int, errorMessageTemplate: String?, expression: Boolean) {
            // The message is built only when the check fails, so a passing check does no
            // formatting.
            if (!expression) {
                throw IllegalArgumentException(m_2.J(errorMessageTemplate, arg1))
            }
        }

        /**
         * Throws an [IllegalArgumentException] with the formatted message if `expression` is false.
         */
        fun checkArgument(arg1: Long, errorMessageTemplate: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(m_2.J(errorMessageTemplate, arg1))
            }
        }

        /**
         * Throws an [IllegalArgumentException] with the formatted message if `expression` is false.
         */
        fun checkArgument(errorMessageArg: Any?, errorMessageTemplate: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(m_2.J(errorMessageTemplate, errorMessageArg))
            }
        }

        /**
         * Throws an [IllegalArgumentException] if `expression` is false.
         */
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Throws an [IllegalArgumentException] with `errorMessage` if `expression` is false.
         */
        fun checkArgument(expression: Boolean, errorMessage: String?) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        /**
         * Throws an [IllegalArgumentException] with the message formatted from `p2` and `p3` if `b1` is false.
         */
        fun checkArgument(b1: Boolean, errorMessageTemplate: String?, p2: Any?, p3: Any?) {
            if (!b1) {
                throw IllegalArgumentException(m_2.J(errorMessageTemplate, p2, p3))
            }
        }

        /**
         * A null object throws with the class's canonical name, so String::class.java gives
         * "java.lang.String must be set"; any non-null object passes.
         */
        fun checkFieldSet(cls: Class<*>, obj: Any?) {
            if (obj == null) {
                throw IllegalStateException("${cls.canonicalName} must be set")
            }
        }

        /**
         * Valid element indexes run from 0 to size - 1, unlike checkIndex, which also accepts
         * size: index 3 with size 3 throws here. With a negative size, building the message throws
         * IllegalArgumentException before any IndexOutOfBoundsException is created.
         */
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(
                    if (index < 0) {
                        m_2.J("%s (%s) must not be negative", "index", index)
                    } else if (size < 0) {
                        throw IllegalArgumentException(
                            StringBuilder(26).append("negative size: ").append(size).toString(),
                        )
                    } else { // index >= size
                        m_2.J("%s (%s) must be less than size (%s)", "index", index, size)
                    },
                )
            }
        }

        /**
         * A non-null delegate passes. When it is null, the template must hold exactly one "%s":
         * none or several throw IllegalArgumentException about the template. Exactly one throws
         * NullPointerException with the class's canonical name in its place, so "%s is missing"
         * with String gives "java.lang.String is missing".
         */
        fun checkInjectorNotNull(delegate: dagger.android.a_2?, delegateMethod: String, rawType: Class<*>) {
            if (delegate == null) {
                if (!delegateMethod.contains("%s")) {
                    throw IllegalArgumentException("errorMessageTemplate has no format specifiers")
                } else if (delegateMethod.indexOf("%s") != delegateMethod.lastIndexOf("%s")) {
                    throw IllegalArgumentException("errorMessageTemplate has more than one format specifier")
                } else {
                    // exactly one placeholder
                    throw NullPointerException(delegateMethod.replace("%s", rawType.canonicalName))
                }
            }
        }

        /**
         * Ensures that `index` is a valid *position* in an array, list or string of
         * size `size`. A position index may range from zero to `size`, inclusive.
         *
         * @throws IndexOutOfBoundsException if `index` is negative or is greater than `size`
         * @throws IllegalArgumentException if `size` is negative
         */
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(indexErrorMessage(index, size, "index"))
            }
        }

        /**
         * Ensures that `start` and `end` specify valid *positions* in an array, list
         * or string of size `size`, and are in order. A position index may range from zero to
         * `size`, inclusive.
         *
         * @throws IndexOutOfBoundsException if either index is negative or is greater than `size`, or if
         * `end` is less than `start`
         * @throws IllegalArgumentException if `size` is negative
         */
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // Checks start first, then end, then their order. (-1, 6, 5) reports only the start
            // index, and (2, 1, 5) reports end below start.
            fun badPositionIndexes(start: Int, end: Int, size: Int): String {
                return if (start < 0 || start > size) {
                    indexErrorMessage(start, size, "start index")
                } else if (end < 0 || end > size) {
                    indexErrorMessage(end, size, "end index")
                } else {
                    // end < start
                    m_2.J(
                        "end index (%s) must not be less than start index (%s)",
                        end,
                        start,
                    )
                }
            }

            // A start above size needs no test of its own: either end is below start or end is
            // also above size.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(badPositionIndexes(start, end, size))
            }
        }

        /**
         * Throws an [IllegalStateException] with the formatted message if `expression` is false.
         */
        fun checkStateWithValue(arg: Any?, errorMessageTemplate: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(m_2.J(errorMessageTemplate, arg))
            }
        }

        /**
         * Throws an [IllegalStateException] with `errorMessage` if `expression` is false.
         */
        fun checkStateMessage(expression: Boolean, errorMessage: String?) {
            if (!expression) {
                // String.valueOf makes a null message the text "null" rather than a null message.
                throw IllegalStateException(java.lang.String.valueOf(errorMessage))
            }
        }

        @Throws(IOException::class)
        fun copyStreamToFile(file: File, stream: InputStream?) {
            try {
                stream.use {
                    file.outputStream().use { out ->
                        stream?.copyStream(out)
                    }
                }
            } catch (e: Exception) {
                AtsLogger.logError(file, "Error while copying file: ${e.localizedMessage}")
                throw e
            } finally {
                stream?.close()
            }
        }

        @Throws(IOException::class)
        fun InputStream.copyStream(outputStream: OutputStream) {
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var bytesRead = read(buffer)
            while (bytesRead >= 0) {
                outputStream.write(buffer, 0, bytesRead)
                bytesRead = read(buffer)
            }
        }

        /**
         * Only 1 selects DefaultStrategy; 0, negative and any other value give NoneStrategy.
         */
        fun createStrategy(i: Int): com.flurry.sdk.y0_2 {
            return when (i) {
                0 -> NoneStrategy()
                1 -> DefaultStrategy()
                else -> NoneStrategy()
            }
        }

        fun getDigitValue(c: Int): Int {
            // The props word shifted right by 6, minus 1, gives a decimal digit when it lands in 0
            // to 9; anything above 9 is treated as no digit.
            val props = com.ibm.icu.impl.e1_2.h.a.c(c) shr 6
            var value = props - 1
            if (value > 9) {
                value = -1
            }
            if (value < 0) {
                // The fallback covers ASCII A to Z (65 to 90), a to z (97 to 122) and their
                // fullwidth forms (65313 to 65338 and 65345 to 65370), giving 10 to 35. The final
                // check still turns these into -1: 'B' (66) gives 66 + 10 - 65 = 11, then -1. So
                // only decimal digits come out.
                value = if ((c <= 122 || c >= 65313) && c >= 65 && (c <= 90 || c >= 97) && c <= 65370 &&
                    (c <= 65338 || c >= 65345)
                ) {
                    if (c <= 122) {
                        c + 10 - (if (c > 90) 97 else 65)
                    } else if (c <= 65338) {
                        c + 10 - 65313 // Fullwidth A-Z.
                    } else {
                        c + 10 - 65345 // Fullwidth a-z.
                    }
                } else {
                    -1
                }
            }
            return if (value < 10) value else -1
        }

        fun foldCase(c: Int): Int {
            val caseProps = b1_2.f
            val props = caseProps.c.c(c)
            val delta: Int
            // When the props carry neither flag tested here, the character folds to itself.
            if (!b1_2.h(props)) {
                if (!b1_2.g(props)) {
                    return c
                }
                // toShort sign-extends the low 16 bits before the arithmetic shift, so negative
                // deltas survive: props 0xFF80 becomes -128, and shr 7 gives -1.
                delta = props.toShort().toInt() shr 7
            } else {
                // The exception slot index is props shifted right by 4, and the values read for it
                // start at the next position, trieIndex.
                val i = props shr 4
                val exceptions = caseProps.b
                val trieIndex = i + 1
                val excepWord = exceptions[i]
                // With bit 0x8000 set, 0x49 ('I') folds to 0x69 and 0x130 stays as it is; any
                // other code point goes on to the checks below.
                if ((excepWord.code and 0x8000) != 0) {
                    if (c == 0x49) {
                        return 0x69 // i
                    }
                    if (c == 0x130) {
                        return c
                    }
                }
                if ((excepWord.code and 0x200) != 0) {
                    return c
                }
                if (!b1_2.e(excepWord, 4) || !b1_2.g(props)) {
                    // Slot 1 is preferred, then slot 0; an exception word with neither slot folds
                    // the character to itself.
                    var slot = 1
                    if (!b1_2.e(excepWord, 1)) {
                        slot = 0
                        if (!b1_2.e(excepWord, 0)) {
                            return c
                        }
                    }
                    return caseProps.c(excepWord, slot, trieIndex)
                }
                delta = caseProps.c(excepWord, 4, trieIndex)
                // With bit 0x400 set, the delta read from slot 4 is subtracted instead of added.
                if ((excepWord.code and 0x400) != 0) {
                    return c - delta
                }
            }
            return c + delta
        }
    }
}
