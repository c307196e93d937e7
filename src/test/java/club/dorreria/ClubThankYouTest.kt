package club.dorreria

import androidx.lifecycle.viewModelScope
import app.club.SessionInfo
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.data.di.DataModule
import it.telberio.mail.services.di.LibraryModule
import it.telberio.mail.services.domain.di.DomainModule
import it.telberio.mail.services.domain.model.TransactionStatus
import it.telberio.mpa.pusher.Pusher
import it.telberio.mpa.tracker.Tracker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import servicesapi.ServicesApiServer
import servicesdi.ServicesLibraryComponent
import viewmodel.Resource

/**
 * The club's thank-you page after the payment page: its view model asks for the transaction's
 * status as many times as its retry policy allows; the payment never goes through here (the
 * stand-in answers "pending"), so the page ends with the transaction not paid.
 */
@RunWith(RobolectricTestRunner::class)
class ClubThankYouTest {

    private val server = ServicesApiServer()

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aTransactionStillPendingAfterTheRetriesEndsAsNotPaid() {
        val component = ServicesLibraryComponent(
            LibraryModule(RuntimeEnvironment.getApplication(), SessionInfo(AccountInfoHolder(), null, null), Tracker.instance, Pusher.instance),
            DataModule(),
            DomainModule()
        )
        runBlocking { component.liberoClubRepository.getLiberoClubLoginMobile("iol-wt-thankyou") }
        val viewModel = component.viewModelFactory().create(CartThankYouViewModel::class.java)

        viewModel.viewModelScope.launch { ThankYouInitViewModelJob(viewModel, "PAY1").run() }
        // The waits between the requests run on the main looper's clock, which is moved on here.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.transactionStatus.value != TransactionStatus.KO && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }

        assertEquals(TransactionStatus.KO, viewModel.transactionStatus.value)
        assertTrue(viewModel.pendingEvents.value is Resource.Success)
        assertEquals(viewModel.retryPolicy.retryTimes, viewModel.checkoutStep)
    }
}
