/*
 * Declares an empty singleton object, with no functions or properties.
 */
package it.iol.mail

object ConstraintLayoutCustomColorBindingAdapter
