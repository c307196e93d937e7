/*
 * Animator listener that sets the floating action button to GONE when its animation ends, so the
 * button stops taking up layout space.
 */
package it.iol.mail.ui.maillisting

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import it.iol.mail.ui.widget.FloatingActionButtonCustomColor

class MailListingFragmentOnCreateView14Animator4(
    private val color: FloatingActionButtonCustomColor,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        // onAnimationEnd also runs after a cancelled animation, so the button is hidden even when
        // the animation is interrupted.
        super.onAnimationEnd(animator)
        color.visibility = View.GONE
    }
}
