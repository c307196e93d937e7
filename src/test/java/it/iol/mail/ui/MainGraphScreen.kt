package it.iol.mail.ui

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import it.iol.mail.IOLMailApplication
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.main.MainViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opens a screen of the main graph in the app as it runs: IOLMailApplication's graph injects
 * MainActivity, the screen and their view models. The navigation runs before the activity starts,
 * so the mailbox (the graph's start screen) is replaced before it builds its view.
 */
class MainGraphScreen {
    val app = RuntimeEnvironment.getApplication() as IOLMailApplication

    /** A stored account (the starred one, which the main screen opens). */
    fun addUser(imapPort: Int = 1, smtpPort: Int = 1, email: String = "user@localhost", uuid: String = "u-1", edit: User.() -> Unit = {}): User {
        val user = User(
            email = email, password = "secret", name = "User", stared = true, uuid = uuid,
            inProtocolType = User.Protocols.IMAP, inHost = "127.0.0.1", inPort = imapPort, inSecurity = 0,
            outAuthType = 1, emailOut = null, passwordOut = null, outHost = "127.0.0.1", outPort = smtpPort,
            outSecurity = 0, type = User.AccountType.TYPE_LIBERO
        ).apply(edit)
        user.id = runBlocking { app.userRepositoryProvider.get().insertUser(user) }
        return user
    }

    lateinit var activity: MainActivity

    /** The activity's MainViewModel, as the screens share it; it holds the graph's repositories. */
    val mainViewModel: MainViewModel
        get() = ViewModelProvider(activity, activity.viewModelFactory)[MainViewModel::class.java]

    /** Starts MainActivity and opens [destination]; [before] runs once the activity is created. */
    fun <F : Fragment> open(destination: Int, args: Bundle? = null, before: () -> Unit = {}): F {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        activity = controller.get()
        before()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment
        host.navController.navigate(destination, args)
        host.childFragmentManager.executePendingTransactions()
        controller.start().resume().visible()
        settle { host.childFragmentManager.primaryNavigationFragment?.view != null }
        @Suppress("UNCHECKED_CAST")
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    /** Starts MainActivity and follows [directions] from the start screen, as its menu entry does. */
    fun <F : Fragment> open(directions: NavDirections, before: () -> Unit = {}): F =
        open(directions.actionId, directions.arguments, before)

    /** Lets background work finish and its posted (or delayed) values reach the main thread. */
    fun settle(millis: Long = 5_000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        /** The first fragment of [type] in the activity, looked for through the child fragments too. */
        fun <F : Fragment> find(activity: FragmentActivity, type: Class<F>): F? {
            fun walk(fragments: List<Fragment>): F? {
                for (f in fragments) {
                    if (type.isInstance(f)) return type.cast(f)
                    walk(f.childFragmentManager.fragments)?.let { return it }
                }
                return null
            }
            return walk(activity.supportFragmentManager.fragments)
        }
    }
}
