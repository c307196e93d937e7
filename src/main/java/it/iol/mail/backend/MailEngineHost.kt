package it.iol.mail.backend

import it.iol.mail.data.source.local.database.entities.User

/**
 * What the mail engine asks of the application when accounts come and go: the application
 * implements it (the engine's application object is cast to it).
 */
interface MailEngineHost {
    /** Reads the stored accounts anew (force: even when they seem unchanged). */
    fun reloadAccounts(force: Boolean)

    /** An account was stored for the first time. */
    fun onAccountAdded()

    /** Drops what the application keeps in memory for a removed account. */
    fun removeUser(uuid: String)

    /** Stops the push notifications of a removed account (its token leaves the push server). */
    suspend fun unregisterUser(user: User)
}
