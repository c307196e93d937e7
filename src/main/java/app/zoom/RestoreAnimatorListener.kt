/*
 * Reports a restore animation: its end hands the image to the controller's onRestore callback,
 * while cancel, repeat and start do nothing.
 */
package app.zoom

import android.animation.Animator
import android.widget.ImageView

class RestoreAnimatorListener(
  @JvmField val zoomer: ZoomController,
  @JvmField val image: ImageView
) : Animator.AnimatorListener {
  override fun onAnimationCancel(animation: Animator?) {
  }
  override fun onAnimationEnd(animation: Animator?) {
    zoomer.callbacks?.onRestore(image)
  }
  override fun onAnimationRepeat(animation: Animator?) {
  }
  override fun onAnimationStart(animation: Animator?) {
  }
}
