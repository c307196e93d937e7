/*
 * Callback interface through which a User result is delivered to its caller.
 */
package app.mail.backend

import it.iol.mail.data.source.local.database.entities.User

interface UserCallback {

    fun onUser(user: User)
}
