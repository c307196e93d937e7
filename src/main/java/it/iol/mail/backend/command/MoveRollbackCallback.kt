/*
 * Provides a suspending callback whose invocation does nothing.
 */
package it.iol.mail.backend.command

class MoveRollbackCallback {
    suspend operator fun invoke() {
    }
}
