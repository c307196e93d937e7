/*
 * A pair of width and height dimensions. UNDEFINED sets both to Dimension.Undefined.
 */
package app.view.sizing

public data class Size(
  val width: Dimension,
  val height: Dimension,
) {

  public override fun toString(): String {
    return "Size(width=$width, height=$height)"
  }

  public companion object {

    val UNDEFINED = Size(Dimension.Undefined, Dimension.Undefined)
  }
}
