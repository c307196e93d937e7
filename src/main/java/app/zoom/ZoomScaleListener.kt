/*
 * Applies pinch scaling to the ZoomController, multiplying its scale by each event's factor around
 * the gesture focus and capping the result at maxScale. Pinches are refused while the image is
 * swiped away from rest or a reset or zoom animation runs.
 */
package app.zoom

import android.view.ScaleGestureDetector
import kotlin.math.min

class ZoomScaleListener(@JvmField val zoomer: ZoomController) :
  ScaleGestureDetector.OnScaleGestureListener {
  /**
   * Returning false lets the detector keep accumulating from the last accepted event. For example,
   * scale 3 times factor 1.5 with maxScale 4 gives 4; no lower cap applies here.
   */
  override fun onScale(detector: ScaleGestureDetector?): Boolean = run {
    zoomer.swipeOffset().let { swipeOffset ->
      val swipeActive = swipeOffset > 0f
      when {
        swipeActive -> false
        zoomer.isResetting -> false
        zoomer.isZooming -> false
        else -> {
          val scale = detector?.scaleFactor ?: 1f
          val focusX = detector?.focusX ?: zoomer.displayRect.centerX()
          val focusY = detector?.focusY ?: zoomer.displayRect.centerY()
          when(detector?.scaleFactor) {
            1f -> true
            else -> {
              scale.let {
                zoomer.scale.times(it).let {
                  min(zoomer.maxScale, it)
                }
              }.let { newScale ->
                zoomer.zoomTo(newScale, focusX, focusY)
                true
              }
            }
          }
        }
      }
    }
  }
  override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean = run {
    true
  }
  override fun onScaleEnd(detector: ScaleGestureDetector?) {
  }
}
