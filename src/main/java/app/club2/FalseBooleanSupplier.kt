/*
 * Stateless singleton () -> Boolean that returns false on every invoke call.
 */
package app.club2

object FalseBooleanSupplier : () -> Boolean {
  override fun invoke(): Boolean {
    return false
  }
}
