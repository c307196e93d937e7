/*
 * Drives the screen where the user re-enters the password of the account returned by
 * getStaredAccount. The view model tests the password with a login check and reports the outcome
 * to observers. Both public methods read that account on the background coroutine context and
 * publish with postValue, so observers get values on the main thread. recoverPassword posts a
 * loading status, then either an error or a success. A successful RecoverResult tells the screen
 * whether to open the mail listing or the password change step.
 */
package it.iol.mail.ui.recoverpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.iol.mail.data.NotLoggedUserException
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.IOLBaseViewModel
import kotlinx.coroutines.launch
import app.attachment.SingleLiveEvent
import logging.Logger2
import app.logincheck.LoginCheckResult
import app.logincheck.LoginCheckUseCase

class RecoverPasswordViewModel(
    private val userRepository: UserRepository,
    private val loginCheckUseCase: LoginCheckUseCase,
) : IOLBaseViewModel() {

    /**
     * After the null checks pass, each recoverPassword call posts loading and then one error or
     * one success; a missing account or a null password posts only an error, with no loading
     * before it.
     */
    val recoverPasswordRequestStatus = SingleLiveEvent<RequestStatus<RecoverResult>>()

    private val _user = MutableLiveData<User>()
    val user: LiveData<User> = _user

    fun getUserInfo() = viewModelScope.launch(backgroundCoroutineContext) {
        _user.postValue(userRepository.getStaredAccount())
    }

    fun recoverPassword(password: String?) = viewModelScope.launch(backgroundCoroutineContext) {
        try {
            val user = userRepository.getStaredAccount() ?: throw NotLoggedUserException()

            password ?: throw Exception("Password is null")

            recoverPasswordRequestStatus.postValue(RequestStatus.loading())

            // The new password is set on the fetched User before the check, so the check runs with
            // it; the repository keeps the old password unless the check succeeds.
            user.password = password

            when (val loginResult = loginCheckUseCase.execute(user)) {

                is LoginCheckResult.Failure -> {

                    this@RecoverPasswordViewModel.recoverPasswordRequestStatus
                        .postValue(RequestStatus.error(loginResult.exception))

                }

                is LoginCheckResult.Success -> {
                    Logger2.info("Login check succeeded")
                    // The new password is stored by email only after a successful check; if this
                    // call throws, the catch below posts an error and no success is sent.
                    userRepository.updatePassword(user.email, password)
                    Logger2.info("Successfully logged")

                    // needsUserAction true leads to MAIL_LISTING. False
                    // leads to CHANGE_PASSWORD with the user attached.
                    if (loginResult.data.needsUserAction()) {
                        this@RecoverPasswordViewModel.recoverPasswordRequestStatus
                            .postValue(
                                RequestStatus.success(
                                    payload = RecoverResult(
                                        recoverResultType = RecoverResultType.MAIL_LISTING
                                    )
                                )

                            )
                    } else {
                        this@RecoverPasswordViewModel.recoverPasswordRequestStatus
                            .postValue(
                                RequestStatus.success(
                                    payload = RecoverResult(
                                        recoverResultType = RecoverResultType.CHANGE_PASSWORD,
                                        user = user
                                    )
                                )
                            )
                    }
                }

            }

        } catch (e: Exception) {
            // Any exception from the account lookup, the null checks, the login check or the
            // password update ends here as an error status.
            Logger2.info("Unable to recover password")
            recoverPasswordRequestStatus.postValue(RequestStatus.error(e))
        }

    }

}
