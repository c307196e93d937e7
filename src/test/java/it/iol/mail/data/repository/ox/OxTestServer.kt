package it.iol.mail.data.repository.ox

import android.content.Context
import app.logincheck.LoginCheckManager
import app.logincheck.LoginCheckResult
import app.logincheck.LoginCheckUseCase
import app.net.ConnectionChecker
import com.squareup.moshi.Moshi
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.repository.iolcontact.ContactCollectedLocalRepositoryImpl
import it.iol.mail.data.repository.oxclientqueue.OxClientQueueRepositoryImpl
import it.iol.mail.data.repository.user.UserRepositoryImpl
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.datastore.DatastoreRepositoryImpl
import it.iol.mail.data.source.remote.oxclient.OxClientService
import it.iol.mail.data.source.remote.oxclient.OxNetworkResponseAdapterFactory
import it.iol.mail.di.NetworkModule
import it.iol.mail.di.NetworkModule_ProvideMoshiFactory
import java.net.HttpCookie
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builds an OxRepositoryImpl as the app does (RepositoryModule), against a local server at [baseUrl] and
 * an in-memory database, for a Libero user whose login-check cookies are still fresh.
 */
class OxTestServer(context: Context, val db: AppDatabase, baseUrl: String) {
    // The app's Moshi (NetworkModule), which also reads Kotlin classes without a generated adapter.
    val moshi = NetworkModule_ProvideMoshiFactory(NetworkModule()).get() as Moshi
    var loginChecks = 0
    var loginCheckCookies: List<HttpCookie>? = null

    val userRepository = UserRepositoryImpl(Dispatchers.Unconfined, db.userDao(), DatastoreRepositoryImpl(context))

    /** Answers with [loginCheckCookies] (null: a refused login) and stores them, as the app's use case does. */
    private val loginCheckUseCase = object : LoginCheckUseCase {
        override suspend fun execute(user: User): LoginCheckResult {
            loginChecks++
            val cookies = loginCheckCookies ?: return LoginCheckResult.Failure(LoginCheckException(user.email, code = 1))
            // As LoginCheckUseCaseImpl does, the new cookies are stored with the user.
            userRepository.updateLoginCheckCookies(user.id, cookies)
            return LoginCheckResult.Success(
                LoginCheckManager.LoginCheckResult(
                    System.currentTimeMillis(), 3_600_000L, null, cookies, false, null, null, null, null, null, null, null
                )
            )
        }
    }

    /** Whether the device has a network (false: spam commands go to the OX client queue). */
    var networkAvailable = true

    private val online = object : ConnectionChecker {
        override fun isReachable(timeout: Int, url: String) = networkAvailable
        override fun isNetworkAvailable() = networkAvailable
    }

    val service: OxClientService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(OxNetworkResponseAdapterFactory())
        .build()
        .create(OxClientService::class.java)

    val repository = OxRepositoryImpl(
        service,
        loginCheckUseCase,
        userRepository,
        moshi,
        OxSessionManagerImpl(),
        ContactCollectedLocalRepositoryImpl(Dispatchers.Unconfined, db.contactCollectedLocalStorageDao()),
        OxClientQueueRepositoryImpl(Dispatchers.Unconfined, db.oxClientQueueDao()),
        online
    )

    /** Stores a Libero user with fresh LIB_TK_CK / LIB_SSO_CK cookies and returns it as read back. */
    fun storeUser(): User {
        val id = db.userDao().insert(
            User(
                email = "mario@libero.it", password = "secret", name = "Mario", stared = true, uuid = "u-1",
                inProtocolType = User.Protocols.IMAP, inHost = "localhost", inPort = 3143, inSecurity = 0,
                outAuthType = 1, emailOut = null, passwordOut = null, outHost = "localhost", outPort = 3025,
                outSecurity = 0, type = User.AccountType.TYPE_LIBERO
            ).apply {
                cookies = listOf(HttpCookie("LIB_TK_CK", "tk1"), HttpCookie("LIB_SSO_CK", "sso1"))
                lastTimestampLoginCheck = System.currentTimeMillis()
                ttl = 3_600_000L
            }
        )
        return db.userDao().getUser(id)!!
    }

    companion object {
        /** The Set-Cookie headers of a created OX session. */
        val SESSION_COOKIES = listOf(
            "JSESSIONID=j1; Path=/", "open-xchange-public-session-a=p1", "open-xchange-secret-a=s1",
            "open-xchange-session-a=x1", "open-xchange-shard=sh1"
        )
    }
}
