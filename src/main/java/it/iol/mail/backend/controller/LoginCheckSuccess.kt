/*
 * Logs a successful login check for the user and completes the caller's callback with Unit.
 */
package it.iol.mail.backend.controller

import it.iol.mail.data.source.local.database.entities.User
import timber.log.Timber

fun logLoginCheckSuccess(
  user: User,
  callback: PendingCommandsController.Callback<Unit>,
) {
  Timber.d("User ${user.email} LoginCheck successful")
  callback.onResult(Unit)
}
