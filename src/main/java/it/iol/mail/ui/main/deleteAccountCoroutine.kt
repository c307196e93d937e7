/*
 * Deletes a user through the mail engine and requests logout once no users remain; any exception
 * is published as the error value.
 */
package it.iol.mail.ui.main

import it.iol.mail.data.source.local.database.entities.User

/**
 * Coroutine utilizzata per la cancellazione di un account.
 */
suspend fun deleteAccountCoroutine(user: User?, model: MainViewModel) {
    try {
        user?.let {
            model.mailEngine.deleteUser(user)
            if (model.userRepository.getAllUsers().isEmpty()) {
                model._logout.setValue(true)
            }
        }
    } catch (ex: Exception) {
        model._error.setValue(ex)
    }
    // Reached after success, failure or a null user, so the progress dialog is hidden in every
    // case.
    model._dialogProgress.setValue(false)
}
