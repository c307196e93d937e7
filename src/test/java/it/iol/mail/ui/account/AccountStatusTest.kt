package it.iol.mail.ui.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What a tap on an inactive account leads to (AccountViewModel from the app's graph): an Outlook
 * account on a hotmail domain is reactivated as a manual account; a mail-provider account with no
 * password goes to password recovery.
 */
@RunWith(RobolectricTestRunner::class)
class AccountStatusTest {
    private val screen = MainGraphScreen()

    @Test
    fun inactiveAccountsLeadToReactivationOrRecovery() {
        val outlook = screen.addUser(email = "anna@hotmail.com", uuid = "u-1") { type = User.AccountType.TYPE_OUTLOOK; accountInactive = true }
        val libero = screen.addUser(email = "mario@libero.it", uuid = "u-2") { stared = false; password = ""; accountInactive = true }
        screen.open<Fragment>(DefaultFragmentDirections.actionNavDefaultToNavAccount())
        val viewModel = ViewModelProvider(screen.activity, screen.activity.viewModelFactory)[AccountViewModel::class.java]
        val states = mutableListOf<Pair<User, AccountAccessType>>()
        viewModel.accountState.observeForever { states.add(it) }

        viewModel.checkAccountStatus(outlook)
        screen.settle { states.size == 1 }
        assertEquals(AccountAccessType.REACTIVATE_ACCOUNT, states[0].second)
        // The account's fix is written by a coroutine of its own, which may end after the state is posted.
        screen.settle { runBlocking { screen.app.userRepositoryProvider.get().getUser("u-1")!!.type } == User.AccountType.TYPE_MANUAL }
        val stored = runBlocking { screen.app.userRepositoryProvider.get().getUser("u-1")!! }
        assertEquals(User.AccountType.TYPE_MANUAL, stored.type)
        assertEquals(1, stored.outAuthType)

        viewModel.checkAccountStatus(libero)
        screen.settle { states.size == 2 }
        assertEquals(AccountAccessType.RECOVER_PASSWORD, states[1].second)
    }
}
