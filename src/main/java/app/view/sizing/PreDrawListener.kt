/*
 * Waits for the resolver to report a size, then unregisters itself and resumes the waiting
 * coroutine with that size.
 */
package app.view.sizing

import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class PreDrawListener(
  private val resolver: ViewSizeResolver<*>,
  private val observer: ViewTreeObserver,
  private val continuation: CancellableContinuation<Size>,
) : ViewTreeObserver.OnPreDrawListener {

  private var resumed = false

  override fun onPreDraw(): Boolean {
    // While no size is known, it stays registered and lets the draw proceed.
    val size = resolver.currentSize() ?: return true

    // Remove the original pre-draw listener.
    if (observer.isAlive) {
      observer.removeOnPreDrawListener(this)
    } else {
      // A dead observer cannot remove listeners, so the view's current observer is used.
      resolver.view.viewTreeObserver.removeOnPreDrawListener(this)
    }

    // Resume only once.
    if (!resumed) {
      resumed = true
      continuation.resume(size)
    }
    return true
  }
}
