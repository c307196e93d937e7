/*
 * Reports a backend operation's state as success, error or loading, each tagged with the operation
 * id and optionally a user UUID; Loading may also carry a folder sync type.
 */
package it.iol.mail.backend.command

import it.iol.mail.ui.folder.FolderViewModel

sealed class OperationResult {

    data class Success(
        val operationId: Long,
        val userUuid: String? = null,
        val isPartial: Boolean = false
    ) : OperationResult()

    data class Error(
        val operationId: Long,
        val exception: Exception?,
        val userUuid: String? = null
    ) : OperationResult()

    data class Loading(
        val operationId: Long,
        val syncType: FolderViewModel.SyncType? = null,
        val userUuid: String? = null
    ) : OperationResult()

    /**
     * Being final, this replaces the data classes' generated toString, hiding ids and UUIDs. Error
     * shows the exception message, else its class name, or "Error[null]" without an exception.
     */
    final override fun toString(): String {
        return when (this) {
            is Success -> "Success"
            is Error -> "Error[${exception?.message ?: exception?.javaClass?.name}]"
            is Loading -> "Loading"
        }
    }
}
