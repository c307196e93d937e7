/*
 * Builds and fills a toolbar overflow popup. make creates the PopupWindow around an inflated
 * content layout. addItem and addSpamItem insert buttons into it, setFirstItem styles the button
 * the layout already holds, and setEnableBtn later toggles chosen buttons by their order in the
 * view tree. Every styling path uses the same scheme: full primary text color and a gray icon when
 * enabled, and text at alpha 80 with a gray30 icon when not. The content view from make must be in
 * place before the other methods are used on the window.
 */
package it.iol.mail.ui.widget

import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.view.forEach

import app.folder.FolderType

import it.iol.mail.R

import java.util.concurrent.atomic.AtomicInteger

object PopupWindowFactory {

    /**
     * Each new item is added at index 0 of the content view, so items appear in reverse order of
     * the calls.
     */
    fun addItem(
        context: Context,
        window: PopupWindow,
        txt: String?,
        iconRectDrawable: Int,
        enabled: Boolean = true,
        action: () -> Unit
    ) {
        (LayoutInflater.from(context).inflate(R.layout.item_toolbar_other, null) as LinearLayout).run {
            findViewById<Button>(R.id.button).run {
                text = txt
                setTextColor(if (enabled) {
                    ContextCompat.getColor(
                        context, R.color.color_dark_toggle_primary
                    )
                } else {
                    // Alpha 80 of 255 leaves the text about 31% opaque.
                    ColorUtils.setAlphaComponent(ContextCompat.getColor(
                        context, R.color.color_dark_toggle_primary
                    ), 80)
                })
                // If the icon resource yields no drawable, the button is shown without an icon but
                // is still styled and wired.
                ContextCompat.getDrawable(context, iconRectDrawable)?.run {
                    val wrappedDrawable = DrawableCompat.wrap(this)
                    DrawableCompat.setTint(
                        wrappedDrawable.mutate(),
                        if (enabled) {
                            ContextCompat.getColor(
                                context, R.color.gray
                            )
                        } else {
                            ContextCompat.getColor(
                                context, R.color.gray30
                            )
                        }
                    )
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to the intrinsic size first.
                    wrappedDrawable.setBounds(
                        0,
                        0,
                        wrappedDrawable.intrinsicWidth,
                        wrappedDrawable.intrinsicHeight
                    )
                    setCompoundDrawables(
                        wrappedDrawable, null, null, null
                    )
                }
                isEnabled = enabled
                // The action runs before the popup is dismissed.
                setOnClickListener {
                    action()
                    window.dismiss()
                }
            }
            (window.contentView as ViewGroup).addView(this, 0)
        }
    }

    /**
     * INBOX, REGULAR and ARCHIVE get the normal text and action, SPAM gets the spam text and
     * action, and any other folder type adds nothing.
     */
    fun addSpamItem(
        context: Context,
        window: PopupWindow,
        action: () -> Unit,
        txt: String?,
        spamAction: () -> Unit,
        spamTxt: String?,
        iconRectDrawable: Int,
        folderType: FolderType,
        enabled: Boolean = true
    ) {
        when (folderType) {
            FolderType.INBOX, FolderType.REGULAR, FolderType.ARCHIVE -> {
                addItem(context, window, txt, iconRectDrawable, enabled, action)
            }
            FolderType.SPAM -> {
                addItem(context, window, spamTxt, iconRectDrawable, enabled, spamAction)
            }
            else -> {
            }
        }
    }

    fun make(context: Context, width: Int, widthWrapContent: Boolean = false): PopupWindow {
        return PopupWindow(context).run {
            val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.popup_toolbar_other, null
            ) as ViewGroup
            isOutsideTouchable = true
            isTouchable = true
            isFocusable = true
            // Above LOLLIPOP the window has no background drawable and an elevation of 20. On
            // LOLLIPOP and older, the end separator is shown and a transparent background is set
            // instead.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                setBackgroundDrawable(null)
                elevation = 20f
            } else {
                view.findViewById<View>(R.id.separator_end).visibility = View.VISIBLE
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            contentView = view
            this.width = width
            // Height always wraps the content; only the width comes from the caller.
            this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this
        }
    }

    /**
     * Walks the view tree depth-first, numbering every Button it meets with the shared counter,
     * and restyles only those whose number is in buttoned. The counter advances for every Button,
     * listed or not, and is passed into each recursive call, so numbering runs across nested
     * groups. Buttons A, then a group holding B and C, get 0, 1 and 2, and buttoned [1] touches
     * only B. Views that are neither Button nor ViewGroup are skipped.
     */
    fun setEnableBtn(
        context: Context,
        boolean: Boolean,
        view: View?,
        buttoned: List<Int>,
        index: AtomicInteger = AtomicInteger(0)
    ) {
        when (view) {
            is Button -> {
                if (index.getAndIncrement() in buttoned) {
                    view.run {
                        setTextColor(if (boolean) {
                            ContextCompat.getColor(
                                context, R.color.color_dark_toggle_primary
                            )
                        } else {
                            ColorUtils.setAlphaComponent(ContextCompat.getColor(
                                context, R.color.color_dark_toggle_primary
                            ), 80)
                        })
                        // compoundDrawables holds left, top, right and bottom, so only the left
                        // icon is re-tinted. A button without one gets only its text color and
                        // enabled state changed.
                        compoundDrawables.firstOrNull()?.run {
                            val wrappedDrawable = DrawableCompat.wrap(this)
                            DrawableCompat.setTint(
                                wrappedDrawable.mutate(),
                                if (boolean) {
                                    ContextCompat.getColor(
                                        context, R.color.gray
                                    )
                                } else {
                                    ContextCompat.getColor(
                                        context, R.color.gray30
                                    )
                                }
                            )
                            wrappedDrawable.setBounds(
                                0,
                                0,
                                wrappedDrawable.intrinsicWidth,
                                wrappedDrawable.intrinsicHeight
                            )
                            view.setCompoundDrawables(
                                wrappedDrawable, null, null, null
                            )
                        }
                        isEnabled = boolean
                    }
                }
            }
            is ViewGroup -> {
                view.forEach { child ->
                    setEnableBtn(context, boolean, child, buttoned, index)
                }
            }
        }
    }

    /**
     * Restyles the btn_first button already present in the popup layout and returns that Button. A
     * null btnText leaves it without a label.
     */
    fun setFirstItem(context: Context,
                     popupWindow: PopupWindow,
                     btnIcon: Int,
                     btnText: String? = null,
                     enabled: Boolean = true) = popupWindow.run {
        contentView.findViewById<Button>(R.id.btn_first).apply {
            text = btnText
            setTextColor(if (enabled) {
                ContextCompat.getColor(
                    context, R.color.color_dark_toggle_primary
                )
            } else {
                ColorUtils.setAlphaComponent(ContextCompat.getColor(
                    context, R.color.color_dark_toggle_primary
                ), 80)
            })
            ContextCompat.getDrawable(context, btnIcon)?.run {
                val wrappedDrawable = DrawableCompat.wrap(this)
                DrawableCompat.setTint(
                    wrappedDrawable.mutate(),
                    if (enabled) {
                        ContextCompat.getColor(
                            context, R.color.gray
                        )
                    } else {
                        ContextCompat.getColor(
                            context, R.color.gray30
                        )
                    })
                wrappedDrawable.setBounds(
                    0,
                    0,
                    wrappedDrawable.intrinsicWidth,
                    wrappedDrawable.intrinsicHeight
                )
                setCompoundDrawables(
                    wrappedDrawable, null, null, null
                )
            }
            isEnabled = enabled
        }
    }


}
