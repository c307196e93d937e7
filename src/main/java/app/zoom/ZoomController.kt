package app.zoom

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView

/**
 * Pinch zoom for the image of the attachment preview: a pinch on [container] scales [imageView]
 * around the pinch's focus, between its fitted size and [MAX_SCALE] times it. Zooming in or out can
 * be turned off; [zoomCallbacks] hears when a zoom starts and when the image is back to its size.
 */
class ZoomController(private val imageView: ImageView, container: View) {

    interface ZoomCallbacks {
        fun onDismiss(view: ImageView)
        fun onRestore(view: ImageView)
        fun onStart(view: ImageView)
        fun onViewTranslate(view: ImageView, amount: Float)
    }

    var isDisableZoomIn = false
    var isDisableZoomOut = false
    var zoomCallbacks: ZoomCallbacks? = null

    private var scale = 1f
    private val baseMatrix = Matrix(imageView.imageMatrix)

    private val detector = ScaleGestureDetector(imageView.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            if (scale == 1f) baseMatrix.set(imageView.imageMatrix)
            zoomCallbacks?.onStart(imageView)
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = detector.scaleFactor
            if (factor > 1f && isDisableZoomIn || factor < 1f && isDisableZoomOut) return true
            val newScale = (scale * factor).coerceIn(1f, MAX_SCALE)
            val applied = newScale / scale
            scale = newScale
            imageView.scaleType = ImageView.ScaleType.MATRIX
            imageView.imageMatrix = Matrix(imageView.imageMatrix).apply { postScale(applied, applied, detector.focusX, detector.focusY) }
            if (scale == 1f) {
                imageView.imageMatrix = baseMatrix
                zoomCallbacks?.onRestore(imageView)
            }
            return true
        }
    })

    init {
        container.setOnTouchListener { _, event: MotionEvent -> detector.onTouchEvent(event) }
    }

    companion object {
        const val MAX_SCALE = 5f
    }
}
