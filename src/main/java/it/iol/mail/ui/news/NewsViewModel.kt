/*
 * Keeps the starred account's news preferences (horoscope sign, ISTAT code, birth date) in step
 * between the news library's settings and the local config repository. The view model joins the
 * library's profiling-config listeners when built and leaves in onCleared, so library updates
 * reach onUpdate and are written for the starred account. initAll finds that account and hands it
 * to setupForUser, which ensures a config exists through retrieveConfigForUser and then may fetch
 * a birth date. UI change handlers and onUpdate all end in updateHoroscope or updateIstatCode.
 */
package it.iol.mail.ui.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.iol.mail.data.Result
import it.iol.mail.data.repository.news.NewsConfigRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.repository.user.VerifyTokenRepository
import it.iol.mail.data.source.local.database.entities.NewsConfig
import it.iol.mail.data.source.local.database.entities.User
import it.telberio.news.NewsLibrary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import config.ConfigListener
import config.ConfigState
import timber.log.Timber

class NewsViewModel(
    private val userRepository: UserRepository,
    private val newsConfigRepository: NewsConfigRepository,
    private val verifyTokenRepository: VerifyTokenRepository,
) : ViewModel(),
    ConfigListener {

    init {
        val instance = NewsLibrary.getInstance()
        // Adding and removing both lock the library instance, so this add and the removal in
        // onCleared do not interleave on the listener list.
        synchronized(instance) {
            instance.profilingConfig.listeners.add(this)
        }
    }

    /**
     * With no starred account, only a log line is written. setupForUser starts its own job in
     * viewModelScope, so the returned Job can finish before setup work does.
     */
    fun initAll() = viewModelScope.launch(Dispatchers.Default) {
        userRepository.getStaredAccount()?.let { user ->
            setupForUser(user)
        } ?: Timber.i("No current user...")
    }

    override fun onCleared() {
        val instance = NewsLibrary.getInstance()
        synchronized(instance) {
            instance.profilingConfig.listeners.remove(this)
        }
    }

    // The library hands over its whole settings state: the sign and the ISTAT code are written one
    // after the other, so the first write's new row is the one the second updates.
    override fun onUpdate(state: ConfigState) {
        viewModelScope.launch {
            userRepository.getStaredAccount()?.let { user ->
                state.zodiacSign?.let { updateHoroscope(user, it) }
                state.istatCode?.let { updateIstatCode(user, it) }
            }
        }
    }

    fun onAstrologicalSignChange(newSign: ConfigState.ZodiacSign?) {
        viewModelScope.launch {
            userRepository.getStaredAccount()?.let { user ->
                if (newSign != null) {
                    updateHoroscope(user, newSign)
                }
            }
        }
    }

    fun onIstatCodeChange(newCode: String?) {
        viewModelScope.launch {
            userRepository.getStaredAccount()?.let { user ->
                if (newCode != null) {
                    updateIstatCode(user, newCode)
                }
            }
        }
    }

    internal suspend fun retrieveConfigForUser(user: User): NewsConfig? {
        var newsConfig = newsConfigRepository.getConfig(user)
        // A stored config wins; the default is loaded and persisted only when none exists.
        if (newsConfig != null) {
            return newsConfig
        }
        Timber.e("No newsConfig for user - load default and update if needed")
        newsConfig = newsConfigRepository.getDefaultConfigForUser(user)
        // Without a default there is nothing to persist, so null goes back to the caller.
        if (newsConfig == null) {
            return newsConfig
        }
        val cachedIstatCode = newsConfig.istatCode
        if (cachedIstatCode != null) {
            newsConfig.istatCode = cachedIstatCode
            newsConfigRepository.setIstatCode(user, cachedIstatCode)
        }
        val type = user.type
        // For types other than TYPE_VIRGILIO and TYPE_LIBERO the default horoscope is saved; for
        // those two it is cleared only on the returned object and nothing is written for it.
        if (type != User.AccountType.TYPE_VIRGILIO && type != User.AccountType.TYPE_LIBERO) {
            val cachedHoroscope = newsConfig.horoscope
            if (cachedHoroscope != null) {
                newsConfig.horoscope = cachedHoroscope
                newsConfigRepository.setHoroscope(user, cachedHoroscope)
            }
        } else {
            newsConfig.horoscope = null
        }
        return newsConfig
    }

    fun setupForUser(user: User) = viewModelScope.launch(Dispatchers.Default) {
        val newsConfig = retrieveConfigForUser(user)

        // ONLY FETCH THE BIRTHDAY/DOB IF IT IS NOT STORED YET
        val type = user.type
        // Only TYPE_VIRGILIO and TYPE_LIBERO accounts reach the birth-date lookup.
        if (type != User.AccountType.TYPE_VIRGILIO && type != User.AccountType.TYPE_LIBERO) {
            Timber.e("Extra user - do not check birthDay")
            return@launch
        }
        // When a birth date is already stored, no verifyToken call is made.
        if (newsConfigRepository.hasBirthDay(user)) {
            return@launch
        }
        val results = verifyTokenRepository.getUserBirthDate(user)
        // Error is logged, Loading stops, Success stores the date; any other result writes
        // nothing.
        if (results is Result.Error) {
            Timber.e("Unable to run verifyToken ${results.exception}")
        } else {
            if (results == Result.Loading) {
                return@launch
            }
            if (results is Result.Success) {
                Timber.e("Got a response from verifyToken - update user birthday")
                val date = results.data
                newsConfigRepository.setBirthDay(user, date)
            }
        }
    }

    internal suspend fun updateHoroscope(user: User, newSign: ConfigState.ZodiacSign) {
        // The enum constant's name is what gets stored as the horoscope value.
        newsConfigRepository.setHoroscope(user, newSign.name)
    }

    internal suspend fun updateIstatCode(user: User, istatCode: String) {
        newsConfigRepository.setIstatCode(user, istatCode)
    }
}
