/*
 * Tracks a reset animation: isResetting is true while it runs and is cleared on cancel or end, and
 * the end also calls notifyZoomChanged(false).
 */
package app.zoom

import android.animation.Animator

class ZoomResetListener(@JvmField val zoomer: ZoomController) :
  Animator.AnimatorListener {
  override fun onAnimationCancel(animation: Animator?) {
    zoomer.isResetting = false
  }
  override fun onAnimationEnd(animation: Animator?) {
    zoomer.run {
      isResetting = false
      notifyZoomChanged(false)
    }
  }
  override fun onAnimationRepeat(animation: Animator?) {
  }
  override fun onAnimationStart(animation: Animator?) {
    zoomer.isResetting = true
  }
}
