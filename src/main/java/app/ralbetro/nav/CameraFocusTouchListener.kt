/*
 * Touch listener for the camera preview that acts when a finger is lifted. It combines the touch
 * coordinates with the preview view's current width and height through the helper objects, builds
 * an action and hands it to the CameraControl returned by camera. Returning true for ACTION_DOWN
 * claims the gesture so that the matching ACTION_UP reaches this listener; every other action
 * returns false.
 */
package app.ralbetro.nav

import android.view.MotionEvent
import android.view.View
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfoUnavailableException
import app.databinding2.CameraPreviewBinding
import app.dispatch.a0_2
import app.dispatch.g
import app.dispatch.k1_2
import app.dispatch.y0_2

class CameraFocusTouchListener(
        private val binding: CameraPreviewBinding,
        private val camera: g
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // Width and height are read at tap time, so the mapping follows the preview's
                // current size.
                val factory = k1_2(binding.previewView.width, binding.previewView.height)
                val scaledPoint = factory.a(event.x, event.y)
                val params = y0_2(scaledPoint.x, scaledPoint.y, factory.a)

                try {
                    uv.a_2.a.e("startFocusAndMetering...")
                    val control: CameraControl = camera.b()
                    val builder = a0_2.a_2(params)
                    builder.d = 0L
                    val action = a0_2(builder)
                    control.c(action)
                } catch (e: CameraInfoUnavailableException) {
                    uv.a_2.a.a("cannot access camera", e)
                }

                return true
            }
            MotionEvent.ACTION_DOWN -> {
                return true
            }
        }
        return false
    }
}
