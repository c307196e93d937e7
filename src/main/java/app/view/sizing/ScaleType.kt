/*
 * Lists the two scale modes, FILL and FIT.
 */
package app.view.sizing

public enum class ScaleType {
  FILL,

  FIT
}
