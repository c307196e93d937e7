/*
 * Builds a Material transient bottom bar whose content is a CustomSnackbarView holding an extended
 * FAB, with an optional icon and message. make walks up from a given view to find a host, inflates
 * the content into it, and applies an optional bottom margin and icon. It then wraps the content
 * in a CustomSnackbar with the given duration and, on API 30 and up, installs a pass-through
 * insets listener. When a message is given, tapping the FAB dismisses the bar as an action event.
 * Failures while building are logged and yield null, while a missing host throws.
 */
package it.iol.mail.ui.widget

import androidx.core.content.ContextCompat
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import it.iol.mail.R
import logging.Logger

class CustomSnackbar(parent: ViewGroup, content: CustomSnackbarView) : BaseTransientBottomBar<CustomSnackbar>(parent, content, content) {
    var onShownTimestamp: Long = 0

    init {
        // Clears the base bar's own background so only the inflated content is visible.
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
    }

    companion object {
        /**
         * Make a Snackbar to display a message
         *
         * @param view a view to search a suitable parent to attach the snackbar.
         * @param duration how long to display the message.
         */
        fun make(
            view: View,
            duration: Int,
            @DrawableRes icon: Int?,
            message: String?,
            marginBottom: Int = 0
        ): CustomSnackbar? {
            // Every path inside let returns from make, so the elvis throw below is reached only
            // when no parent is found.
            view.findSuitableParent()?.let { parent ->
                try {
                    // Inflated against parent with attachToRoot false so it gets that parent's
                    // layout params; the bar adds it itself. A different root type fails the cast
                    // and ends in the catch, returning null.
                    val v = LayoutInflater.from(view.context)
                        .inflate(
                            R.layout.layout_snackbar_custom,
                            parent,
                            false
                        ) as CustomSnackbarView

                    // Zero leaves the XML margins alone. Any other value replaces all four
                    // margins, e.g. marginBottom = 48 gives (0, 0, 0, 48) in pixels, clearing any
                    // left, top or right margins.
                    if (marginBottom != 0) {
                        val layoutParams =

                            v.fab.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.setMargins(
                            0,
                            0,
                            0,
                            marginBottom
                        )
                        v.fab.layoutParams = layoutParams
                    }

                    icon?.let {
                        v.fab.icon = ContextCompat.getDrawable(view.context, it)
                    }

                    val snackbar = CustomSnackbar(
                        parent,
                        v
                    )

                    snackbar
                        .setDuration(duration)

                    // This replaces any earlier insets listener on the bar's view; it returns the
                    // insets unchanged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val callback = View.OnApplyWindowInsetsListener { _, insets ->
                            insets
                        }
                        snackbar.view.setOnApplyWindowInsetsListener(callback)
                    }
                    // With a null message the FAB keeps its layout text and gets no click
                    // listener, so tapping it does not dismiss.
                    message?.let {
                        v.fab.text = it
                        v.fab.setOnClickListener { snackbar.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION) }
                    }

                    return snackbar
                } catch (e: Exception) {
                    Logger.instance.error(e)
                    return null
                }
            } ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }

        /**
         * Walks up from this view. The first CoordinatorLayout, or a FrameLayout with id
         * android.R.id.content, is returned at once. Otherwise the last other FrameLayout met on the way
         * up is returned, or null.
         */
        private fun View.findSuitableParent(): ViewGroup? {
            var view: View? = this
            var fallback: ViewGroup? = null
            // Starts with the view itself, so the given view can be returned when it qualifies.
            do {
                when (view) {
                    is CoordinatorLayout -> return view
                    is FrameLayout -> {
                        if (view.id == android.R.id.content) {
                            return view
                        } else {
                            fallback = view
                        }
                    }
                }
                // The root view's parent is not a View, so the walk stops there and the fallback
                // is returned.
                if (view != null) {
                    val parent = view.parent
                    view = if (parent is View) parent else null
                }
            } while (view != null)

            return fallback
        }
    }
}
