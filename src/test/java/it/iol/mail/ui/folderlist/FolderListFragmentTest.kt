package it.iol.mail.ui.folderlist

import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.attachment.NotificationConsentManager
import app.oauth.AuthStateManager
import app.push.PushController
import app.push.PushState
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import it.iol.mail.data.repository.appsettings.AppSettingsRepositoryImpl
import it.iol.mail.ui.base.BaseActivity_MembersInjector
import it.iol.mail.ui.defaultfragment.DefaultFragment
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.main.MainActivity_MembersInjector
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.pin.activity.PinLifecycleObserver
import it.telberio.mpa.pusher.Pusher
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import org.robolectric.Robolectric
import androidx.recyclerview.widget.RecyclerView
import app.attachment.ContactImageLoader
import app.folder.FolderType
import app.net.HttpConnectionChecker
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.domain.FolderServerId
import it.iol.mail.models.FolderUiModelMapper
import it.iol.mail.ui.MainScreenHost
import it.iol.mail.ui.MainScreenHost.Companion.unused
import it.iol.mail.util.FolderNameFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The drawer's folder list, with its view model from the app's factory: it shows the account row
 * and then the account's folders from the database, the inbox first and the outbox left out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainScreenHost.App::class)
class FolderListFragmentTest {
    private val host = MainScreenHost()

    @After
    fun tearDown() = host.close()

    private fun folder(serverId: String, type: FolderType) = Folder(
        name = serverId.substringAfterLast('/'), unreadCount = 0, serverId = FolderServerId(serverId), type = type,
        userUuid = "u-1", uidvalidity = 1, mailCount = 0
    )

    /** MainActivity opens the screen in its top graph, injected as in MainScreenHost; the screen by its members injector. */
    private fun open(viewModel: FolderListViewModel): FolderListFragment {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                if (modelClass == MainViewModel::class.java) host.mainViewModel as T else viewModel as T
        }
        lateinit var injector: DispatchingAndroidInjector<Any>
        injector = DispatchingAndroidInjector_Factory.newInstance(mapOf(
            // The graph's start screen, replaced before it builds its view.
            DefaultFragment::class.java as Class<*> to Provider<AndroidInjector.Factory<*>> {
                AndroidInjector.Factory<DefaultFragment> { AndroidInjector { } }
            },
            FolderListFragment::class.java as Class<*> to Provider<AndroidInjector.Factory<*>> {
                AndroidInjector.Factory<FolderListFragment> {
                    AndroidInjector { fragment ->
                        val formatter = FolderNameFormatter(host.messagesManager)
                        FolderListFragment_MembersInjector.create(
                            { injector }, { factory }, { ContactImageLoader(unused(), host.app) }, { host.moshi },
                            { formatter }, { HttpConnectionChecker(host.app) },
                            { FolderUiModelMapper(formatter, host.messagesManager) }, { host.messagesManager }, { host.tracker }
                        ).injectMembers(fragment)
                    }
                }
            }), emptyMap())
        val pinLifecycleObserver = PinLifecycleObserver(
            Dispatchers.IO, Lazy { AppSettingsRepositoryImpl(Dispatchers.IO, host.db.appSettingsDao()) }, Lazy { host.preferences }
        )
        host.app.injector = AndroidInjector { activity ->
            activity as MainActivity
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, injector)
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
        // As the drawer's "manage folders" entry does.
        navHost.navController.navigate(DefaultFragmentDirections.actionNavDefaultToNavFolderList())
        navHost.childFragmentManager.executePendingTransactions()
        controller.start().resume().visible()
        host.settle { navHost.childFragmentManager.primaryNavigationFragment?.view != null }
        return navHost.childFragmentManager.primaryNavigationFragment as FolderListFragment
    }

    @Test
    fun showsTheAccountsFolders() {
        host.addUser(email = "mario@libero.it")
        host.db.folderDao().insert(folder("Work", FolderType.REGULAR))
        host.db.folderDao().insert(folder("Projects", FolderType.REGULAR))
        host.db.folderDao().insert(folder("INBOX", FolderType.INBOX))
        host.db.folderDao().insert(folder("Outbox", FolderType.OUTBOX))
        host.mainViewModel.observeUsers()
        val fragment = open(FolderListViewModel_Factory { host.folderRepository }.get())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.folder_list)
        host.settle { (list.adapter?.itemCount ?: 0) > 1 && list.childCount == list.adapter!!.itemCount }

        val titles = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.folder_title).text.toString()
        }
        // The account row first, the inbox before the other folders, these by name; no outbox.
        assertEquals(listOf("mario@libero.it", "INBOX", "Projects", "Work"), titles)
    }
}
