/*
 * Runs a password change done in a web page and the fresh login that follows it. `init` looks up
 * the user, asks the endpoint use case for a URL and cookies, and publishes them through
 * `endpointConfig`. `checkUrl` is meant to be called for each URL the page reaches, and starts
 * `runLogin` once the use case classifies that URL as the end of the process. Each of the three
 * operations posts loading, then success or error, on its own status event. All work runs in
 * `viewModelScope` on `backgroundCoroutineContext`, which is why values are posted rather than
 * set.
 */
package it.iol.mail.ui.changepassword

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.attachment.SingleLiveEvent
import app.logincheck.LoginCheckResult
import app.logincheck.LoginCheckUseCase
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.database.entities.UserLoginConfig
import it.iol.mail.domain.MigrationConfig
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.changepassword.CheckUrlMigrationUseCase
import it.iol.mail.domain.usecase.changepassword.GetPasswordMigrationEndpointUseCase
import it.iol.mail.domain.usecase.changepassword.UrlType
import it.iol.mail.domain.usecase.imap.ImapLoginUseCase
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.IOLBaseViewModel
import kotlinx.coroutines.launch

class ChangePasswordWebViewViewModel(
    private val userRepository: UserRepository,
    private val getMigrationEndpointUseCase: GetPasswordMigrationEndpointUseCase,
    private val checkUrlMigrationUseCase: CheckUrlMigrationUseCase,
    private val loginCheckUseCase: LoginCheckUseCase,
    private val imapLoginUseCase: ImapLoginUseCase
) : IOLBaseViewModel() {

    val initRequestStatus = SingleLiveEvent<RequestStatus<Unit>>()
    val loginRequestStatus = SingleLiveEvent<RequestStatus<Unit>>()
    val urlRequestStatus = SingleLiveEvent<RequestStatus<Unit>>()

    private var _endpointConfig = MutableLiveData<UrlData>()
    val endpointConfig: LiveData<UrlData> = _endpointConfig

    fun checkUrl(url: String, cookies: String, migrationConfig: MigrationConfig, loginCheckData: UserLoginConfig) = viewModelScope.launch(backgroundCoroutineContext) {
        urlRequestStatus.postValue(RequestStatus.loading())
        // If no user exists for the id, the coroutine returns without posting success or error, so
        // the last status observers saw is loading.
        val user = userRepository.getUser(loginCheckData.userid) ?: return@launch
        when (val result = checkUrlMigrationUseCase(CheckUrlMigrationUseCase.Args(user, url, cookies, migrationConfig, loginCheckData))) {
            is UseCaseResult.Success -> {
                val data = result.data
                // Reaching the final page of the migration triggers a fresh login
                if (data.urlType == UrlType.COMPLETE_PROCESS) {
                    // `runLogin` launches its own coroutine and is not awaited, so URL success is
                    // posted before the login ends; the login outcome is reported only on
                    // `loginRequestStatus`.
                    runLogin(user)
                }
                urlRequestStatus.postValue(RequestStatus.success(Unit))
            }
            is UseCaseResult.Error -> {
                urlRequestStatus.postValue(RequestStatus.error(result.throwable))
            }
        }
    }

    fun init(migrationConfig: MigrationConfig, loginCheckData: UserLoginConfig) = viewModelScope.launch(backgroundCoroutineContext) {
        initRequestStatus.postValue(RequestStatus.loading())
        // A missing user ends the coroutine here, so neither `endpointConfig` nor a final init
        // status is posted.
        val user = userRepository.getUser(loginCheckData.userid) ?: return@launch
        when (val result = getMigrationEndpointUseCase(GetPasswordMigrationEndpointUseCase.Args(user, migrationConfig, loginCheckData))) {
            is UseCaseResult.Success -> {
                val data = result.data
                // The endpoint data is posted before the init success status.
                _endpointConfig.postValue(UrlData(data.endpoint, data.cookies))
                initRequestStatus.postValue(RequestStatus.success(Unit))
            }
            is UseCaseResult.Error -> {
                initRequestStatus.postValue(RequestStatus.error(result.throwable))
            }
        }
    }

    fun runLogin(user: User) = viewModelScope.launch(backgroundCoroutineContext) {
        loginRequestStatus.postValue(RequestStatus.loading())
        // The IMAP login is tried only after the login check succeeds; a failed check reports its
        // exception and skips IMAP entirely.
        when (val loginCheck = loginCheckUseCase.execute(user)) {
            is LoginCheckResult.Success -> {
                // Every value the flow emits posts a status, so a flow that emits twice produces
                // two login statuses.
                imapLoginUseCase.doLogin(user).collect { result ->
                    when (result) {
                        is UseCaseResult.Success -> {
                            loginRequestStatus.postValue(RequestStatus.success(Unit))
                        }
                        is UseCaseResult.Error -> {
                            loginRequestStatus.postValue(RequestStatus.error(result.throwable))
                        }
                    }
                }
            }
            is LoginCheckResult.Failure -> {
                loginRequestStatus.postValue(RequestStatus.error(loginCheck.exception))
            }
        }
    }
}
