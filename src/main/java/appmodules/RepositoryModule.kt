package appmodules

import app.logincheck.LoginCheckUseCase
import app.net.ConnectionChecker
import com.squareup.moshi.Moshi
import it.iol.mail.data.repository.iolcontact.ContactCollectedLocalRepository
import it.iol.mail.data.repository.iolcontact.ContactCollectedLocalRepositoryImpl
import it.iol.mail.data.repository.ox.OxQueueManager
import it.iol.mail.data.repository.ox.OxQueueManagerImpl
import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.data.repository.ox.OxRepositoryImpl
import it.iol.mail.data.repository.ox.OxSessionManager
import it.iol.mail.data.repository.oxclientqueue.OxClientQueueRepository
import it.iol.mail.data.repository.oxclientqueue.OxClientQueueRepositoryImpl
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.dao.ContactCollectedLocalStorageDao
import it.iol.mail.data.source.local.database.dao.OxClientQueueDao
import it.iol.mail.data.source.remote.RemoteHosts
import it.iol.mail.data.source.remote.oxclient.OxClientService
import it.iol.mail.data.source.remote.oxclient.OxNetworkResponseAdapterFactory
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The OX repositories: the web client API, its offline queue and the collected contacts.
 */
class RepositoryModule {
    /**
     * The OX web client API on the REST host; answers come wrapped in OxNetworkResponse.
     */
    fun provideOxClientService(moshi: Moshi): OxClientService = Retrofit.Builder()
        .baseUrl(RemoteHosts.baseUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(OxNetworkResponseAdapterFactory())
        .build()
        .create(OxClientService::class.java)

    fun provideOxClientQueueRepository(
        ioDispatcher: CoroutineDispatcher,
        oxClientQueueDao: OxClientQueueDao
    ): OxClientQueueRepository = OxClientQueueRepositoryImpl(ioDispatcher, oxClientQueueDao)

    fun provideContactCollectedLocalRepository(
        ioDispatcher: CoroutineDispatcher,
        dao: ContactCollectedLocalStorageDao
    ): ContactCollectedLocalRepository = ContactCollectedLocalRepositoryImpl(ioDispatcher, dao)

    fun provideOxRepository(
        oxClientService: OxClientService,
        loginCheckUseCase: LoginCheckUseCase,
        userRepository: UserRepository,
        moshi: Moshi,
        oxSessionManager: OxSessionManager,
        contactCollectedLocalRepository: ContactCollectedLocalRepository,
        oxClientQueueRepository: OxClientQueueRepository,
        connectionChecker: ConnectionChecker
    ): OxRepository = OxRepositoryImpl(
        oxClientService,
        loginCheckUseCase,
        userRepository,
        moshi,
        oxSessionManager,
        contactCollectedLocalRepository,
        oxClientQueueRepository,
        connectionChecker
    )

    fun provideOxQueueManager(
        userRepository: UserRepository,
        oxRepository: OxRepository,
        oxClientQueueRepository: OxClientQueueRepository,
        moshi: Moshi
    ): OxQueueManager = OxQueueManagerImpl(userRepository, oxRepository, oxClientQueueRepository, moshi)
}
