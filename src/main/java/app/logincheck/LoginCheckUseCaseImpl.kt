package app.logincheck

import dagger.Lazy
import it.iol.mail.backend.logincheck.SecureDate
import it.iol.mail.data.repository.user.LoginCheckRepository
import it.iol.mail.data.repository.user.UserLoginConfigRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User

/**
 * Runs the check through [LoginCheckManager]. For a user already stored (id set), a successful
 * check also updates the stored login-check data (time, ttl, cookies, premium, name) and the login
 * config flags; a new user is left to the caller, which stores it.
 */
class LoginCheckUseCaseImpl(
    private val userRepository: UserRepository,
    private val userLoginConfigRepository: UserLoginConfigRepository,
    loginCheckRepository: LoginCheckRepository,
    secureDate: SecureDate
) : LoginCheckUseCase {

    private val loginCheckManager = LoginCheckManager(Lazy { loginCheckRepository }, secureDate)

    override suspend fun execute(user: User): LoginCheckResult {
        var result: LoginCheckResult? = null
        loginCheckManager.loginCheck(
            user,
            onSuccess = { data ->
                if (user.id != 0L) store(user, data)
                result = LoginCheckResult.Success(data)
            },
            onError = { exception -> result = LoginCheckResult.Failure(exception) }
        )
        // loginCheck calls exactly one of the two callbacks before it returns
        return result!!
    }

    private suspend fun store(user: User, data: LoginCheckManager.LoginCheckResult) {
        user.lastTimestampLoginCheck = data.last_timestamp_login_check
        user.ttl = data.ttl
        user.ttlErrorCheck = data.ttlErrorCheck
        user.cookies = data.cookies
        user.premium = data.isPremium
        user.iolName = data.libraryName ?: ""
        userRepository.updateLoginCheckData(
            userId = user.id,
            lastTimestampLoginCheck = user.lastTimestampLoginCheck,
            ttl = user.ttl,
            cookies = data.cookies,
            premium = user.premium,
            iolName = user.iolName,
            ttlErrorCheck = user.ttlErrorCheck
        )
        userLoginConfigRepository.insertOrUpdateConfig(
            user,
            data.legacyUser,
            data.obsoletePassword,
            data.changePassword,
            data.twoStepAuth,
            data.app_migr_appself,
            data.app_migr_info
        )
    }
}
