/*
 * A SwitchCompat whose thumb and track tints come from the theme's colorGradientAccent pair and
 * whose background drawable follows dark mode. It also offers a checked-change callback that
 * carries a list of User objects. The attribute constructors read the flag and drawables from
 * R.styleable.ColorCustomizable and apply them. setupView reruns after every draw, and
 * currentThumbColor and currentTrackColor keep unchanged tints from being rebuilt. myListener
 * outlives the platform listener, so silentlySetChecked can detach it, change the state and
 * reattach it without a callback firing.
 */
package it.iol.mail.ui.widget

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables

class SwitchCustomColor : SwitchCompat {
    private var hasCustomColorBg =  false
    private var currentBg: Drawable? = null
    private var backgroundDark: Drawable? = null
    private var backgroundLight: Drawable? = null
    /**
     * The gray used for disabled and non-checked thumb states and for the track when the switch is
     * not clickable.
     */
    val LIGHT_GRAY_SWITCH = -0x70708

    /**
     * The thumb and track caches are independent, so one tint can be rebuilt without the other.
     */
    private var currentThumbColor: Int? = null
    private var currentTrackColor: Int? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { init(attrs) }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta: TypedArray = context.theme.obtainStyledAttributes(attrs,
                R.styleable.ColorCustomizable, 0, 0)
            try {
                hasCustomColorBg = ta.getBoolean(16, false)
                backgroundDark =  ta.getDrawable(0)
                backgroundLight = ta.getDrawable(1)

            } finally {
                ta.recycle()
            }

            setupView()
        }
    }

    private fun setBg(bg: Drawable?){
        if(bg != null && currentBg != bg){
            background = bg
            currentBg = bg
        }
    }

    private fun setBgColor(trackColor: Int, thumbColor: Int){
        // ColorStateList picks the first state set that matches, so order decides the result:
        // disabled comes first, then checked, and the empty set matches everything else. For
        // example, disabled and checked gives LIGHT_GRAY_SWITCH; enabled and unchecked also gives
        // LIGHT_GRAY_SWITCH.
        if (currentThumbColor != thumbColor) {
//           the thumb takes the theme color only when checked and clickable
            thumbTintList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf()
                ),
                intArrayOf(
                    LIGHT_GRAY_SWITCH,
                    if (isClickable) thumbColor else LIGHT_GRAY_SWITCH,
                    LIGHT_GRAY_SWITCH
                )
            )
            // isClickable is read only while the list is built. Because a rebuild happens only
            // when thumbColor changes, a later clickability change keeps the old list until the
            // color changes.
            currentThumbColor = thumbColor
        }

        // On API levels below N, trackTintList is never assigned and the track keeps its default
        // tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (currentTrackColor != trackColor) {
                // Unchecked gives Color.LTGRAY. Any other state gives trackColor, or
                // LIGHT_GRAY_SWITCH if the switch was not clickable when the list was built.
                trackTintList =
                    ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_checked),
                            intArrayOf()
                        ),
                        intArrayOf(
                            Color.LTGRAY,
                            if (isClickable) trackColor else LIGHT_GRAY_SWITCH
                        )
                    )
                currentTrackColor = trackColor
            }
        }

    }

    private fun setupView() {
        if (hasCustomColorBg) {
            val colors = Themes.colorGradientAccent[Variables.getLastTheme(context)]
            try {
                // first tints the track and second tints the thumb. If either cast throws, both
                // fall back together to gray and color_01, without logging.
                setBgColor((colors.first as Long).toInt(), (colors.second as Long).toInt())
            }catch (e:Exception){
                setBgColor(ContextCompat.getColor(context, R.color.gray), ContextCompat.getColor(context, R.color.color_01))
            }
        }

        if (Variables.getLastDarkModeStatus(context)){
            setBg(backgroundDark)
        } else {
            setBg(backgroundLight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Runs after super.onDraw, so a tint change here shows from the next frame.
        setupView()
    }

    /**
     * Kept even when the platform listener is cleared, so toggleListener(true) can restore it.
     */
    private var myListener: CustomOnCheckedChangeListener? = null

    interface CustomOnCheckedChangeListener {
        fun onCheckedChanged(users:List<User>, isChecked: Boolean)
    }

    /**
     * Registers [listener] so that every change of the checked state is reported
     * together with [users]; a null listener removes the callback.
     * */

    fun setOnCheckedChangeListener(listener: CustomOnCheckedChangeListener?, users: List<User>) {
        if (listener != null) {
            myListener = listener
            // The lambda captures this users list. Each call replaces the previous lambda along
            // with the list it held.
            setOnCheckedChangeListener { _, isChecked ->
                myListener?.onCheckedChanged(users, isChecked)
            }
        } else {
            // Only the platform listener is removed; myListener keeps its value.
            setOnCheckedChangeListener(null)
        }
    }

    /**
     * Re-enabling uses the stored myListener. If none was ever set, it passes null, which simply
     * leaves the switch without a callback.
     */
    private fun toggleListener(enableCallback: Boolean, users: List<User>) {
        if (enableCallback) {
            setOnCheckedChangeListener(myListener, users)
        } else {
            setOnCheckedChangeListener(null, users)
        }
    }

    /**
     * Silently (without callback) sets checked status of switch widget.
     * */
    fun silentlySetChecked(isChecked: Boolean, users: List<User>){
        // Nothing happens when the state already matches. Otherwise, for example, an unchecked
        // switch given true is detached, checked with no callback, and reattached with this users
        // list, so a later user tap reports (users, false).
        if (isChecked != this.isChecked) {
            toggleListener(false, users)
            this.isChecked = isChecked
            toggleListener(true, users)
        }
    }
}
