package club.dorreria

import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.model.TransactionStatus
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import servicesapi.ServicesApi
import servicesapi.servicesComponent
import viewmodel.Resource

/**
 * The club's thank-you page after the payment page: its view model asks for the transaction's
 * status as many times as its retry policy allows; the payment never goes through here (the
 * stand-in answers "pending"), so the page ends with the transaction not paid.
 */
@RunWith(RobolectricTestRunner::class)
class ClubThankYouTest {

    @get:Rule
    val services = ServicesApi()

    @Test
    fun aTransactionStillPendingAfterTheRetriesEndsAsNotPaid() {
        val component = servicesComponent()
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
