/*
 * Handles a failed login check: without an error code it only logs, treating the failure as
 * generic and possibly offline, while any code persists the failure data and marks the account
 * inactive.
 */
package it.iol.mail.backend.controller

import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.source.local.database.entities.User
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal suspend fun PendingCommandsController.handleLoginCheckFailure(
  user: User,
  exception: LoginCheckException,
  userInactive: Ref.BooleanRef,
  callback: PendingCommandsController.Callback<Unit>,
) {
  when (exception.code) {
    null -> {
      Timber.w(exception, "Generic error on LoginCheck for user ${user.email} (we are offline?)")
      // The user record is left untouched here, but the callback still completes.
      callback.onResult(Unit)
    }

    else -> {
      // Cookies come from the exception first, then the stored user, else an empty list.
      userRepository.updateLoginCheckData(
        user.id,
        exception.timestamp,
        exception.ttl,
        exception.cookies ?: user.cookies ?: emptyList(),
        exception.code,
        exception.retryMinutes,
      )
      userRepository.setAccountInactive(user.id, true)

      Timber.w(
        exception,
        "Failed to LoginCheck for user ${user.email}, set user inactive",
      )
      // Reports inactivity to the caller through the shared reference before completing.
      userInactive.element = true
      callback.onResult(Unit)
    }
  }
}
