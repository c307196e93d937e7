package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size

/** A lazily-instantiated handler that is tied to the main looper. */
internal val mainHandler: Lazy<Handler> = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

/** Returns the drawable's intrinsic size or [Size.Unspecified] if the drawable has no intrinsic size. */
internal val Drawable.intrinsicSize: Size
    get() = if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
        Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
    } else {
        // A negative width or height means no intrinsic size; width -1 with height 24 gives
        // Unspecified.
        Size.Unspecified
    }
