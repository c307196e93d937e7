/*
 * Sets a card's visibility around a slide animation: the view becomes visible when the animation
 * starts and is removed from layout at the end only when it was hiding.
 */
package ui

import android.view.View
import android.view.animation.Animation

class CardAnimationListener(
    private val visibility: CardVisibility,
    private val view: View,
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        if (visibility == CardVisibility.HIDE) {
            view.visibility = View.GONE
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
        // Not used
    }
}
