/*
 * Builds a square Size from the screen's display metrics without suspending. Resolvers are equal
 * when built with equal contexts.
 */
package app.view.sizing

import android.content.Context
import kotlin.math.max

public class ScreenSizeResolver(
  private val context: Context,
) : SizeResolver {

  override suspend fun resolve(): Size {
    // Use the screen size for both dimensions.
    val metrics = context.resources.displayMetrics
    // A 1080×2400 display gives Px(2400) for both width and height.
    val maxDimension = max(metrics.widthPixels, metrics.heightPixels)
    val size = Dimension.Px(maxDimension)
    return Size(size, size)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    return other is ScreenSizeResolver && context == other.context
  }

  override fun hashCode(): Int {
    return context.hashCode()
  }
}
