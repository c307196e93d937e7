/*
 * A plain name/value pair, used when printing an inbox message's extras.
 */
package it.telberio.mpa.pusher.inbox

data class InAppExtras(
  val name: String,
  val value: String
)
