/*
 * Prepares the disclaimer screen for one user and runs that user's login check. Results go into
 * LiveData, and progress goes into two separate status events. Both init and doLoginCheck launch
 * in viewModelScope on backgroundCoroutineContext, which is why every value is sent with postValue
 * rather than set. Each call first posts loading and then reports success or error on its own
 * status event. Observers should read migrationConfig or loginCheckData once the matching event
 * reports success.
 */
package it.iol.mail.ui.changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.iol.mail.data.NotLoggedUserException
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.database.entities.UserLoginConfig
import it.iol.mail.domain.MigrationConfig
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.changepassword.GetPasswordMigrationConfigUseCase
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.IOLBaseViewModel
import kotlinx.coroutines.launch
import app.attachment.SingleLiveEvent
import logging.Logger
import app.logincheck.LoginCheckResult
import app.logincheck.LoginCheckUseCase

class ChangePasswordDisclaimerViewModel(
    private val getMigrationConfigUseCase: GetPasswordMigrationConfigUseCase,
    private val loginCheckUseCase: LoginCheckUseCase,
    private val userRepository: UserRepository,
) : IOLBaseViewModel() {

    /**
     * Carries init's status: loading, then success or error.
     */
    val initRequestStatus = SingleLiveEvent<RequestStatus<Unit>>()
    /**
     * Carries doLoginCheck's status, kept apart from initRequestStatus so the two flows can be
     * told apart.
     */
    val loginCheckRequestStatus = SingleLiveEvent<RequestStatus<Unit>>()
    private val _currentUser = MutableLiveData<User>()
    val currentUser: LiveData<User> get() = _currentUser
    private val _migrationConfig = MutableLiveData<MigrationConfig>()
    val migrationConfig: LiveData<MigrationConfig> get() = _migrationConfig
    private val _loginCheckData = MutableLiveData<UserLoginConfig>()
    val loginCheckData: LiveData<UserLoginConfig> get() = _loginCheckData

    /**
     * Fetches the user and hands it to LoginCheckUseCase. A Failure result, a missing user and any
     * thrown Exception each end in an error status. Only a Success result fills loginCheckData.
     */
    fun doLoginCheck(userId: Long) = viewModelScope.launch(backgroundCoroutineContext, block = {
        loginCheckRequestStatus.postValue(RequestStatus.loading())
        try {
            val user = userRepository.getUser(userId)
            if (user != null) {
                when (val loginCheckResult = loginCheckUseCase.execute(user)) {
                    is LoginCheckResult.Failure -> loginCheckRequestStatus.postValue(
                        RequestStatus.error(
                            loginCheckResult.exception
                        )
                    )

                    is LoginCheckResult.Success -> {
                        // Copies the check's flags into a UserLoginConfig keyed by the local
                        // user's id, so it can be passed on to the web view screen.
                        val userLoginConfig = UserLoginConfig(
                            user.id,
                            loginCheckResult.data.legacyUser,
                            loginCheckResult.data.obsoletePassword,
                            loginCheckResult.data.changePassword,
                            loginCheckResult.data.twoStepAuth,
                            loginCheckResult.data.app_migr_appself,
                            loginCheckResult.data.app_migr_info
                        )
                        // The config is posted before the success status, so it is already queued
                        // when the event arrives.
                        _loginCheckData.postValue(userLoginConfig)
                        loginCheckRequestStatus.postValue(RequestStatus.success(Unit))
                    }
                }
            } else {
                // A missing user is reported as NotLoggedUserException rather than being allowed
                // to reach the use case.
                Logger.se("Unable to init all data")
                loginCheckRequestStatus.postValue(RequestStatus.error(NotLoggedUserException("User not found")))
            }
        } catch (e: Exception) {
            // Any Exception from the repository or the use case becomes an error status instead of
            // ending the coroutine uncaught.
            loginCheckRequestStatus.postValue(RequestStatus.error(e))
        }
    })

    /**
     * Loads the user and then the migration configuration. The user is posted as soon as it is
     * found, so currentUser can already hold a value even when init later reports an error.
     */
    fun init(userId: Long) = viewModelScope.launch(backgroundCoroutineContext, block = {
        initRequestStatus.postValue(RequestStatus.loading())
        try {
            val user = userRepository.getUser(userId)
            if (user != null) {
                _currentUser.postValue(user)
                // The use case takes no input, so Unit is passed. Its result is then checked
                // against Success and Error.
                val migrationConfig = getMigrationConfigUseCase.invoke(Unit)
                // On success the config is posted before the success status, in the same order
                // doLoginCheck uses.
                if (migrationConfig is UseCaseResult.Success) {
                    _migrationConfig.postValue(
                        migrationConfig.data
                    )
                    initRequestStatus.postValue(RequestStatus.success(Unit))
                }
                // A use case Error is logged and its throwable is forwarded as the status error.
                if (migrationConfig is UseCaseResult.Error) {
                    Logger.se("Unable to fetch migration config")
                    initRequestStatus.postValue(RequestStatus.error(migrationConfig.throwable))
                }
            } else {
                Logger.se("Unable to init all data")
                initRequestStatus.postValue(RequestStatus.error(NotLoggedUserException("User not found")))
            }
        } catch (e: Exception) {
            // Exceptions thrown by the repository or the use case are logged with their text and
            // then sent on as an error status.
            Logger.se("Unable to init all data - $e")
            initRequestStatus.postValue(RequestStatus.error(e))
        }
    })
}
