package recovery

import it.iol.mail.data.LoginCheckException

/**
 * Only userId is non-null; email, password and exception may each be absent.
 */
data class UserRecoveryError(
    val userId: Long,
    val email: String?,
    val password: String?,
    val exception: Exception?
) {
    /**
     * The code of a refused login check; null for any other error or none.
     */
    val errorCode: Int?
        get() = (exception as? LoginCheckException)?.code
}
