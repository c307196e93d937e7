package app.view.sizing

import android.view.View

/** Returns the size of the underlying [view]. */
public interface ViewSizeResolver<T : View> : SizeResolver {

  /** The view whose size is resolved. */
  public val view: T

  /** Whether the view's padding is subtracted from its size. */
  public val subtractPadding: Boolean
}
