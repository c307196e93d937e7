package it.iol.mail.ui.addoreditfolder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.attachment.ContactImageLoader
import app.attachment.NotificationConsentManager
import app.oauth.AuthStateManager
import app.push.PushController
import app.push.PushState
import it.iol.mail.data.repository.appsettings.AppSettingsRepositoryImpl
import it.iol.mail.ui.pin.activity.PinLifecycleObserver
import it.telberio.mpa.pusher.Pusher
import app.mail.backend.ImapAsyncController
import app.mail.smtp.SmtpTransport
import app.net.HttpConnectionChecker
import app.validation.ValidationRules
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetupTest
import com.melletix.k9.backend.api.Backend
import com.melletix.k9.backend.api.BackendStorage
import com.melletix.k9.backend.imap.ImapBackend
import com.melletix.k9.mail.ServerSettings
import com.melletix.k9.mail.store.imap.ImapStore
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import dagger.android.support.DaggerFragment_MembersInjector
import it.iol.mail.R
import it.iol.mail.backend.BackendFactory
import it.iol.mail.backend.BackendManager
import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.MailStoreProvider
import it.iol.mail.backend.command.FolderCommands
import it.iol.mail.backend.mailstore.IOLBackendFolderUpdater
import it.iol.mail.data.repository.message.MessageRepositoryImpl
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepositoryImpl
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.MailEngineProxyImpl
import it.iol.mail.domain.usecase.imap.ImapFolderCreateUseCaseImpl
import it.iol.mail.domain.usecase.imap.ImapFolderDeleteUseCaseImpl
import it.iol.mail.domain.usecase.imap.ImapFolderUpdateUseCaseImpl
import it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCaseImpl
import it.iol.mail.ui.MainScreenHost
import it.iol.mail.ui.MainScreenHost.Companion.unused
import it.iol.mail.ui.base.BaseActivity_MembersInjector
import it.iol.mail.ui.defaultfragment.DefaultFragment
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.main.MainActivity_MembersInjector
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.util.FolderNameFormatter
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The add-folder screen of the main graph, with its view model from the app's factory over the
 * IMAP use cases and a local IMAP server (GreenMail): a name with a character folders may not hold
 * keeps the button off; a valid name creates the folder on the server and in the folder list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainScreenHost.App::class)
