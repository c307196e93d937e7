package ui2

sealed class SyncResult {
    data class Success(
        val operationId: Long,
        val userUuid: String? = null,
        val isPartial: Boolean = false
    ) : SyncResult()
    
    /**
     * When exception is null, toString prints "Error[null]". The operationId and userUuid never
     * appear in toString output.
     */
    data class Error(
        val operationId: Long,
        val exception: Exception?,
        val userUuid: String?
    ) : SyncResult()
    
    data class Loading(
        val operationId: Long,
        val syncType: SyncTrigger? = null,
        val userUuid: String? = null
    ) : SyncResult()

    /**
     * Short form naming the state; for errors, the exception message or else its class name.
     */
    override fun toString(): String = when (this) {
        is Success -> "Success"
        is Error -> "Error[${exception?.message ?: exception?.javaClass?.name}]"
        is Loading -> "Loading"
    }
}
