/*
 * Collects unrelated static helpers in the companion object of a class whose own interface methods
 * do nothing or return fresh defaults. The helpers build tracking requests from a fragment or
 * activity and its package info, and activate the SDK once, wiring lifecycle, volume, HDMI and
 * state-change listeners through the shared SDK_STATE. They also compile and link OpenGL programs
 * with error logging, read range-checked system properties, build IMAP flag strings and numeric
 * range lists, approximate type markers, and reflect over bean accessors and annotations.
 * createGlProgram relies on compileAndAttachShader and checkGlError, toImapFlags relies on
 * joinWithSeparator, and isInlineClassType and hasInlineClassUpperBound call each other; apart
 * from SDK_STATE the helpers keep no state between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package omid.util

import android.app.Activity
import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.foreground.ContextHolder
import app.foreground.StateChangeNotifier
import app.foreground.ViewFocusMonitor
import app.foreground.ViewabilityController
import app.track.data.TrackRequest
import bean.BeanProperty
import builtins.BuiltinNames
import cache.CacheKey
import cachewrite.CacheWriter
import app.serial.codec.Codec
import com.flurry.sdk.t2_2
import com.flurry.sdk.y0_2
import com.melletix.k9.mail.Flag
import compat.ActivityLauncher
import components.Container
import components.Provider
import coroutines.CoroutineContextRef
import debug.DebugConfig
import descriptor.ClassInfo
import descriptor.TypeParameterInfo
import device.DeviceInfo
import device.HdmiPlugReceiver
import device.OutputDevice
import device.ScreenInfo
import diag.DiagLog
import errors.ExceptionUtils
import inlining.InlineClassChecks
import instances.DefaultComponent
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import locking.Lockable
import org.slf4j.Logger
import naming.DescriptorNames
import observer.VolumeObserver
import org.json.JSONException
import runtime.ExceptionHandlers
import runtime.RuntimeInfo
import sdk.SdkState
import support.ObjectFactory
import support.VolumeCalculator
import tracking.TrackingManager
import trackmeta.TrackedScreen
import trackmeta.TrackingParam
import typecheck.TypeCheckerContext
import typecheck.TypeSystemOps.Defaults
import typemarker.SimpleTypeRef
import typemarker.TypeMarker
import types.TypeRef
import typeutil.UpperBounds
import validation.Preconditions

/**
 * Each interface method is a no-op or returns a new default, so cache lookups through this object
 * always miss and locking gives no mutual exclusion.
 */
class SdkUtils : FileCache, ObjectFactory, Provider, Lockable {

    override fun put(key: CacheKey, writer: CacheWriter) {}

    override fun get(key: CacheKey?): File? {
        return null
    }

    /**
     * A new TreeMap is built on every call, so no two callers share a map.
     */
    override fun construct(): Any {
        return TreeMap<Any, Any>()
    }

    /**
     * The container argument is ignored; every call yields a separate DefaultComponent.
     */
    override fun create(u: Container?): Any {
        return DefaultComponent()
    }

    override fun lock() {}

    override fun unlock() {}

