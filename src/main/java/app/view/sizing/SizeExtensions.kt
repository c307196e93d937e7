package app.view.sizing

/**
 * Compares by equality, so any Size whose two dimensions are both Undefined counts as undefined.
 */
public fun Size.isUndefined(): Boolean {
  return this == Size.UNDEFINED
}
