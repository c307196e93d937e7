/*
 * Slides a card in or out with a 250 ms translate animation whose offset is the card's size plus
 * either its window position or the display size, then lets CardAnimationListener settle the final
 * visibility; hide drops a view at once without animating.
 */
package ui

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.hardware.display.DisplayManager
import com.google.android.material.card.MaterialCardView

object CardAnimationUtils {

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Animates a [MaterialCardView] sliding into or out of view.
     */
    fun animateCardSlide(
        card: MaterialCardView,
        direction: SlideDirection,
        visibility: CardVisibility,
    ) {
        // The card's top-left in window coordinates, later added to its size as the distance to
        // travel off screen.
        val location = IntArray(2)
        card.getLocationInWindow(location)

        // These are the cases where the card moves toward the right or bottom edge, which its
        // window position does not measure, so the full display size is used as the distance
        // instead.
        if (visibility == CardVisibility.HIDE && (direction == SlideDirection.RIGHT || direction == SlideDirection.DOWN)
            || visibility == CardVisibility.SHOW && (direction == SlideDirection.LEFT || direction == SlideDirection.UP)
        ) {
            val displayWindowWidth: Int
            val displayWindowHeight: Int

            // From API 30 the current window bounds give the size; earlier versions read the
            // default display's metrics.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                val metrics = card.context.getSystemService(WindowManager::class.java).currentWindowMetrics
                displayWindowWidth = metrics.bounds.width()
                displayWindowHeight = metrics.bounds.height()
            } else {
                @Suppress("DEPRECATION")
                val view = (card.context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager)
                    .getDisplay(Display.DEFAULT_DISPLAY)
                val displayMetrics = DisplayMetrics()
                view.getMetrics(displayMetrics)
                displayWindowWidth = displayMetrics.widthPixels
                displayWindowHeight = displayMetrics.heightPixels
            }

            location[0] = displayWindowWidth
            location[1] = displayWindowHeight
        }

        val width = card.width.toFloat()
        val height = card.height.toFloat()
        val hiding = visibility == CardVisibility.HIDE

        var fromX = 0f
        var toX = 0f
        var fromY = 0f
        var toY = 0f

        // Offsets are relative to the card's laid-out place, so the end not being moved stays 0.
        // Example: showing UP a 200 px tall card on a 2000 px tall display starts at fromY = 2200,
        // below the screen, and ends at 0; hiding LEFT a 300 px card at x = 40 ends at toX = -340.
        when (direction) {
            SlideDirection.UP -> {
                if (hiding) toY = (height + location[1]) * -1.0f
                else fromY = (height + location[1]) * 1.0f
            }

            SlideDirection.DOWN -> {
                if (hiding) toY = (height + location[1]) * 1.0f
                else fromY = (height + location[1]) * -1.0f
            }

            SlideDirection.LEFT -> {
                if (hiding) toX = (width + location[0]) * -1.0f
                else fromX = (width + location[0]) * 1.0f
            }

            SlideDirection.RIGHT -> {
                if (hiding) toX = (width + location[0]) * 1.0f
                else fromX = (width + location[0]) * -1.0f
            }
        }

        val animation = TranslateAnimation(fromX, toX, fromY, toY)
        animation.duration = 250L
        // The listener shows the card at animation start and sets it GONE at the end when hiding.
        animation.setAnimationListener(CardAnimationListener(visibility, card))
        card.startAnimation(animation)
    }
}
