package app.pec.status

import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.StorePecDataNextStep
import it.telberio.mail.services.domain.usecase.pec.CheckPecStatusForNewPecArgs
import it.telberio.mail.services.domain.usecase.pec.StorePecDataArgs
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servicesapi.ServicesApi
import servicesapi.premiumSessionComponent
import viewmodel.Resource

/**
 * A new PEC mailbox from the PEC account screen's view model: a free name is reserved and the user
 * goes on to the payment; once reserved, the name is no longer free, against the local stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePecAccountTest {

    @get:Rule
    val services = ServicesApi()

    @Test
    fun aFreeNameIsReservedAndLeadsToThePayment() {
        val component = premiumSessionComponent()
        val viewModel = component.viewModelFactory().create(CreatePecAccountViewModel::class.java)
        val newName = CheckPecStatusForNewPecArgs("anna.rossi2", viewModel.liberoDomain)
        assertTrue(runBlocking { viewModel.pecRepository.executeCheckPecStatus(newName) } is ApiResult.Success)

        viewModel.viewModelScope.launch { viewModel.storePecData(StorePecDataArgs("anna.rossi2", viewModel.liberoDomain)) }
        services.waitFor { viewModel.storePecDataEvents.value.let { it is Resource.Success || it is Resource.Error } }

        assertEquals(StorePecDataNextStep.PAYMENT, (viewModel.storePecDataEvents.value as Resource.Success).payload)
        assertTrue(runBlocking { viewModel.pecRepository.executeCheckPecStatus(newName) } is ApiResult.Error)
    }
}