class AddOrEditFolderFragmentTest {
    private val host = MainScreenHost()
    private val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort()))

    @After
    fun tearDown() {
        host.close()
        greenMail.stop()
    }

    private fun user(): User {
        greenMail.start()
        greenMail.setUser("user@localhost", "user@localhost", "secret")
        val user = User(
            email = "user@localhost", password = "secret", name = "User", stared = true, uuid = "u-1",
            inProtocolType = User.Protocols.IMAP, inHost = "127.0.0.1", inPort = greenMail.imap.port, inSecurity = 0,
            outAuthType = 1, emailOut = null, passwordOut = null, outHost = "127.0.0.1", outPort = greenMail.smtp.port,
            outSecurity = 0, type = User.AccountType.TYPE_LIBERO
        )
        user.id = host.db.userDao().insert(user)
        return user
    }

    private val messageRepository by lazy {
        MessageRepositoryImpl(host.app, Dispatchers.IO, host.db.messageDao(), host.db.messagePartsDao())
    }

    private val backendManager = BackendManager(mapOf(User.Protocols.IMAP to object : BackendFactory {
        override fun getServerType() = User.Protocols.SMTP
        override fun getStoreUri(serverSettings: ServerSettings) = "imap://" + serverSettings.host + ":" + serverSettings.port
        override fun getTransportUri(serverSettings: ServerSettings) = "smtp://" + serverSettings.host + ":" + serverSettings.port
        override fun createBackend(user: User): Backend {
            val updater = IOLBackendFolderUpdater(host.folderRepository, messageRepository, user, host.app)
            val storage = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BackendStorage::class.java)) { _, method, _ ->
                when (method.name) {
                    "getFolderServerIds" -> runBlocking { host.folderRepository.getFolders(user.uuid) }.mapNotNull { it.serverId?.rawValue }
                    "getFolderUpdater" -> updater
                    else -> null
                }
            } as BackendStorage
            return ImapBackend(user.uuid, storage, ImapStore(user.serverSettings), SmtpTransport(user.outServerSettings))
        }
    }))

    private fun viewModel(): AddOrEditFolderViewModel {
        val pendingCommands = PendingCommandRepositoryImpl(Dispatchers.IO, host.db.userDao(), host.db.pendingCommandsDao())
        val folderCommands = FolderCommands(host.folderRepository, Lazy { messageRepository }, pendingCommands, host.app, host.moshi)
        val engine = MailEngine(
            MailStoreProvider(), host.folderRepository, host.userRepository, messageRepository, pendingCommands,
            unused(), unused(), host.moshi, host.app, host.app, host.messagesManager, host.preferences, unused(),
            MainScreenHost.notUsed("FlagOperation"), MainScreenHost.notUsed("MoveOperation"), MainScreenHost.notUsed("SendOperation"),
            MainScreenHost.notUsed("CopyOperation"), MainScreenHost.notUsed("DeleteOperation"), MainScreenHost.notUsed("RenameFolderOperation"),
            MainScreenHost.notUsed("SyncOperation"), MainScreenHost.notUsed("BodyDownloadOperation"), MainScreenHost.notUsed("BadgeCountManager"),
            MainScreenHost.notUsed("MailExceptionHandler"), Lazy { ImapAsyncController() }, backendManager, Lazy { folderCommands },
            MainScreenHost.notUsed("CommandSetFlag"), MainScreenHost.notUsed("CommandFetchMessage")
        )
        val proxy = MailEngineProxyImpl(engine, engine)
        return AddOrEditFolderViewModel_Factory(
            { host.userRepository }, { host.folderRepository }, { FolderNameFormatter(host.messagesManager) },
            { ImapFoldersSyncUseCaseImpl(unused(), proxy, host.folderRepository, host.userRepository) },
            { ImapFolderCreateUseCaseImpl(proxy) }, { ImapFolderUpdateUseCaseImpl(proxy) }, { ImapFolderDeleteUseCaseImpl(proxy, host.folderRepository) }
        ).get()
    }

    private val pinLifecycleObserver = PinLifecycleObserver(
        Dispatchers.IO, Lazy { AppSettingsRepositoryImpl(Dispatchers.IO, host.db.appSettingsDao()) }, Lazy { host.preferences }
    )

    /** MainActivity opens the screen in its top graph; both are injected as in MainScreenHost. */
    private fun open(viewModel: AddOrEditFolderViewModel): AddOrEditFolderFragment {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                if (modelClass == MainViewModel::class.java) host.mainViewModel as T else viewModel as T
        }
        lateinit var injector: AndroidInjector<Any>
        injector = DispatchingAndroidInjector_Factory.newInstance(mapOf(
            // The graph's start screen, replaced before it builds its view.
            DefaultFragment::class.java as Class<*> to javax.inject.Provider<AndroidInjector.Factory<*>> {
                AndroidInjector.Factory<DefaultFragment> { AndroidInjector { } }
            },
            AddOrEditFolderFragment::class.java as Class<*> to javax.inject.Provider<AndroidInjector.Factory<*>> {
                AndroidInjector.Factory<AddOrEditFolderFragment> {
                    AndroidInjector { fragment ->
                        AddOrEditFolderFragment_MembersInjector(
                            { injector as dagger.android.DispatchingAndroidInjector<Any> }, { factory },
                            { ContactImageLoader(unused(), host.app) }, { host.moshi },
                            { FolderNameFormatter(host.messagesManager) }, { HttpConnectionChecker(host.app) },
                            { ValidationRules(host.app) }
                        ).injectMembers(fragment)
                    }
                }
            }), emptyMap())
        host.app.injector = AndroidInjector { activity ->
            activity as MainActivity
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, injector as dagger.android.DispatchingAndroidInjector<Any>)
            BaseActivity_MembersInjector.injectPreferencesDataSource(activity, host.preferences)
            BaseActivity_MembersInjector.injectPinLifecycleObserver(activity, Lazy { pinLifecycleObserver })
            BaseActivity_MembersInjector.injectAuthStateManager(activity, AuthStateManager())
            BaseActivity_MembersInjector.injectMoshi(activity, host.moshi)
            BaseActivity_MembersInjector.injectPushController(activity, Lazy { PushController(PushState(host.app)) })
            BaseActivity_MembersInjector.injectMessagesManager(activity, host.messagesManager)
            MainActivity_MembersInjector.injectViewModelFactory(activity, factory)
            MainActivity_MembersInjector.injectUserMarketingConsentManager(activity, NotificationConsentManager(host.preferences, Pusher()))
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val navHost = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment
        // As the drawer's "add folder" entry does.
        navHost.navController.navigate(DefaultFragmentDirections.actionNavDefaultToNavAddFolder(false, false, false))
        navHost.childFragmentManager.executePendingTransactions()
        controller.start().resume().visible()
        host.settle { navHost.childFragmentManager.primaryNavigationFragment?.view != null }
        return navHost.childFragmentManager.primaryNavigationFragment as AddOrEditFolderFragment
    }

    @Test
    fun createsTheFolderOnTheServerAndInTheList() = runBlocking {
        val user = user()
        val viewModel = viewModel()
        val fragment = open(viewModel)
        val binding = fragment.view!!.let { androidx.databinding.DataBindingUtil.getBinding<app.databinding.AddOrEditFolderBinding>(it)!! }
        // The folder list hands back no folder: the account's root is the parent.
        fragment.requireActivity().supportFragmentManager.setFragmentResult("REQUEST_FOLDER_SELECTED", android.os.Bundle())
        host.settle { viewModel.pathLiveData.value != null }

        binding.folderInput.setText("Bad*Name")
        host.settle()
        assertFalse(binding.saveButton.isEnabled)

        binding.folderInput.setText("Projects")
        host.settle { binding.saveButton.isEnabled }
        binding.saveButton.performClick()
        host.settle { viewModel.folderOperationRequestStatus.value is it.iol.mail.ui.RequestStatus.Success }

        assertTrue("Projects" in ImapStore(user.serverSettings).getFolderServerIds())
        assertNotNull(host.folderRepository.getFolder(user.uuid, FolderServerId("Projects")))
    }
}
