/*
 * Singleton zero-argument action that does nothing, for callers that need a completion.
 */
package app.mail.backend

object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
