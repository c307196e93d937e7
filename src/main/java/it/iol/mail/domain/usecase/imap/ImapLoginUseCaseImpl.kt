/*
 * Logs a user into IMAP and reports the outcome as a flow that carries one result and then closes.
 * The mail engine login runs first. Accounts eligible for push then register a token, and every
 * account finishes with a folder list refresh. The callbacks share `currentUser` and `isNewLogin`,
 * which `onTokenKO` may change before later callbacks read them. If the folder refresh fails, the
 * user from a new login is deleted and another active user is starred.
 */
package it.iol.mail.domain.usecase.imap

import advertising.AdvertisingManager
import it.iol.mail.backend.controller.PendingCommandsController
import app.notification.TokenApiManager
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.domain.MailEngineProxy
import it.iol.mail.domain.UseCaseResult
import javax.inject.Inject
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import logging.Logger2

internal class ImapLoginUseCaseImpl @Inject constructor(
    private val mailEngineProxy: MailEngineProxy,
    private val tokenApiManager: TokenApiManager,
    private val advertisingManager: AdvertisingManager,
    private val preferencesDataSource: PreferencesDataSource,
    private val userRepository: UserRepository,
    private val pendingCommandsController: PendingCommandsController,
) : ImapLoginUseCase {

    /**
     * Each ending path in this method and in `refreshFolderList` sends one result and then closes
     * the channel, which ends collection for the caller.
     */
    override suspend fun doLogin(user: User): Flow<UseCaseResult<User>> = callbackFlow {
        // Starts true and turns false once `onTokenKO` supplies a replacement user. A failed
        // folder refresh reads it to decide whether to delete the user.
        var isNewLogin = true
        var currentUser = user

        // disabilita il possibile force del token
        val doTokenCheck = false

        // `onTokenKO` swaps the user that the later steps use, `onLoginOK` continues the chain and
        // `onError` ends the flow with an error.
        mailEngineProxy.login(
            user,
            forceTokenCheck = doTokenCheck,
            onTokenKO = { newUser ->
                currentUser = newUser
                isNewLogin = false
            },
            onLoginOK = {
                advertisingManager.setUser(currentUser)
                // only user types 0 and 1 register a push token
                if ((currentUser.type == User.AccountType.TYPE_VIRGILIO || currentUser.type == User.AccountType.TYPE_LIBERO) &&
                    currentUser.notificationsEnabled && preferencesDataSource.receiveNotifications
                ) {
                    // Runs as a child of the flow's producer coroutine, so token registration can
                    // suspend without holding up the login callback.
                    launch {
                        Logger2.info("Login: Start Token register for user ${currentUser.type}...")
                        // A registration failure in `onError` still goes on to the folder refresh.
                        // Only `onLoginError` ends the flow with an error.
                        tokenApiManager.tokenRegister(
                            user = currentUser,
                            onSuccess = {
                                refreshFolderList(currentUser, isNewLogin, this@callbackFlow)
                            },
                            onError = { errorTokenRegister ->
                                Logger2.warn(
                                    "Login: Failed to Token register for user ${currentUser.type}",
                                    errorTokenRegister,
                                )
                                refreshFolderList(currentUser, isNewLogin, this@callbackFlow)
                            },
                            onLoginError = { errorLoginCheck ->
                                Logger2.warn(
                                    "Login: Failed to LoginCheck for user ${currentUser.type}",
                                    errorLoginCheck,
                                )
                                trySend(UseCaseResult.error(errorLoginCheck))
                                channel.close()
                            },
                        )
                    }
                } else {
                    // Accounts of other types, or with notifications turned off on the account or
                    // in preferences, skip token registration and refresh folders directly.
                    refreshFolderList(currentUser, isNewLogin, this)
                }
            },
            onError = { error ->
                if (error is NoConnectionException) {
                    Logger2.info("Login: Failed to login Imap, no connection available")
                } else {
                    Logger2.error("Login: Failed to login Imap", error)
                }
                trySend(UseCaseResult.error(error))
                channel.close()
            },
        )
        // awaitClose keeps this callbackFlow open until a callback closes the channel. Without it,
        // callbackFlow fails when the block returns.
        awaitClose()
    }

    /**
     * The last step of every successful login path. It completes the flow through the given
     * producer scope.
     */
    private fun refreshFolderList(
        newUser: User,
        isNewLogin: Boolean,
        flow: ProducerScope<UseCaseResult<User>>,
    ) {
        // On a full folder load, `pendingCommandsController` is told `onConnectionChanged(false)`
        // before success is sent.
        mailEngineProxy.refreshFolderList(
            newUser,
            onFullListLoaded = {
                pendingCommandsController.onConnectionChanged(false)
                flow.trySend(
                    UseCaseResult.success(newUser),
                )
                flow.channel.close()
            },
            onError = { errorRefreshFolder ->
                flow.launch {
                    // Any exception during cleanup is caught and logged, so the error result below
                    // is still sent.
                    try {
                        // A user that `onTokenKO` replaced is kept. Only a user from a new login
                        // is removed.
                        if (isNewLogin) {
                            mailEngineProxy.deleteUser(newUser)
                        }
                        val allUsers =
                            userRepository.getAllActiveUsers()
                        // With an empty list, no user is starred and pending syncs are left
                        // running.
                        if (allUsers.isNotEmpty()) {
                            userRepository.setStared(allUsers.first().id, true)
                            mailEngineProxy.stopAllPendingSyncSuspend()
                        }
                    } catch (e: Exception) {
                        Logger2.error("Login: error on refresh folder list after login", errorRefreshFolder)
                    }
                    flow.trySend(
                        UseCaseResult.error(errorRefreshFolder),
                    )
                    // The error is sent before closing so the collector receives it first.
                    // After close, nothing more is delivered.
                    flow.channel.close()
                }
            },
        )
    }
}
