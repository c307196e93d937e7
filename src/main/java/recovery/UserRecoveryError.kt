package recovery

/**
 * Only id is non-null; email, password and exception may each be absent.
 */
data class UserRecoveryError(
    val id: Int,
    val email: String?,
    val password: String?,
    val exception: Exception?
)
