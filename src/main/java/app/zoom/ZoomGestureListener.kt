/*
 * Turns touch gestures into zoom, pan and swipe actions on a ZoomController, reading and writing
 * its shared state (scale, displayRect, scroller, flags) and the view from imageRef, which may
 * return null. A double tap zooms out or animates a zoom in. While zoomed, a scroll pans
 * displayRect and a fling glides it. At base scale, a scroll drags the view vertically and a fast
 * vertical fling animates a dismiss. Animations pass frames and completion to separate listener
 * classes, and the isZooming, isResetting and isDismissing flags those listeners set make the
 * handlers skip input.
 */
package app.zoom

import android.animation.ValueAnimator
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.ViewCompat
import kotlin.math.abs
import kotlin.math.roundToInt

class ZoomGestureListener(@JvmField val zoomer: ZoomController) :
  GestureDetector.SimpleOnGestureListener() {
  /**
   * Null events are not handled. A running zoom swallows the tap, a scale above baseScale zooms
   * out, and otherwise an animation runs up to baseScale times 5 times zoomFactor, e.g. baseScale
   * 1 and zoomFactor 1 give 5. The tap counts as handled even when the image is gone.
   */
  override fun onDoubleTap(motionEvent: MotionEvent?): Boolean = when(motionEvent) {
    null -> false
    else -> {
      when {
        zoomer.isZooming -> true
        zoomer.scale > zoomer.baseScale -> {
          zoomer.zoomOut(false)
          true
        }
        else -> {
          when(val imageView = zoomer.imageRef.get()) {
            null -> Unit
            else -> {
              val currentScale = zoomer.scale
              val targetScale = zoomer.baseScale * 5f * zoomer.zoomFactor
              val focusX = motionEvent.x
              val focusY = motionEvent.y
              ValueAnimator.ofFloat(currentScale, targetScale).apply {
                duration = 375L
                zoomer.zoomInterpolator.let {
                  interpolator = it
                }
                ZoomUpdateListener(zoomer, focusX, focusY, imageView).let {
                  addUpdateListener(it)
                }
                // targetScale is passed as the listener's startScale, so the end-of-animation snap
                // happens only when that target equals baseScale.
                ZoomAnimatorListener(zoomer, targetScale, focusX, focusY, imageView).let {
                  addListener(it)
                }
              }.start()
            }
          }
          true
        }
      }
    }
  }
  override fun onDown(motionEvent: MotionEvent?): Boolean = run {
    true
  }
  /**
   * Every path returns true through the trailing run. A zoomed image glides its display rectangle,
   * and only an image at or below baseScale can be dismissed by a fling, so the zoomed case wins.
   */
  override fun onFling(
    motionEvent: MotionEvent?,
    motionEvent1: MotionEvent?,
    velocityX: Float,
    velocityY: Float
  ): Boolean = when(motionEvent) {
    null -> Unit
    else -> {
      val currentScale = zoomer.scale
      val baseScale = zoomer.baseScale
      val imageRef = zoomer.imageRef
      when {
        currentScale > baseScale -> {
          when(val imageView = imageRef.get()) {
            null -> Unit
            else -> {
              // Dividing by scale makes the same finger speed move less when zoomed in: 3000 at
              // scale 2 gives 1500.
              val adjVelocityX = velocityX / currentScale
              val adjVelocityY = velocityY / currentScale
              when {
                adjVelocityX == 0f && adjVelocityY == 0f -> Unit
                else -> {
                  // Values are kept within -8000..8000. For example, 12000 at scale 1.2 gives
                  // 10000, which becomes 8000.
                  val finalAdjVelocityX = adjVelocityX.coerceIn(-8000f, 8000f)
                  val finalAdjVelocityY = adjVelocityY.coerceIn(-8000f, 8000f)
                  val startX = zoomer.displayRect.left
                  val startY = zoomer.displayRect.top
                  zoomer.scroller.run {
                    // Stops any fling still running so the new one starts from the current left
                    // and top.
                    forceFinished(true)
                    // Limits: left may range from bounds.right minus the image width up to
                    // bounds.left, and top likewise, e.g. bounds 0..1000 and width 2500 allow left
                    // from -1500 to 0.
                    fling(
                      startX.roundToInt(),
                      startY.roundToInt(),
                      finalAdjVelocityX.roundToInt(),
                      finalAdjVelocityY.roundToInt(),
                      zoomer.bounds.run {
                        (right - zoomer.displayRect.width())
                      }.roundToInt(),
                      zoomer.bounds.run {
                        left
                      }.toFloat().roundToInt(),
                      zoomer.bounds.run {
                        (bottom - zoomer.displayRect.height())
                      }.roundToInt(),
                      zoomer.bounds.run {
                        top
                      }.toFloat().roundToInt()
                    )
                  }
                  imageView.run {
                    ViewCompat.postInvalidateOnAnimation(this)
                  }
                  // The scroller only computes where the fling stops; the motion itself is a 250
                  // ms animator from the start to these final coordinates.
                  val toX = zoomer.scroller.run {
                    finalX.toFloat()
                  }
                  val toY = zoomer.scroller.run {
                    finalY.toFloat()
                  }
                  ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 250L
                    zoomer.flingInterpolator.let {
                      interpolator = it
                    }
                    FlingUpdateListener(
                      zoomer,
                      startX,
                      toX,
                      startY,
                      toY,
                      imageView
                    ).let {
                      addUpdateListener(it)
                    }
                    // ZoomResetListener raises isResetting for the glide, so pinches are refused
                    // until it ends, then it notifies a zoom change.
                    ZoomResetListener(zoomer).let {
                      addListener(it)
                    }
                  }.also {
                    zoomer.activeAnimator = it
                  }.start()
                }
              }
            }
          }
        }
        // Without a zoom, a fast vertical fling dismisses the image unless a dismiss is already
        // under way.
        zoomer.flingDismissEnabled && !zoomer.isDismissing -> {
          when {
            abs(velocityY) < zoomer.swipeThreshold -> Unit
            else -> {
              when(val imageView = imageRef.get()) {
                null -> Unit
                else -> {
                  // Set before the animation starts so another fling in the meantime cannot begin
                  // a second dismiss; SwipeDismissListener clears it.
                  zoomer.isDismissing = true
                  // Moves the image fully out of its bounds in the fling direction.
                  val translateTo = zoomer.imageBounds.run {
                    when {
                      // translationY counts from the view's layout top, so the view's top ends at
                      // imageBounds.top plus its height: top 0, height 800 and view top 100 give
                      // 700, and the view's y becomes 800.
                      velocityY > 0 -> top + imageView.height - imageView.top
                      else -> top - imageView.height - imageView.top
                    }
                  }
                  // The property animator starts by itself, so no start call follows.
                  imageView.run {
                    animate()
                  }.setDuration(
                    250L
                  ).setInterpolator(
                    zoomer.swipeInterpolator
                  ).run {
                    translationY(translateTo.toFloat())
                  }.run {
                    setUpdateListener(
                      SwipeUpdateListener(
                        zoomer,
                        imageView
                      )
                    )
                  }.setListener(
                    SwipeDismissListener(
                      zoomer,
                      imageView
                    )
                  )
                }
              }
            }
          }
        }
        else -> Unit
      }
    }
  }.run {
    true
  }
  /**
   * Multi-finger moves are left to the scale handling and just consumed. When zoomed, the display
   * rectangle pans; at exactly baseScale with swipe enabled, the view follows the finger
   * vertically.
   */
  override fun onScroll(
    motionEvent: MotionEvent?,
    motionEvent1: MotionEvent?,
    distanceX: Float,
    distanceY: Float
  ): Boolean = when {
    motionEvent1 == null -> true
    motionEvent1.pointerCount != 1 -> true
    else -> {
      val currentScale = zoomer.scale
      val baseScale = zoomer.baseScale
      when {
        currentScale > baseScale -> {
          // distanceX is the previous position minus the current one, so its negation follows the
          // finger: moving right 10 px gives distanceX -10 and an offset of +10.
          val deltaX = when {
            zoomer.canPanHorizontally -> -distanceX
            else -> 0f
          }
          val deltaY = when {
            zoomer.canPanVertically -> -distanceY
            else -> 0f
          }
          zoomer.displayRect.run {
            offset(deltaX, deltaY)
          }
          zoomer.clampDisplayRect()
        }
        zoomer.swipeEnabled -> {
          when {
            currentScale != baseScale -> Unit
            else -> {
              when(val imageView = zoomer.imageRef.get()) {
                null -> Unit
                else -> {
                  when {
                    // The first drag event only records the starting offset.
                    zoomer.swipeStartY.isNaN() -> zoomer.swipeStartY = distanceY
                    else -> {
                      when {
                        // onStart fires whenever the view sits exactly at originalY before a move,
                        // so dragging back to the start and on again reports another start.
                        imageView.y == zoomer.originalY -> zoomer.callbacks?.let {
                          it.onStart(imageView)
                        }
                        else -> Unit
                      }
                      // Subtracting distanceY moves the view with the finger; the progress is then
                      // read after the move and passed both to the controller and to the
                      // callbacks.
                      imageView.y = imageView.y - 1f * distanceY
                      zoomer.swipeProgress().let {
                        zoomer.setSwipeProgress(it)
                        zoomer.callbacks?.onViewTranslate(
                          imageView,
                          it
                        )
                      }
                    }
                  }
                }
              }
            }
          }
        }
        else -> Unit
      }
      true
    }
  }
}
