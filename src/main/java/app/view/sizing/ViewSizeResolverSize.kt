package app.view.sizing

import android.view.ViewGroup

/**
 * The view's current size, or null while the view has no measured size yet. A WRAP_CONTENT side
 * is undefined; otherwise the layout param size wins over the measured size, less the padding
 * when the resolver subtracts it.
 */
internal fun ViewSizeResolver<*>.currentSize(): Size? {
  val params = view.layoutParams
  val width = dimension(
    paramSize = params?.width ?: -1,
    viewSize = view.width,
    paddingSize = if (subtractPadding) view.paddingLeft + view.paddingRight else 0,
  ) ?: return null
  val height = dimension(
    paramSize = params?.height ?: -1,
    viewSize = view.height,
    paddingSize = if (subtractPadding) view.paddingTop + view.paddingBottom else 0,
  ) ?: return null
  return Size(width, height)
}

private fun dimension(paramSize: Int, viewSize: Int, paddingSize: Int): Dimension? {
  if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
    return Dimension.Undefined
  }
  val insetParamSize = paramSize - paddingSize
  if (insetParamSize > 0) {
    return Dimension.Px(insetParamSize)
  }
  val insetViewSize = viewSize - paddingSize
  if (insetViewSize > 0) {
    return Dimension.Px(insetViewSize)
  }
  return null
}
