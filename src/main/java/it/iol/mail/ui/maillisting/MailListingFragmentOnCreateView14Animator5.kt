/*
 * Animator listener that makes the floating action button VISIBLE only when its animation ends,
 * not when it starts.
 */
package it.iol.mail.ui.maillisting

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import it.iol.mail.ui.widget.FloatingActionButtonCustomColor

class MailListingFragmentOnCreateView14Animator5(
    private val color: FloatingActionButtonCustomColor,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        // Because onAnimationEnd also runs after a cancel, the button still becomes visible if the
        // animation is interrupted.
        super.onAnimationEnd(animator)
        color.visibility = View.VISIBLE
    }
}
