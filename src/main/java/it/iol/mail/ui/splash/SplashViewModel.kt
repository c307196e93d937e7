/*
 * Drives the splash screen's startup flow: it decides whether a privacy prompt is needed, silently
 * logs in every active stored account in parallel, loads remote configuration and prepares the
 * mail engine, then reports each outcome through LiveData for the UI to observe.
 * checkCredentialsStatusAndPrivacy starts the flow and hands off to getAllUsersSortByStared, whose
 * silent-login results are stored in allUsersStillActive and republished as allUsersActive.
 * loadConfig runs independently; it publishes any held user list and then the config result.
 * Account selection, deletion and login checks each run in viewModelScope and end by posting to
 * loginLiveData, _allDeleted or _changePassword. Repositories and managers are injected lazily, so
 * each is built on its first get() call.
 */
package it.iol.mail.ui.splash

import advertising.AdvertisingManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import dagger.Lazy
import it.iol.mail.backend.ImapExceptionHandler
import it.iol.mail.backend.MailEngine
import it.iol.mail.IOLMailApplication
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.Result
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.message.SyncInfoRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.repository.splash.SplashRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCase
import it.iol.mail.models.CheckappResponse
import it.iol.mail.models.ConfigResponse
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.pin.activity.PinLifecycleObserver
import it.telberio.mpa.tracker.Tracker
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.logincheck.LoginCheckManager
import app.logincheck.LoginCheckResult
import app.logincheck.LoginCheckUseCase
import app.net.NetworkMonitor
import timber.log.Timber
import app.notification.TokenApiManager
import app.analytics.trackAccount
import app.attachment.SingleLiveEvent
import app.attachment.UserFactory
import util.clearShareCache
import it.iol.mail.ui.splash.firstAccessProcedure as runFirstAccessProcedure

/**
 * Holds splash state across configuration changes; most work runs in viewModelScope, which uses
 * the main dispatcher unless a call switches context.
 */