    companion object {
        /**
         * Used only as the log tag of the GL helpers.
         */
        private val TAG: String = "GlUtil"

        /**
         * DEFAULT_INSTANCE and ALTERNATE_INSTANCE are distinct objects, but since the class holds
         * no state they behave the same.
         */
        @JvmField
        val DEFAULT_INSTANCE: SdkUtils = SdkUtils()
        @JvmField
        val EMPTY_ARRAY : Array<Codec<*>> = arrayOf()
        @JvmField
        val ALTERNATE_INSTANCE: SdkUtils = SdkUtils()
        /**
         * Read and set by initOmid; its active flag makes activation run only once.
         */
        @JvmField
        val SDK_STATE: SdkState = SdkState()

        /**
         * Reads an int system property. Flag bit 4 replaces [min] by 1,
         * flag bit 8 replaces [max] by [Int.MAX_VALUE].
         */
        @JvmStatic
        fun getSystemPropertyInt(
            name: String,
            defaultValue: Int,
            min: Int,
            max: Int,
            flags: Int
        ): Int {
            // Example: flags = 12 with min 5 and max 10 accepts 1..Int.MAX_VALUE, while flags = 0
            // keeps 5..10. The toInt cannot lose digits, because a parsed value must lie in bounds
            // taken from Ints and the default is itself an Int.
            return getSystemPropertyLong(
                name, defaultValue.toLong(),
                if (flags and 4 != 0) 1L else min.toLong(), if (flags and 8 != 0) Int.MAX_VALUE.toLong() else max.toLong()
            ).toInt()
        }

        /**
         * Build and return a [TrackRequest] given the fragment.
         *
         * @param fragment Fragment For which to generate the [TrackRequest] info.
         * @return TrackRequest
         */
        @JvmStatic
        fun buildFragmentInfo(fragment: Fragment): TrackRequest {
            val fragmentName = getContextName(fragment)
            var packageName: String? = null
            // A detached fragment has a null context, so the package name and both app version
            // fields stay null in the request.
            if (fragment.context != null) {
                packageName = y0_2.t(fragment.context!!)
            }
            val integrationVersion = TrackingManager.instance().sdkInfo().integrationVersion()
            val versionName = TrackingManager.instance().sdkInfo().versionName()

            var gmrVersionName: String? = null
            fragment.context?.let {
                // Looks up the hosting app's own package, so the version describes the app, not
                // the SDK.
                val info = it.packageManager.getPackageInfo(it.packageName, 0)
                gmrVersionName = info.versionName
            }

            var gmrVersionCode: String? = null
            fragment.context?.let {
                val info = it.packageManager.getPackageInfo(it.packageName, 0)
                gmrVersionCode =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        info.longVersionCode.toString()
                    } else {
                        info.versionCode.toString()
                    }
            }

            return TrackRequest(
                fragmentName,
                packageName,
                integrationVersion,
                versionName,
                gmrVersionName,
                gmrVersionCode
            )
        }

