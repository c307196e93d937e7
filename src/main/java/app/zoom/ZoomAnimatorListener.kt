/*
 * Brackets a double-tap zoom animation with isZooming, which the double-tap and pinch handlers
 * check to ignore input while it runs. On end, if startScale equals the controller's baseScale,
 * baseScale is applied again at the tap focus and a redraw is requested; otherwise nothing more
 * happens.
 */
package app.zoom

import android.animation.Animator
import android.widget.ImageView

class ZoomAnimatorListener(
  @JvmField val zoomer: ZoomController,
  @JvmField val startScale: Float,
  @JvmField val focusX: Float,
  @JvmField val focusY: Float,
  @JvmField val image: ImageView
) : Animator.AnimatorListener {
  override fun onAnimationCancel(animation: Animator?) {
    zoomer.isZooming = false
  }
  override fun onAnimationEnd(animation: Animator?) {
    zoomer.run {
      isZooming = false
      when(startScale) {
        baseScale -> {
          zoomTo(baseScale, focusX, focusY)
          image.postInvalidate()
        }
        else -> Unit
      }
    }
  }
  override fun onAnimationRepeat(animation: Animator?) {
  }
  override fun onAnimationStart(animation: Animator?) {
    zoomer.isZooming = true
  }
}
