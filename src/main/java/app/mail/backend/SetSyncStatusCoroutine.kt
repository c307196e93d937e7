package app.mail.backend

import it.iol.mail.data.source.local.database.entities.User

class SetSyncStatusCoroutine(
    private val error: Exception?,
    private val userUuid: String?,
    private val engine: IOLBackgroundMailEngine
) {

    suspend operator fun invoke() {
        val error = error
        val userUuid = userUuid

        // Reports only when both an error and a user id are present. Otherwise it does nothing.
        if (error == null || userUuid == null) {
            return
        }

        engine.exceptionHandler.get().handleExceptionDefault(null, error, engine.userRepository.getUser(userUuid))
    }
}
