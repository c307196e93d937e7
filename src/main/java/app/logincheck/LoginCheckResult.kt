package app.logincheck

import it.iol.mail.data.LoginCheckException

/**
 * What a login check run through [LoginCheckUseCase] gives: the parsed answer of the server, or the
 * failure (a refused login with its code, or a call that failed on the way).
 */
sealed class LoginCheckResult {
    data class Success(val data: LoginCheckManager.LoginCheckResult) : LoginCheckResult()
    data class Failure(val exception: LoginCheckException) : LoginCheckResult()
}
