/*
 * Connects a Drawable to Compose state and the main thread. Invalidations bump a counter and
 * refresh the size in DrawablePainterState, while scheduling requests are forwarded to the shared
 * main-looper handler.
 */
package app.drawable

import android.graphics.drawable.Drawable

/** A [Drawable.Callback] that updates [painterState] when changed. */
internal class DrawableCallback(
    private val painterState: DrawablePainterState,
) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
        // Changing the counter's value is what signals observers to redraw; the size is re-read
        // because an invalidated drawable may have changed its intrinsic size.
        painterState.invalidateCount.value = painterState.invalidateCount.value + 1
        painterState.size.value = painterState.drawable.intrinsicSize
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
        // The `when` argument is an uptime-based time, which matches what Handler.postAtTime
        // expects.
        mainHandler.value.postAtTime(what, `when`)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        mainHandler.value.removeCallbacks(what)
    }
}