class SplashViewModel(
    app: Application,
    private val repository: Lazy<SplashRepository>,
    private val iolConfigRepository: Lazy<IOLConfigRepository>,
    internal val userRepository: Lazy<UserRepository>,
    private val syncInfoRepository: Lazy<SyncInfoRepository>,
    private val messageRepository: Lazy<MessageRepository>,
    internal val tokenApiManager: Lazy<TokenApiManager>,
    internal val advertisingManager: Lazy<AdvertisingManager>,
    internal val preferencesDataSource: Lazy<PreferencesDataSource>,
    private val pendingCommandRepository: Lazy<PendingCommandRepository>,
    internal val mailEngine: Lazy<MailEngine>,
    private val loginCheckManager: Lazy<LoginCheckManager>,
    private val moshi: Lazy<Moshi>,
    internal val imapExceptionHandler: ImapExceptionHandler,
    private val loginCheckUseCase: LoginCheckUseCase,
    internal val imapFoldersSyncUseCase: ImapFoldersSyncUseCase,
    private val tracker: Tracker
) : BaseViewModel(app) {

    private val application = app

    private val _loginLiveData = MutableLiveData<Boolean>()
    val loginLiveData: LiveData<Boolean> = _loginLiveData

    private val _privacyChecked = SingleLiveEvent<Boolean>()
    val privacyChecked: LiveData<Boolean> = _privacyChecked

    private val _privacyPopup = SingleLiveEvent<Boolean>()
    val privacyPopup: LiveData<Boolean> = _privacyPopup

    private val _changePassword = SingleLiveEvent<User>()
    val changePassword: LiveData<User> = _changePassword

    internal val config = MutableLiveData<Result<ConfigResponse>>()
    internal val checkapp = MutableLiveData<Result<CheckappResponse>>()
    internal val finalCheckapp = MutableLiveData<Result<CheckappResponse>>()

    /**
     * Numeric step of the splash flow, written through setMState; callers read it back with
     * getMState.
     */
    internal var mState = 0

    /**
     * Filled by getAllUsersSortByStared before silent login starts; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var allUsers: List<User>
    /**
     * Accounts whose silent login succeeded; it starts empty, and popUserList shrinks it one entry
     * at a time.
     */
    private var allUsersStillActive: List<User> = emptyList()
    private val _allUsersActive: SingleLiveEvent<List<User>> = SingleLiveEvent()
    internal val allUsersActive: LiveData<List<User>> = _allUsersActive

    /**
     * A user list held back until config has loaded; loadConfig publishes it and then clears it.
     */
    private var pendingAllUsersActive: List<User>? = null

    internal var usersErrorLocked: List<User>? = null

    private var isDialogErrorRecoveryShown = false

    internal val _allDeleted = MutableLiveData<Boolean>()
    val allDeleted: LiveData<Boolean> = _allDeleted

    internal var isAccountFragmentLocked = false
    /**
     * Starts true, so a PIN request counts as pending until setPinRequestPending(false) is called.
     */
    private var isPinRequestPending = true

    val _credentialRecoveryResult = MutableLiveData<Pair<Boolean, List<String>>>()
    val credentialRecoveryResult: LiveData<Pair<Boolean, List<String>>> = _credentialRecoveryResult

    lateinit var pinLifecycleObserver: Lazy<PinLifecycleObserver>

    //Share handling
    internal var sharePendingIntent: Intent? = null
    internal var sharePendingWhiteListFiles: List<String>? = null

    private val _statusBarHeight: MutableLiveData<Int> = MutableLiveData()
    val statusBarHeight: LiveData<Int> = _statusBarHeight

    /**
     * When the pre-login privacy flag is set, the account check is skipped. Otherwise the privacy
     * popup is shown if there are no stored users, or if none of them is an IOL account. Any
     * single IOL account is enough to go straight to loading users.
     */
    fun checkCredentialsStatusAndPrivacy(context: Context): Job = viewModelScope.launch {
        if (preferencesDataSource.get().privacyDisclosurePreLogin) {
            setMState(5)
            getAllUsersSortByStared(context)
            return@launch
        }
        setMState(7)
        val users = userRepository.get().getAllUsers()
        if (users.isEmpty()) {
            _privacyPopup.postValue(true)
        } else {
            var hasIolAccount = false
            // Scans every user instead of stopping early; the outcome matches any {
            // it.isIOLAccount() }.
            users.forEach { if (it.isIOLAccount()) hasIolAccount = true }
            if (hasIolAccount) {
                setMState(5)
                getAllUsersSortByStared(context)
            } else {
                _privacyPopup.postValue(true)
            }
        }
    }

    fun firstAccessProcedure(context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                runFirstAccessProcedure(context)
            }

        }
    }

    /**
     * Context is optional so deleteAccount can reload the list; with a null context the
     * first-access procedure is skipped even when its flag is set.
     */
    fun getAllUsersSortByStared(context : Context? = null) {
        // Discards any list still held back from an earlier load, so a stale list is never
        // published by loadConfig.
        pendingAllUsersActive = null
        viewModelScope.launch {
            if (preferencesDataSource.get().fistAccess) {
                context?.let {
                    // It posts its result to LiveData, so it runs on the main thread like the
                    // member above.
                    withContext(Dispatchers.Main) {
                        runFirstAccessProcedure(it)
                    }
                }
            }
            // Copies the repository result into a new ArrayList, so later changes to allUsers
            // don't reach the repository's list.
            allUsers = ArrayList(userRepository.get().getAllUsersSortByStared())
            // Suspends until every silent login has reported back; only then is the surviving list
            // published.
            val users = tryAllSilentLogin(allUsers, this)
            setAllUsersStillActive(users)
        }
    }

    // Tries a silent login for every active account in parallel and returns the ones that succeeded
    private suspend fun tryAllSilentLogin(users: List<User>?, scope: CoroutineScope): List<User> {
        // Returns an empty list if users is null or every account is inactive, because awaitAll on
        // no jobs returns at once.
        Timber.e("Autologin: Start")
        val calls = mutableListOf<Deferred<Unit>>()
        val validUsers = mutableListOf<User>()
        // Both callbacks complete with Unit and onException is never called, so a failed login is
        // dropped rather than thrown. awaitAll therefore finishes normally even when every login
        // fails.
        val lambdaBody: (User, Callback<Unit>) -> Unit = { user, callback ->
            mailEngine.get().silentLogin(
                user,
                {
                    // Users are appended in the order their logins succeed, not in the starred
                    // sort order of the input. For example, if B finishes before A, the list is
                    // [B, A].
                    validUsers.add(user)
                    callback.onComplete(Unit)
                },
                {
                    callback.onComplete(Unit)
                }
            )
        }
        if (users != null) {
            for (user in users) {
                // Inactive accounts get no silent login, so they never reach the returned list.
                if (user.accountInactive) continue
                val job = scope.async {
                    awaitCallback<Unit> { lambdaBody(user, it) }
                }
                calls.add(job)
            }
        }
        calls.awaitAll()
        Timber.e("Autologin: Finished")
        return validUsers
    }

    fun getAllUsersStillActive(): List<User> = allUsersStillActive

    /**
     * Updates the backing list and posts it, so observers and getAllUsersStillActive stay in step;
     * postValue makes this callable from any thread.
     */
    fun setAllUsersStillActive(value: List<User>) {
        allUsersStillActive = value
        _allUsersActive.postValue(value)
    }

    /**
     * Removes the head of the list and republishes the rest; on an empty list it posts an empty
     * list again.
     */
    fun popUserList() = setAllUsersStillActive(allUsersStillActive.drop(1))

    fun getMState(): Int {
        return mState
    }

    fun setPrivacyChecked() {
        _privacyChecked.setValue(true)
    }

    fun setMState(state: Int) {
        mState = state
    }

    /**
     * Tracking runs in its own coroutine, so the steps below don't wait for the user count query.
     * The theme is set before the login flag is posted, so observers reacting to login already see
     * it.
     */
    internal fun afterLogin(activity: FragmentActivity, user: User) {
        viewModelScope.launch {
            tracker.trackAccount(getApplication<Application>(), user, userRepository.get().getAllUsers().size, preferencesDataSource.get())
        }

        advertisingManager.get().setUser(user)
        mailEngine.get().startAfterLoginCoroutines(user)
        //inizializzaion componente tema
        Variables.setTheme(activity, user.themeColor)
        _loginLiveData.postValue(true)
    }

    fun setPinRequestPending(value: Boolean) {
        isPinRequestPending = value
    }

    fun isPinRequestPending(): Boolean {
        return isPinRequestPending
    }

    fun checkApp() {
        viewModelScope.launch {
            // The result is assigned with value rather than postValue; this is safe because
            // viewModelScope resumes on the main thread.
            val result = repository.get().getCheckapp(false)

            checkapp.value = result
        }
    }

    /**
     * Only serialises the response to a JSON string with Moshi; nothing is written here, and the
     * caller decides where the string goes.
     */
    internal fun setConfigCache(configResponse: ConfigResponse): String {
        val configData = moshi.get().adapter(ConfigResponse::class.java).toJson(configResponse)
        return configData
    }

    @Throws(IOException::class)
    internal fun getCheckAppCache(contentCacheFile: String): CheckappResponse? {
        // parse the cached JSON content into a response
        val configData = moshi.get().adapter(CheckappResponse::class.java).fromJson(contentCacheFile)
        return configData
    }

    internal fun setCheckAppCache(configResponse: CheckappResponse): String {
        val configData = moshi.get().adapter(CheckappResponse::class.java).toJson(configResponse)
        return configData
    }

    fun processCheckApp(cacheDir: File, currentResponse: Result<CheckappResponse>, cachedFile: File? = null) {
        viewModelScope.launch {
            // Publishes the given response unchanged; the IO context only wraps returning the
            // value.
            finalCheckapp.value = withContext(Dispatchers.IO) { currentResponse }
        }
    }

    internal fun createJsonCheckApp(cacheDir: File): File {
        val jsonConfigDir = getCacheJsonDir(cacheDir)

        return File(jsonConfigDir, CHECKAPP_JSON)
    }

    /**
     * Creates the directory when it is missing. If mkdir fails, only a warning is logged and the
     * File is still returned, so later file writes into it may fail.
     */
    internal fun getCacheJsonDir(cacheDir: File): File {
        val jsonConfigDir = File(cacheDir, JSON_CACHE_DIR)

        if(!jsonConfigDir.exists())
            if (!jsonConfigDir.mkdir()) {
                Timber.w("Error creating directory: %s", jsonConfigDir.absolutePath)
            }

        return jsonConfigDir
    }

    /**
     * A failed config fetch or cache write becomes Result.Error, but the steps after it still run,
     * so the engine restart and message cleanup happen either way.
     */
    fun loadConfig(context: Context) {
        viewModelScope.launch {
            val result: Result<ConfigResponse> = try {
                val response = iolConfigRepository.get().getConfigVirgilio()
                withContext(Dispatchers.IO) {
                    writeConfigCache(context, response)
                }
                Result.Success(response)
            } catch (e: Exception) {
                Result.Error(e)
            }

            val sharePending = getSharePendingWhiteListFiles()

            // Clears the share cache, keeping the files listed in the pending share white list.
            clearShareCache(context, sharePending)

            mailEngine.get().prepareRestart()
            if (NetworkMonitor.hasConnectedState()) {

                val syncSetting = ConfigImpl.getSyncSettings(context)
                // Converts the sync interval from days to milliseconds; an interval of 30 gives
                // 2,592,000,000 ms. Messages older than now minus that span are handled below.
                val scdmL = TimeUnit.DAYS.toMillis(syncSetting.time_interval.toLong()) //SCDM
                syncInfoRepository.get().clearAllSyncInfoSearchDate()
                // The attachment cap is multiplied by unit twice. A cap of 10 gives 10,485,760
                // before Android O and 10,000,000 on O and later.
                val unit = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) 1024 else 1000
                messageRepository.get().handleOldMessagesForRestart((System.currentTimeMillis() - scdmL),
                    syncSetting.cap_limit_body_cache,
                    (syncSetting.cap_limit_attachment_size * unit * unit).toLong())
            }
            mailEngine.get().startCheckToDeleteMessagesFile()
            (application as IOLMailApplication).setConfigLoaded(true)
            // Publishes a held user list only after config is marked loaded, then clears it so it
            // is posted just once.
            pendingAllUsersActive?.let {
                setAllUsersStillActive(it)
                pendingAllUsersActive = null
            }
            // Posted last, so observers of the config result see every earlier step already done.
            getConfig().postValue(result)
        }
    }

    /**
     * Bridges a callback API to a suspend call: onComplete resumes with the value and onException
     * throws from the suspension point. Cancelling the coroutine ends the wait without a result.
     */
    suspend fun <T> awaitCallback(block: (Callback<T>) -> Unit): T =
        suspendCancellableCoroutine { cont ->
            block( object : Callback<T> {
                override fun onComplete(result: T) = cont.resume(result)
                override fun onException(exception: Exception) = cont.resumeWithException(exception)
            })
        }

    interface Callback<T> {
        fun onComplete(result: T)
        fun onException(exception: Exception)
    }

    fun isDialogErrorRecoveryShown(): Boolean {
        return isDialogErrorRecoveryShown
    }

    fun setDialogErrorRecoveryShown(show: Boolean) {
        this.isDialogErrorRecoveryShown = show
    }

    /**
     * onError is a suspend lambda, which is why both callbacks run inside a launched coroutine.
     */
    private fun loginCheckHandling(
        user: User,
        onSuccess: () -> Unit = {},
        onError: suspend (exception: LoginCheckException) -> Unit
    ) {
        viewModelScope.launch {
            loginCheckManager.get().loginCheck(
                user,
                { onSuccess() },
                { onError(it) }
            )
        }
    }

    internal fun doLoginCheck(
        user: User,
        onSuccess: () -> Unit = {},
        onError: (exception: LoginCheckException) -> Unit): Job = viewModelScope.launch {

        // Failure goes to onError. On Success, onSuccess runs if the user is not starred or the
        // response needs user action; otherwise the user is posted to changePassword.
        when (val result = loginCheckUseCase.execute(user)) {
            is LoginCheckResult.Failure -> onError(result.exception)
            is LoginCheckResult.Success -> when {
                !user.stared -> onSuccess()
                result.data.needsUserAction() -> onSuccess()
                else -> _changePassword.postValue(user)
            }
        }
    }

    fun updateStatusBarHeight(height: Int) {
        _statusBarHeight.postValue(height)
    }


    /**
     * The user is marked starred before afterLogin runs, so the later tracking count and list
     * order see the change.
     */
    fun selectAccount(activity: FragmentActivity, user: User) {
        viewModelScope.launch {
            userRepository.get().setStared(user.id, true)
            afterLogin(activity, user)
        }
    }

    /**
     * Engine sync, advertising and stored settings are cleaned up by email before the user row is
     * deleted by uuid. The remaining count then decides between signalling that every account is
     * gone and reloading the list, which repeats silent login.
     */
    fun deleteAccount(user: User) {
        viewModelScope.launch {
            val email = user.email

            mailEngine.get().removeSyncThreadByEmail(email)
            advertisingManager.get().onDeleteAccount(user)
            preferencesDataSource.get().deleteConfigurationByAccount(email)
            userRepository.get().deleteUser(user.uuid)

            if (userRepository.get().getAllUsers().isEmpty()) {
                _allDeleted.value = true
            } else {
                getAllUsersSortByStared()
            }
        }
    }

    /**
     * Block data from the exception is copied only when it is a LoginCheckException with a
     * non-null code; any other exception leaves the factory defaults in place.
     */
    private fun createInactiveUserIol(context: Context, username : String, password : String, userType : Int, exception: Exception?): User {
        return UserFactory.createUser(username, password, userType, context, false, true,
            preferencesDataSource.get().receiveNotifications).apply {
            if (exception is LoginCheckException && exception.code != null) {
                lastTimestampLoginCheck = exception.timestamp
                ttl= exception.ttl
                cookies = exception.cookies
                inactiveReason = exception.code
                blockMinutes = exception.retryMinutes
            }
        }
    }

    fun setAccountInactive(user: User): Job = viewModelScope.launch {
        userRepository.get().setAccountInactive(user.id, true)
    }

    fun setSharePendingIntent(sharePendingIntent: Intent?) {
        this.sharePendingIntent = sharePendingIntent
    }

    fun getSharePendingIntent() = sharePendingIntent

    fun setSharePendingWhiteListFiles(sharePendingWhiteListFiles: List<String>?) {
        this.sharePendingWhiteListFiles = sharePendingWhiteListFiles
    }

    fun getSharePendingWhiteListFiles() = sharePendingWhiteListFiles

    fun setAccountFragmentLocked(accountFragmentLocked: Boolean) {
        isAccountFragmentLocked = accountFragmentLocked
    }

    fun isAccountFragmentLocked(): Boolean {
        return isAccountFragmentLocked
    }

    fun getConfig(): MutableLiveData<Result<ConfigResponse>> {
        return config
    }

    fun getCheckapp(): MutableLiveData<Result<CheckappResponse>> {
        return checkapp
    }

    fun getFinalCheckapp(): MutableLiveData<Result<CheckappResponse>> {
        return finalCheckapp
    }

    fun getAllUsersActive(): LiveData<List<User>> {
        return allUsersActive
    }

    /**
     * Runs on the IO dispatcher, hence postValue. Pending commands are executed before the user is
     * marked starred and login is signalled.
     */
    fun setStaredAndGoHome(user: User): Job = viewModelScope.launch(Dispatchers.IO) {
        mailEngine.get().executePendingCommands(pendingCommandRepository.get().getNextPendingCommands(), false)
        userRepository.get().setStared(user.id, true)
        _loginLiveData.postValue(true)
    }

    /**
     * Reads the last posted list, so it returns null before any list is published or when the list
     * is empty.
     */
    fun getFirstUserList(): User? {
        return allUsersActive.value?.firstOrNull()
    }

    companion object {
        const val CONFIG_JSON = "config.json"
        const val CHECKAPP_JSON = "checkapp.json"
        const val JSON_CACHE_DIR = "jsonConfig"
    }
}
