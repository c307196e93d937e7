/*
 * Returns the Size given at construction without suspending. Two resolvers are equal when their
 * sizes are equal.
 */
package app.view.sizing

public class FixedSizeResolver(
  private val size: Size,
) : SizeResolver {

  override suspend fun resolve(): Size {
    return size
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    return other is FixedSizeResolver && size == other.size
  }

  override fun hashCode(): Int {
    return size.hashCode()
  }
}
