/*
 * Declares a singleton object that has no members.
 */
package it.iol.mail

object AppCompatImageViewBindingAdapter
