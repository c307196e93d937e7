/*
 * Stores a manual account through MainGraphScreen and opens a destination so that screen.activity
 * exists. It then takes ManualParamsViewModel from that activity's store, gives it the stored
 * user, and listens to its error stream. Each test calls updateAccount once and settles until the
 * login flag or an error arrives. It then reads the user back from the repository to see what was
 * kept.
 */
package it.iol.mail.ui.manualparams

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.melletix.k9.mail.AuthType
import com.melletix.k9.mail.ServerSettings
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.MainGraphScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Editing an account's manual parameters (the view model from the app's graph): with the servers
 * unchanged, a new name is kept without asking the servers (none listens on the account's ports);
 * changed servers are kept only once the new incoming server has taken the login.
 */
@RunWith(RobolectricTestRunner::class)
class ManualParamsViewModelTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own screen and stored
     * account.
     */
    private val screen = MainGraphScreen()

    @Test
    fun unchangedServersOnlyRenameTheAccount() {
        val user = screen.addUser(email = "anna@mail.example") { type = User.AccountType.TYPE_MANUAL; name = "Anna" }
        // Opens a destination in the app's graph before the activity's view model store is read on
        // the next line.
        screen.open<Fragment>(R.id.appearanceFragment)
        // The view model is scoped to the activity and built with the app's own factory.
        val viewModel = ViewModelProvider(screen.activity, screen.activity.viewModelFactory)[ManualParamsViewModel::class.java]
        // Must come before updateAccount, which works on this user.
        viewModel.updateCurrentUser(user)
        var error: Exception? = null
        // observeForever needs no lifecycle owner; error keeps the last value emitted.
        viewModel.error.observeForever { error = it }

        // Host, port and security are copied from the stored user, so the incoming server counts
        // as unchanged.
        val incoming = ServerSettings(User.Protocols.IMAP, user.inHost, user.inPort, User.convertInConnectionSecurity(user.inSecurity), AuthType.PLAIN, user.email, user.password, null)
        // Outgoing has an empty user name and a null password.
        val outgoing = ServerSettings("smtp", user.outHost, user.outPort, User.convertInConnectionSecurity(user.outSecurity), AuthType.PLAIN, "", null, null)
        // Only the name differs from the stored account.
        viewModel.updateAccount(screen.activity, incoming, outgoing, user.outAuthType, "Anna Rossi", false)
        // settle runs until the view model reports a successful login.
        screen.settle { viewModel.loginLiveData.value == true }

        assertEquals(true, viewModel.loginLiveData.value)
        assertNull(error)
        // Rereading from the repository shows the new name was saved, not just held by the view
        // model.
        assertEquals("Anna Rossi", runBlocking { screen.app.userRepositoryProvider.get().getUser(user.id) }!!.name)
    }

    @Test
    fun changedServersThatRefuseTheLoginAreNotKept() {
        // No name is set here, unlike in the first test.
        val user = screen.addUser(email = "anna@mail.example") { type = User.AccountType.TYPE_MANUAL }
        screen.open<Fragment>(R.id.appearanceFragment)
        val viewModel = ViewModelProvider(screen.activity, screen.activity.viewModelFactory)[ManualParamsViewModel::class.java]
        viewModel.updateCurrentUser(user)
        var error: Exception? = null
        viewModel.error.observeForever { error = it }

        // No server listens on port 2 either.
        val incoming = ServerSettings(User.Protocols.IMAP, "127.0.0.1", 2, User.convertInConnectionSecurity(0), AuthType.PLAIN, user.email, user.password, null)
        val outgoing = ServerSettings("smtp", user.outHost, user.outPort, User.convertInConnectionSecurity(user.outSecurity), AuthType.PLAIN, "", null, null)
        // The stored userName is passed, so only the incoming server differs.
        viewModel.updateAccount(screen.activity, incoming, outgoing, user.outAuthType, user.userName, false)
        // A longer limit leaves time for the connection to port 2 to fail.
        screen.settle(10_000) { error != null }

        assertNotNull(error)
        // No login value is posted at all, so it stays null rather than becoming false.
        assertEquals(null, viewModel.loginLiveData.value)
        // The stored port is still the account's original one, not 2.
        assertEquals(user.inPort, runBlocking { screen.app.userRepositoryProvider.get().getUser(user.id) }!!.inPort)
    }
}
