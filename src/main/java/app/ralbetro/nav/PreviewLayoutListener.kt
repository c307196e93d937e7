/*
 * Waits for a layout pass in which the observed view has nonzero measured width and height. It
 * then sets up the focus touch listener on the binding's preview view.
 */
package app.ralbetro.nav

import android.view.ViewTreeObserver
import androidx.camera.view.PreviewView
import app.databinding2.CameraPreviewBinding
import app.dispatch.g

/**
 * Installs the tap-to-focus listener once the preview has been laid out.
 */
class PreviewLayoutListener(
    private val view: PreviewView,
    private val binding: CameraPreviewBinding,
    private val camera: g
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // The listener removes itself before installing, so later layout passes do not create
            // further touch listeners.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            binding.previewView.setOnTouchListener(CameraFocusTouchListener(binding, camera))
        }
    }
}
