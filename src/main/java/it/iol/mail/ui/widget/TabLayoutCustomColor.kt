/*
 * A Material TabLayout whose background tint and tab text color follow the current theme, and
 * whose height can be forced from code. The attribute constructors read two flags from
 * R.styleable.ColorCustomizable and apply the colors at once. setupView reruns after every draw,
 * and currentBgColor and currentTxtColor skip unchanged values. setHeight stores an override that
 * onMeasure turns into an exact height spec, and it requests a new layout only when the value
 * changes.
 */
package it.iol.mail.ui.widget

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import logging.Logger2

class TabLayoutCustomColor : TabLayout {

    private var hasCustomColorBg =  false
    private var hasCustomColorText =  false
    /**
     * Null means the parent's height spec is passed through unchanged.
     */
    private var height: Int? = null

    private var currentBgColor: Int? = null
    private var currentTxtColor: Int? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { init(attrs) }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta: TypedArray = context.theme.obtainStyledAttributes(attrs,
                R.styleable.ColorCustomizable, 0, 0)
            try {
                hasCustomColorBg = ta.getBoolean(16, false)
                hasCustomColorText = ta.getBoolean(17, false)


            } finally {
                ta.recycle()
            }

            setupView()
        }

    }

    private fun setBgColor(color: Int){
        if (currentBgColor != color) {
            backgroundTintList = ColorStateList.valueOf(color)
            currentBgColor = color
        }
    }

    private fun setTxtColor(color: Int){
        if (currentTxtColor != color) {
            // ColorStateList.valueOf gives one color for every state, so selected and unselected
            // tabs share the same text color.
            setTabTextColors(ColorStateList.valueOf(color))
            currentTxtColor = color
        }
    }
    private fun setupView() {
        if (hasCustomColorBg) {
            val colors = Themes.colorGradientMain[Variables.getLastTheme(context)]
            try {
                // A stored 0xFF336699 Long becomes -13408615, the same ARGB color. A failed cast
                // logs the error and falls back to color_01.
                setBgColor((colors.second as Long).toInt())
            }catch (e:Exception){
                Logger2.e(e)
                setBgColor(ContextCompat.getColor(context, R.color.color_01))
            }
        }

        if (hasCustomColorText){
            // The lookup and conversion happen outside the try, so only failures inside
            // setTxtColor fall back to white.
            val color = (Themes.colorText[Variables.getLastTheme(context)]).toLong().toInt()
            try {
                setTxtColor(color)
            }catch (e:Exception){
                Logger2.e(e)
                setTxtColor(ContextCompat.getColor(context, R.color.white))
            }

        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        setupView()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, after setHeight(120) the tabs are measured with an EXACTLY 120 px spec,
        // whatever the parent offered.
        super.onMeasure(widthMeasureSpec,
            height?.let { MeasureSpec.makeMeasureSpec(it, MeasureSpec.EXACTLY) } ?: heightMeasureSpec)
    }

    fun setHeight(height:Int?){
        // Equal values, including null to null, skip requestLayout so no extra layout pass is
        // triggered.
        if (this.height != height){
            this.height = height
            requestLayout()
        }
    }
}
