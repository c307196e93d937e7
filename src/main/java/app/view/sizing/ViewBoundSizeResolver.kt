package app.view.sizing

import android.view.View
import kotlinx.coroutines.suspendCancellableCoroutine

public class ViewBoundSizeResolver<T : View>(
  override val view: T,
  override val subtractPadding: Boolean,
) : ViewSizeResolver<T> {

  /**
   * Returns the size of the view if it is already available, otherwise suspends until a pre-draw
   * pass yields one.
   */
  override suspend fun resolve(): Size {
    // Suspend until there's a measured size of the view.
    return currentSize() ?: suspendCancellableCoroutine {
      // Keep this observer so the later removal targets the instance the listener was added to.
      val observer = view.viewTreeObserver
      val preDrawListener = PreDrawListener(resolver = this@ViewBoundSizeResolver,
          observer = observer,
          continuation = it)
      // The listener resumes the continuation itself once it produces a size.
      observer.addOnPreDrawListener(preDrawListener)

      // Remove the pre-draw listener if the continuation is cancelled.
      it.invokeOnCancellation {
        // Listeners can't be removed from an observer that is no longer alive, so the view's
        // current observer is used instead.
        if (observer.isAlive) {
          observer.removeOnPreDrawListener(preDrawListener)
        } else {
          view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
      }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    return other is ViewBoundSizeResolver<*> &&
        view == other.view &&
        subtractPadding == other.subtractPadding
  }

  override fun hashCode(): Int {
    // Combines both fields, so the same view with a different padding flag hashes differently.
    return view.hashCode() * 31 + subtractPadding.hashCode()
  }
}