        /**
         * Build and return a [TrackRequest] given the activity.
         *
         * @param lollipopAbove whether the versions are read from the [TrackingManager]; otherwise "1" is used
         * @param activity Activity For which to generate the [TrackRequest] info.
         * @return TrackRequest
         */
        @JvmStatic
        fun buildActivityInfo(lollipopAbove: Boolean, activity: Activity): TrackRequest {
            val fragmentName = getContextName(activity)
            val packageName = y0_2.t(activity)

            // When lollipopAbove is false, both SDK version fields are the literal "1" instead of
            // TrackingManager values.
            val integrationVersion =
                if (lollipopAbove) {
                    TrackingManager.instance().sdkInfo().integrationVersion()
                } else {
                    "1"
                }

            val versionName =
                if (lollipopAbove) {
                    TrackingManager.instance().sdkInfo().versionName()
                } else {
                    "1"
                }

            var gmrVersionName: String? = null
            // An activity always has a package manager, so unlike the fragment variant both app
            // version fields are always filled.
            val infoG = activity.packageManager.getPackageInfo(activity.packageName, 0)
            gmrVersionName = infoG.versionName

            var gmrVersionCode: String? = null
            val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
            gmrVersionCode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    info.longVersionCode.toString()
                } else {
                    info.versionCode.toString()
                }
            return TrackRequest(
                fragmentName,
                packageName,
                integrationVersion,
                versionName,
                gmrVersionName,
                gmrVersionCode
            )
        }

        /**
         * Logs a JSONException under the OMIDLIB tag.
         *
         * @param statusString The message to log
         * @param e            Exception thrown
         */
        @JvmStatic
        fun logJsonError(statusString: String?, e: JSONException?) {
            if (DebugConfig.enabled) {
                TextUtils.isEmpty(statusString)
            }
            Log.e("OMIDLIB", statusString, e)
        }

        /**
         * Activates the SDK once: registers the lifecycle, volume and HDMI listeners
         * and captures the device state.
         */
        @JvmStatic
        fun initOmid(context: Context) {
            // The active flag is set before any registration, so a repeat call returns at once,
            // even one made after a failure part-way through.
            val state = SDK_STATE
            val applicationContext = context.applicationContext
            Preconditions.checkNotNull(applicationContext, "Application Context cannot be null")
            if (!state.active) {
                state.active = true
                val controller = ViewabilityController.getInstance()
                val calculator = VolumeCalculator()
                // The no-argument Handler binds to the calling thread's Looper, so this must run
                // on a thread that has one; the volume observer posts there.
                val handler = Handler()
                controller.volumeObserver = VolumeObserver(handler, applicationContext, calculator, controller)
                val focusMonitor = ViewFocusMonitor.INSTANCE
                // Lifecycle callbacks can be registered only on an Application, so for other
                // context types both the focus monitor and the state monitor skip registration.
                val isApplication = applicationContext is Application
                if (isApplication) {
                    (applicationContext as Application).registerActivityLifecycleCallbacks(focusMonitor)
                }
                // These static holders for UI mode, density and window manager are filled once
                // here from the application context.
                DeviceInfo.uiModeManager = applicationContext.getSystemService("uimode") as UiModeManager?
                @Suppress("UNUSED_VARIABLE")
                val previousWindowManager = ScreenInfo.windowManager
                ScreenInfo.density = applicationContext.resources.displayMetrics.density
                ScreenInfo.windowManager = applicationContext.getSystemService("window") as WindowManager?
                @Suppress("UNUSED_VARIABLE")
                val outputState = OutputDevice.current
                val filter = IntentFilter("android.media.action.HDMI_AUDIO_PLUG")
                // The HDMI receiver is registered on the application context and is not
                // unregistered by any code here.
                applicationContext.registerReceiver(HdmiPlugReceiver(), filter)
                ContextHolder.instance.context = applicationContext.applicationContext
                val notifier = StateChangeNotifier.INSTANCE
                // The notifier has its own started guard. The listener is set and running enabled
                // before the initial state is computed and sent, so the first notification reaches
                // the notifier; notifier.state then mirrors it.
                if (!notifier.started) {
                    val monitor = notifier.monitor
                    if (isApplication) {
                        (applicationContext as Application).registerActivityLifecycleCallbacks(monitor)
                    }
                    monitor.listener = notifier
                    monitor.running = true
                    monitor.state = monitor.computeState()
                    monitor.notifyState(monitor.state)
                    notifier.state = monitor.state
                    notifier.started = true
                }
            }
        }

        /**
         * Compiles a shader of the given type and attaches it to the program.
         */
        @JvmStatic
        fun compileAndAttachShader(type: Int, program: Int, source: String?) {
            val shader = GLES20.glCreateShader(type)
            GLES20.glShaderSource(shader, source) // add the source code to the shader and compile it
            GLES20.glCompileShader(shader)
            val compileStatus = intArrayOf(0)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0)
            // A failed compile is only logged with the info log and source; the shader is still
            // attached, so the failure shows again at link time in createGlProgram.
            if (compileStatus[0] != GLES20.GL_TRUE) {
                val info: String? = GLES20.glGetShaderInfoLog(shader)
                val infoLog = "$info, source: $source"
                Log.e(
                    TAG,
                    infoLog
                )
            }
            GLES20.glAttachShader(program, shader)
            // Deleting right after attaching only marks the shader; GL frees it once it is
            // detached or its program is deleted, so the program keeps it.
            GLES20.glDeleteShader(shader)
            checkGlError()
        }

        /**
         * GL can hold several error flags and glGetError returns and clears one per call, so the
         * loop drains them until GL_NO_ERROR.
         */
        @JvmStatic
        fun checkGlError() {
            var error: Int
            // Log every pending GL error.
            while (GLES20.glGetError().also { error = it } != GLES20.GL_NO_ERROR) {
                val errorText: String? = GLU.gluErrorString(error)
                val msg = errorText.toString().run {
                    if (isNotEmpty()) {
                        "glError $this"
                    } else {
                        "glError $this"
                    }
                }
                Log.e(TAG, msg)
            }
        }

        @JvmStatic
        fun isSdkVersionSupported(): Boolean {
            // Returns false and logs an error when the check against JELLY_BEAN (API 16) fails,
            // otherwise true.
            if (!t2_2.e(Build.VERSION_CODES.JELLY_BEAN)) {
                Logger.log(
                    Log.ERROR,
                    String.format(Locale.getDefault(), "Device SDK Version older than %d", 16)
                )
                return false
            }
            return true
        }

        @JvmStatic
        fun getSystemPropertyLong(name: String, defaultValue: Long, min: Long, max: Long): Long {
            var value: Long
            var str: String? = null
            @Suppress("UNUSED_VARIABLE")
            val processors = RuntimeInfo.processors
            // A SecurityException is treated like an unset property, so the default is used.
            try {
                str = System.getProperty(name)
            } catch (e1: SecurityException) {
                // do nothing
            }
            // The default is returned as given and is not checked against min..max.
            if (str == null) {
                value = defaultValue
            } else {
                // Text that is not a Long, such as "abc", throws IllegalStateException naming the
                // property and value.
                value = str.toLongOrNull() ?: throw IllegalStateException("System property '" + name + "' has unrecognized value '" + str + "'".toString())
                // Bounds are inclusive: "10" with 1..10 returns 10, while "42" throws
                // IllegalStateException.
                check(value in min..max) { "System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value + '\''.toString() }
            }
            return value
        }

        @JvmStatic
        fun toImapFlags(flags: Iterable<Flag>, forwardedFlag: Boolean): String {
            val temp: ArrayList<String> = ArrayList()
            for (flag in flags) {
                if (flag == Flag.SEEN) {
                    temp.add("\\Seen")
                } else if (flag == Flag.DELETED) {
                    temp.add("\\Deleted")
                } else if (flag == Flag.ANSWERED) {
                    temp.add("\\Answered")
                } else if (flag == Flag.FLAGGED) {
                    temp.add("\\Flagged")
                } else if (flag == Flag.FORWARDED && forwardedFlag) {
                    temp.add("\$Forwarded")
                } else if (flag == Flag.DRAFT) {
                    temp.add("\\Draft")
                }
            }
            // joinWithSeparator returns null only for a null collection, so the !! cannot throw;
            // no flags give "".
            return joinWithSeparator(" ", temp)!!
        }

        @JvmStatic
        fun createGlProgram(vertexSource: String?, fragmentSource: String?): Int {
            // Order: create the program, attach the vertex then fragment shader, link, and check
            // the link status.
            val program = GLES20.glCreateProgram()
            checkGlError()
            compileAndAttachShader(GLES20.GL_VERTEX_SHADER, program, vertexSource)
            compileAndAttachShader(GLES20.GL_FRAGMENT_SHADER, program, fragmentSource)
            GLES20.glLinkProgram(program)
            val linkStatus = intArrayOf(0)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
            // A link failure is only logged and the handle is still returned, so a nonzero result
            // does not by itself mean the program linked.
            if (linkStatus[0] != GLES20.GL_TRUE) {
                val msg = "Unable to link shader program: \n".run {
                    val programLog: String? = GLES20.glGetProgramInfoLog(program)
                    val info = programLog.toString()
                    if (info.isNotEmpty()) {
                        "Unable to link shader program: \n$info"
                    } else {
                        "Unable to link shader program: \n$info"
                    }
                }
                Log.e(TAG, msg)
            }
            // Drains any GL errors raised by linking before the handle is returned.
            checkGlError()
            return program
        }

        /**
         * Replaces type parameters and wrapper types by their bound or wrapped type,
         * keeping the nullability; returns null on a cycle or when nothing can be found.
         */
        @JvmStatic
        fun approximateType(start: TypeMarker, visited: HashSet<Any?>): TypeMarker? {
            val typeCheckerContext = TypeCheckerContext.INSTANCE

            // Each step makes at most one recursive call, so visited holds the chain of
            // constructors so far; meeting one again means a cycle and yields null.
            val constructor = typeCheckerContext.typeConstructor(start)
            if (!visited.add(constructor)) return null
            // Non-null only when the constructor is a type parameter.
            val iClassifier = Defaults.getTypeParameterClassifier(constructor)

            if (iClassifier != null) {
                val supertype = Defaults.getRepresentativeBound(iClassifier)
                // A type parameter is replaced by its representative bound, approximated first; a
                // null from the bound propagates.
                val approxedSuper = approximateType(supertype, visited) ?: return null
                val needsApproximation =
                    Defaults.isWrapperClass(typeCheckerContext.typeConstructor(supertype))
                            || (supertype is SimpleTypeRef
                            && Defaults.isPrimitive(supertype))
                // For a nullable parameter whose bound is a wrapper or primitive and approximates
                // to a primitive simple type, the raw bound made nullable is returned, e.g. T?
                // with T : Int gives Int?.
                if (approxedSuper is SimpleTypeRef
                    && Defaults.isPrimitive(approxedSuper)
                    && Defaults.isNullable(start)
                    && needsApproximation
                ) {
                    return typeCheckerContext.makeNullable(supertype)
                }
                // Otherwise the marked nullability of start is carried onto the approximation when
                // it is not already nullable.
                if (!Defaults.isNullable(approxedSuper) && typeCheckerContext.isMarkedNullable(start)) {
                    return typeCheckerContext.makeNullable(approxedSuper)
                }
                return approxedSuper
            }

            // Wrapper types are unwrapped and approximated; a missing wrapped type gives null.
            if (Defaults.isWrapperClass(constructor)) {
                val intersectionSuper = Defaults.getWrappedType(start) ?: return null
                val approxedSuper = approximateType(intersectionSuper, visited) ?: return null
                if (!Defaults.isNullable(start)) {
                    return approxedSuper
                }
                // A nullable wrapper stays as it is when its approximation is already nullable or
                // a primitive simple type; otherwise the approximation is made nullable.
                if (Defaults.isNullable(approxedSuper)
                    || (approxedSuper is SimpleTypeRef
                    && Defaults.isPrimitive(approxedSuper))
                )

                    return start
                return typeCheckerContext.makeNullable(approxedSuper)
            }

            // Any other type is returned unchanged.
            return start
        }

        @Suppress("Unused")
        @JvmStatic
        fun decapitalize(string: String?): String? {
            // Only the first character is lowercased, under Locale.US so the default locale cannot
            // change it: "URL" becomes "uRL", and null or "" come back as given.
            return if (string.isNullOrEmpty()) string
            else string.substring(0, 1).lowercase(Locale.US) +
                    if (string.length > 1) string.substring(1) else ""
        }

        @Suppress("Unused")
        @JvmStatic
        fun toQuotedString(value: String): String {
            // Backslashes are doubled before quotes are escaped; the reverse order would double
            // the backslashes added for quotes. Example: a"b\ becomes "a\"b\\".
            val escaped = value.replace("\\", "\\\\")
                .replace("\"", "\\\"")
            val out = StringBuilder("\"")
            out.append(escaped)
                .append("\"")
            return out.toString()
        }

        /**
         * Convert the supplied time into a UTC date string (day-Mon-year, e.g. 5-Jan-2020)
         *
         * @param time For formatting
         * @return Formatted String
         */
        @JvmStatic
        fun formatDate(time: Long?): String {
            // Calendar.MONTH is zero-based, so it indexes this array directly.
            val months = arrayOf(
                "Jan", "Feb", "Mar", "Apr", "May", "Jun",
                "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
            )

            val cal = Calendar.getInstance()
            // A null time throws NullPointerException here.
            cal.timeInMillis = time!!
            // Setting the zone after the millis makes Calendar recompute its fields in UTC.
            // Example: 0 gives "1-Jan-1970", with the day not zero-padded.
            cal.timeZone = TimeZone.getTimeZone("UTC")
            return String.format(
                "%s-%s-%s",
                cal[Calendar.DAY_OF_MONTH],
                months[cal[Calendar.MONTH]],
                cal[Calendar.YEAR]
            )
        }

        /**
         * Parses a comma-separated string of unsigned 32-bit numbers and colon-separated
         * ranges (e.g. '5:10'). Single numbers are kept as they are, ranges are expanded
         * to every number they span, in either direction. Invalid elements are skipped.
         *
         * @param commaSeparated String Comma separated string
         * @return The valid numbers as strings
         */
        @JvmStatic
        fun parseRanges(commaSeparated: String?): ArrayList<String> {
            val rangeList = ArrayList<String>()
            // A null input gives an empty list.
            if (commaSeparated == null) {
                return rangeList
            }
            // Only trailing empty elements are dropped; an empty middle element fails parsing and
            // is skipped with a warning. Example: "5,3:1,x" gives 5, 3, 2, 1.
            for (name in commaSeparated.split(",").dropLastWhile { it.isEmpty() }) {
                if (name.indexOf(':') == -1) {
                    // Single numbers are kept as their original text, so "007" stays "007" rather
                    // than "7".
                    if (isInInt32Range(name)) {
                        rangeList.add(name)
                    }
                } else {
                    rangeList.addAll(expandRange(name))
                }
            }
            return rangeList
        }

        /**
         * Both unparsable text and values outside 0..4294967295 log a DiagLog warning and return
         * false.
         */
        private fun isInInt32Range(num: String): Boolean {
            try {
                if (isUnsigned32(java.lang.Long.parseLong(num))) {
                    return true
                }
            } catch (e: NumberFormatException) {
                // reported below
            }
            DiagLog.warn()
            return false
        }

        private fun expandRange(range: String): ArrayList<String> {
            val values = ArrayList<String>()
            try {
                val colon = range.indexOf(':')
                // A colon in first position, as in ":5", yields nothing, and a second colon makes
                // the end unparsable, so "1:2:3" is skipped silently; only out-of-range bounds log
                // a warning.
                if (colon > 0) {
                    var start = java.lang.Long.parseLong(range.substring(0, colon))
                    val end = java.lang.Long.parseLong(range.substring(colon + 1))
                    if (isUnsigned32(start) && isUnsigned32(end)) {
                        // Ascending when start < end, otherwise descending, both inclusive: "3:1"
                        // gives 3, 2, 1 and equal bounds "4:4" give one value "4".
                        if (start < end) {
                            while (start <= end) {
                                values.add(start.toString())
                                start++
                            }
                        } else {
                            while (start >= end) {
                                values.add(start.toString())
                                start--
                            }
                        }
                    } else {
                        DiagLog.warn()
                    }
                }
            } catch (e: NumberFormatException) {
                // malformed bounds are skipped
            }
            return values
        }

        private fun isUnsigned32(value: Long): Boolean {
            // Masks off the low 32 bits; any remaining bit means negative or above 4294967295, so
            // -1 and 4294967296 fail while 0 and 4294967295 pass.
            return (value and 0xffffffffL.inv()) == 0L
        }

        /**
         * Builds the context name of the element: its package and simple class name,
         * or the contextName of its [TrackedScreen] annotation when that is set.
         *
         * @param element Element For which to generate the context name
         * @return A Context name string
         */
        @JvmStatic
        fun getContextName(element: Any): String {
            var elementName = StringBuilder()
            // The default is "<package>.<SimpleName>"; a class with no package object gets the
            // literal text "null" as prefix.
            elementName.append(element.javaClass.`package`?.name)
                .append('.')
                .append(
                    element
                        .javaClass
                        .simpleName
                )
                .toString()

            if (element.javaClass.isAnnotationPresent(TrackedScreen::class.java)) {
                val annotation: TrackedScreen? = element.javaClass.getAnnotation(TrackedScreen::class.java)

                // An annotation with an empty contextName keeps the class-based name.
                if (annotation != null && annotation.contextName.isNotEmpty()) {
                    elementName = StringBuilder(annotation.contextName)
                }
            }
            return elementName.toString()
        }

        @JvmStatic
        fun getBeanProperties(beanType: Class<*>): Array<BeanProperty> {
            val props: MutableMap<String, BeanProperty> = HashMap()
            // Class.methods includes inherited public methods, so getClass yields a "class"
            // property.
            for (method in beanType.methods) {
                val methodName = method.name

                val isGetter = methodName.startsWith("get") && methodName.length > 3
                val isSetter = methodName.startsWith("set") && methodName.length > 3

                if (!isGetter && !isSetter) {
                    continue
                }

                val propName = decapitalize(methodName.substring(3))!!

                // The entry is created before the parameter checks, so a name seen only on invalid
                // accessors still appears with no type or setter.
                val prop = props.getOrPut(propName) { BeanProperty(propName) }

                val paramTypes = method.parameterTypes

                // A valid setter always sets the type: a getter met first is overwritten by it,
                // and a getter met after it is skipped.
                if (isSetter) {
                    if (paramTypes.size != 1) {
                        // invalid setter
                        continue
                    }
                    prop.setter = method
                    prop.type = paramTypes[0]
                } else {
                    if (paramTypes.isNotEmpty() || prop.type != null) {
                        // invalid getter or a getter after setter
                        continue
                    }
                    prop.type = method.returnType
                }
            }
            // Taken from a HashMap, so the array order is unspecified.
            return props.values.toTypedArray()
        }

        @JvmStatic
        fun getTrackingParams(element: Any): Array<TrackingParam> {
            // Returns the annotation's parameters, or an empty array when the class is not
            // annotated or declares none.
            var annotation: TrackedScreen? = null
            var trackingParams: Array<TrackingParam> = arrayOf()

            if (element.javaClass.isAnnotationPresent(TrackedScreen::class.java)) {
                annotation = element.javaClass.getAnnotation(TrackedScreen::class.java)

                if (annotation != null && annotation.trackingParams.isNotEmpty()) {
                    trackingParams = annotation.trackingParams
                }
            }
            return trackingParams
        }

        /**
         * Passes the exception to every registered handler, then to the thread's
         * uncaught exception handler, unless a handler reports it as processed.
         */
        @JvmStatic
        fun handleCoroutineException(context: CoroutineContextRef, exception: Throwable) {
            // ExceptionSuccessfullyProcessed from any handler ends all handling at once, including
            // the report to the thread handler.
            for (handler in ExceptionHandlers.handlers) {
                try {
                    handler.handleException(context, exception)
                } catch (processed: ExceptionSuccessfullyProcessed) {
                    return
                } catch (t: Throwable) {
                    val error: Throwable
                    // A handler that rethrows the same exception reports it as is; any other
                    // failure is wrapped, with the original added as suppressed. The loop then
                    // goes on, so the thread handler may be called more than once.
                    if (exception === t) {
                        error = exception
                    } else {
                        error = RuntimeException("Exception while trying to handle coroutine exception", t)
                        ExceptionUtils.addSuppressed(error, exception)
                    }
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, error)
                }
            }
            // Attaching the diagnostic context is best effort; a failure there is ignored so the
            // final report still happens.
            try {
                ExceptionUtils.addSuppressed(exception, DiagnosticCoroutineContextException(context))
            } catch (ignored: Throwable) {
            }
            val thread = Thread.currentThread()
            // Reached only when no handler reported the exception as processed.
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        /**
         * Whether the type is a type parameter whose representative upper bound is an inline class type.
         */
        @JvmStatic
        fun hasInlineClassUpperBound(type: TypeRef): Boolean {
            val classifier = type.constructorRef().declaredClassifier()
            // Any classifier that is not a type parameter gives false.
            val typeParameter = classifier as? TypeParameterInfo ?: return false
            // Calls isInlineClassType, which can call back here, so a chain such as T : U, U :
            // SomeInline also counts.
            return isInlineClassType(UpperBounds.representativeUpperBound(typeParameter))
        }

        @JvmStatic
        fun joinWithSeparator(separator: String?, items: Collection<*>?): String? {
            // A null collection gives null and an empty one gives "".
            if (items == null) {
                return null
            }
            val builder = StringBuilder()
            var first = true
            for (item in items) {
                if (first) {
                    first = false
                } else {
                    // StringBuilder appends null as text, so a null separator or null item shows
                    // as "null". Example: ", " with [1, 2] gives "1, 2".
                    builder.append(separator)
                }
                builder.append(item)
            }
            return builder.toString()
        }

        /**
         * Creates a LinkedHashMap whose capacity holds the expected size without rehashing.
         */
        @JvmStatic
        fun <K, V> newLinkedHashMap(expectedSize: Int): LinkedHashMap<K, V> {
            // Sized so the default load factor of 0.75 is not exceeded at expectedSize: 12 gives
            // 17, 2 gives 3, and 2^30 or more gives Int.MAX_VALUE. An expectedSize below -1 gives
            // a negative capacity, which LinkedHashMap rejects with IllegalArgumentException.
            return LinkedHashMap(
                if (expectedSize < 3) expectedSize + 1
                else if (expectedSize < 1073741824) (expectedSize / 0.75f + 1.0f).toInt()
                else Int.MAX_VALUE
            )
        }

        @JvmStatic
        fun openUri(context: Context, uri: Uri?) {
            // A null URI does nothing.
            if (uri == null) {
                return
            }
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start
            // the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityLauncher.startActivity(context, intent, null)
        }

        /**
         * Whether the type is an inline class type (other than the excluded built-in one)
         * or a type parameter bounded by one.
         */
        @JvmStatic
        fun isInlineClassType(type: TypeRef): Boolean {
            val classifier = type.constructorRef().declaredClassifier()
            // The cast to ClassInfo is reached only once isInlineClass has passed; the excluded
            // built-in class is matched by its fully qualified name.
            return (classifier != null
                    && InlineClassChecks.isInlineClass(classifier)
                    && DescriptorNames.fqNameOf(classifier as ClassInfo) != BuiltinNames.EXCLUDED_CLASS)
                    || hasInlineClassUpperBound(type)
        }
    }
}
