package it.iol.mail.backend.services

/**
 * Reusable (Int) -> Unit function object that ignores its argument and does nothing.
 */
object IntToUnitLambda : (Int) -> Unit {
	override fun invoke(value: Int) {}

}
