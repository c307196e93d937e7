/*
 * Clears one user's local data. Once no users remain, it unlocks the account fragment and raises
 * the all-deleted flag.
 */
package it.iol.mail.ui.splash

import it.iol.mail.data.source.local.database.entities.User

/**
 * Delete local data account
 */
internal suspend fun SplashViewModel.deleteAccount(currentUser: User?) {
    if (currentUser == null) return

    try {
        mailEngine.get().clearUserData(currentUser)

        val allUsers = userRepository.get().getAllUsers()
        if (allUsers.isEmpty()) {
            setAccountFragmentLocked(false)
            _allDeleted.value = true
        }
    } catch (e: Exception) {
        // Failures, including those from the user lookup, are reported through the error holder
        // and not rethrown.
        _error.setValue(e)
    }
}
