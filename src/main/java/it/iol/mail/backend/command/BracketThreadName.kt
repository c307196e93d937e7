/*
 * Wraps a display name in square brackets, as a callable function object.
 */
package it.iol.mail.backend.command

internal object BracketThreadName : (String) -> String {
	/**
	 * For example, "Team" becomes "[Team]"; an empty name yields "[]".
	 */
	override fun invoke(userDisplayName: String): String = "${'['}$userDisplayName${']'}"
}
