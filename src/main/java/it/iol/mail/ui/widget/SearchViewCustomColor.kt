/*
 * Tints a platform SearchView's texts, hints and icons with a color taken from a theme table. For
 * the pearl-gray theme it also swaps in a dark search plate and a dark cursor. Two flags read from
 * R.styleable.ColorCustomizable in the attribute constructors decide whether to tint and which
 * table supplies the color. The one-argument constructor leaves both flags false, so nothing is
 * tinted. setupView runs at construction and again before every draw, and it walks the child tree
 * only when the color differs from currentTxtColor.
 */
package it.iol.mail.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.defaultfragment.DefaultFragment
import logging.Logger2

class SearchViewCustomColor : SearchView {
    private var hasCustomColorText =  false
    /**
     * Only consulted when hasCustomColorText is true. It selects Themes.colorSolidAccent instead
     * of Themes.colorText.
     */
    private var useColorTextLikeBg =  false
    private var currentTxtColor: Int? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { init(attrs) }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta: TypedArray = context.theme.obtainStyledAttributes(attrs,
                R.styleable.ColorCustomizable, 0, 0)
            try {
                hasCustomColorText = ta.getBoolean(17, false)
                useColorTextLikeBg = ta.getBoolean(15, false)
            } finally {
                ta.recycle()
            }

            setupView()
        }
    }

//    Recursively tints the texts, hints and icons of all children
    private fun setColor(viewGroup: ViewGroup, color: ColorStateList){

        // Only TextView, ImageView and ViewGroup children are touched; any other view type keeps
        // its colors. A TextView (including the EditText) gets both text and hint color, so the
        // placeholder matches the typed text.
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)

            if (child is TextView){
                child.setTextColor(color)
                child.setHintTextColor(color)
            } else if (child is ImageView){
                child.imageTintList = color
            } else if (child is ViewGroup){
                // The recursion reaches views nested inside inner containers, not just direct
                // children of the SearchView.
                setColor(child, color)
            }
        }
    }

    private fun setViewColor(color: Int){
        // Walking the whole child tree is skipped when the color is unchanged, because this runs
        // on every draw.
        if (currentTxtColor != color) {
            setColor(this, ColorStateList.valueOf(color))
            currentTxtColor = color
        }
    }

    private fun handleGrayTheme(){
        // gray theme: dark search plate background and dark cursor
        //search bar background
        findViewById<View>(context.resources.getIdentifier("android:id/search_plate", null, null))
            ?.setBackgroundResource(R.drawable.background_searchview_dark)

        // The id is resolved by name at runtime. If no matching view is found, textView is null
        // and the safe call on the newer-API branch does nothing.
        val textView: EditText? = findViewById(context.resources.getIdentifier("android:id/search_src_text", null, null))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            textView?.setTextCursorDrawable(R.drawable.cursor_search_view_dark)
        } else {
            // older versions: set the cursor through the private TextView field
            try {
                // Any failure, such as the field being absent or textView being null, is caught
                // and logged, and the cursor stays as it was.
                val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                f.isAccessible = true
                // Kotlin's indexed assignment on a Field calls Field.set, storing the drawable's
                // resource id into that field of textView.
                f[textView] = R.drawable.cursor_search_view_dark
            } catch (e: Exception) {
                Logger2.e(e)
            }
        }
    }


    private fun setupColor(colorInt: Int){
        // The try covers both the tint and the theme check. On failure the error is logged and the
        // view draws with whatever colors were set before.
        try {
            setViewColor(colorInt)
            // Unlike setViewColor, handleGrayTheme has no cache, so it runs on every call while
            // the gray theme is active.
            if (Variables.getLastTheme(context) == DefaultFragment.PEARL_GRAY_THEME){
                handleGrayTheme()
            }
        }catch (e:Exception){
            Logger2.e(e)
        }
    }

    private fun setupView() {
        if (hasCustomColorText) {
            if (useColorTextLikeBg){
                // toLong().toInt() keeps the low 32 bits, turning a stored 0xFF336699 into the
                // ARGB int -13408615.
                setupColor((Themes.colorSolidAccent[Variables.getLastTheme(context)]).toLong().toInt())
            }else{
                setupColor((Themes.colorText[Variables.getLastTheme(context)]).toLong().toInt())
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // setupView runs before super.onDraw. Children are drawn after onDraw in the same pass, so
        // they pick up a new tint in this frame.
        setupView()
        super.onDraw(canvas)
    }
}
