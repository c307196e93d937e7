/*
 * Declares a singleton object containing no members.
 */
package it.iol.mail

object LinearLayoutBindingAdapter
