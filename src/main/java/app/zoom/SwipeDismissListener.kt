/*
 * Finishes a fling dismiss: start leaves isDismissing alone since the fling already set it, end
 * clears it, reports onDismiss and calls finishDismiss, and cancel only clears it.
 */
package app.zoom

import android.animation.Animator
import android.widget.ImageView

class SwipeDismissListener(
  @JvmField val zoomer: ZoomController,
  @JvmField val image: ImageView
) : Animator.AnimatorListener {
  override fun onAnimationCancel(animation: Animator?) {
    zoomer.isDismissing = false
  }
  override fun onAnimationEnd(animation: Animator?) {
    zoomer.run {
      isDismissing = false
      callbacks?.onDismiss(image)
      finishDismiss()
    }
  }
  override fun onAnimationRepeat(animation: Animator?) {
  }
  override fun onAnimationStart(animation: Animator?) {
  }
}
