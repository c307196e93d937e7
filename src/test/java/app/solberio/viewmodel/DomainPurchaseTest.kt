package app.solberio.viewmodel

import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.usecase.solberio.CheckDomainBusinessNewDomain
import kotlinx.coroutines.launch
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
 * The business domain purchase: the product goes into the premium cart from the showcase's view
 * model, then a new domain is checked and stored through the domain screen's view model (a taken
 * name is not stored), and so is a domain of the customer's own, against the local stand-in of the
 * premium API.
 */
@RunWith(RobolectricTestRunner::class)
class DomainPurchaseTest {

    @get:Rule
    val services = ServicesApi()

    private fun finished(resource: Resource<*>?) = resource is Resource.Success || resource is Resource.Error

    @Test
    fun theDomainProductIsCartedAndAFreeNewDomainIsStored() {
        val component = premiumSessionComponent()
        val showcase = component.viewModelFactory().create(SolbeRioShowcaseViewModel::class.java)
        showcase.viewModelScope.launch { AddProductCoroutine("solberio-business", showcase, "business").execute() }
        services.waitFor { finished(showcase.addProductEvent.value) }
        val cart = (showcase.addProductEvent.value as Resource.Success).payload
        // 49.00 and 22% VAT.
        assertEquals(59.78f, cart.totalAmount, 0.001f)
        assertEquals(listOf("Dominio business"), cart.items.map { it.title })

        val domains = component.viewModelFactory().create(StoreDomainViewModel::class.java)
        domains.viewModelScope.launch { GetSolbeRioListTypeJob(domains)() }
        services.waitFor { finished(domains.domainListResult.value) }
        assertEquals(listOf(".it", ".com", ".eu"), (domains.domainListResult.value as Resource.Success).payload.listDomainType)

        domains.viewModelScope.launch { CheckNewDomainJob(domains, CheckDomainBusinessNewDomain.Args("libero", ".it"))() }
        services.waitFor { finished(domains.storeDomainResult.value) }
        assertTrue(domains.storeDomainResult.value is Resource.Error)

        domains.storeDomainResult.value = null
        domains.viewModelScope.launch { CheckNewDomainJob(domains, CheckDomainBusinessNewDomain.Args("bottega-rossi", ".it"))() }
        services.waitFor { finished(domains.storeDomainResult.value) }
        assertEquals("bottega-rossi.it", (domains.storeDomainResult.value as Resource.Success).payload.messageToUser)

        // A domain of the customer's own is checked and stored from its own screen.
        val own = component.viewModelFactory().create(SolbeRioInsertCustomDomainViewModel::class.java)
        own.viewModelScope.launch { CheckCustomDomainJob(own, "bottegarossi.com")() }
        services.waitFor { finished(own.storeResult.value) }
        assertEquals("bottegarossi.com", (own.storeResult.value as Resource.Success).payload.messageToUser)
    }
}
