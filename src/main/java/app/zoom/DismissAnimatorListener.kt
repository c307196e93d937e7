/*
 * Mirrors a dismiss animation into the controller: isDismissing is set at start and cleared on
 * cancel or end, and the end also reports onDismiss for the image and calls finishDismiss.
 */
package app.zoom

import android.animation.Animator
import android.widget.ImageView

class DismissAnimatorListener(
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
    zoomer.isDismissing = true
  }
}
