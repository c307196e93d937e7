/*
 * Binds the login check use case to LoginCheckUseCaseImpl, built from the user, login
 * configuration and login check repositories and the secure date source.
 */
package appmodules

import app.logincheck.LoginCheckUseCase
import app.logincheck.LoginCheckUseCaseImpl
import it.iol.mail.backend.logincheck.SecureDate
import it.iol.mail.data.repository.user.LoginCheckRepository
import it.iol.mail.data.repository.user.UserLoginConfigRepository
import it.iol.mail.data.repository.user.UserRepository

/**
 * The login check the OX repository opens its session with (the generated graph calls it).
 */
class UseCaseModule {
    /**
     * The method keeps no instance of its own, so each call builds a new implementation from the
     * four dependencies, passed in its constructor's order.
     */
    fun provideLoginCheckUseCase(
        userRepository: UserRepository,
        userLoginConfigRepository: UserLoginConfigRepository,
        loginCheckRepository: LoginCheckRepository,
        secureDate: SecureDate
    ): LoginCheckUseCase = LoginCheckUseCaseImpl(
        userRepository,
        userLoginConfigRepository,
        loginCheckRepository,
        secureDate
    )
}
