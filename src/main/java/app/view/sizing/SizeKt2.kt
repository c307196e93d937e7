package app.view.sizing

/**
 * Compares by equality, so any Size2 whose two dimensions are both Undefined counts as undefined.
 */
public fun Size2.isUndefined(): Boolean {
  return this == Size2.UNDEFINED
}
