/*
 * Groups two mutable lists of any values, items and errors.
 */
package app.cart

class ListHolder {
    val items = mutableListOf<Any?>()
    val errors = mutableListOf<Any?>()
}
