/*
 * A width or height: either a positive pixel count or Undefined. Px compares and hashes by its
 * value and prints only the number.
 */
package app.view.sizing

public sealed class Dimension {

  public class Px(public val px: Int) : Dimension() {

    init {
      // Zero or negative values throw IllegalArgumentException.
      require(px > 0) { "px must be > 0." }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other is Px && px == other.px
    }

    override fun hashCode(): Int {
      return px
    }

    override fun toString(): String {
      return "$px"
    }
  }

  public object Undefined : Dimension() {

    override fun toString(): String {
      return "Dimension.Undefined"
    }
  }
}
