package it.telberio.mail.services.data.repository

import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.data.rest.apipremium.ApiPremiumService
import it.telberio.mail.services.data.rest.apipremium.model.AgreementTypeDTO
import it.telberio.mail.services.data.rest.apipremium.model.AgreementValueDTO
import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.InvoiceData
import it.telberio.mail.services.domain.model.PayData
import it.telberio.mail.services.domain.model.SetAgreementArgs
import it.telberio.mail.services.domain.model.StoreDomainBusiness
import it.telberio.mail.services.domain.model.StorePecDataNextStep
import it.telberio.mail.services.domain.model.UpdateInvoiceDataResult
import it.telberio.mail.services.domain.repository.ApiPremiumEndPoint
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

// Agreement, payment, domain, PEC and invoice update calls to the premium API.
class ApiPremiumRepositoryImpl(
    private val cookieManager: CookieManager
) : BaseRepository(), ApiPremiumRepository {

    /**
     * Both lateinit properties must be assigned before any method here runs. Reading either one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var apiPremiumService: ApiPremiumService
    lateinit var endpoint: ApiPremiumEndPoint

    override suspend fun storePecData(pecName: String, pecDomain: String): StorePecDataNextStep =

        handleResponseWithRetry(cookieManager = cookieManager, fileLogger = this) {
            // The API path and auth cookies are read inside the block. Each time the block runs,
            // they are fetched again rather than carried over from an earlier attempt.
            apiPremiumService.storePecData(
                endpoint.getApiPath(),
                cookieManager.getAuthCookies(),
                username = this.username,
                domain = domain,
                pecName = pecName,
                pecDomain = pecDomain
            )
        }.toDomain()

    /**
     * The response is not returned. Callers only learn whether the call completed or threw.
     */
    override suspend fun setAgreement(args: SetAgreementArgs) {
        handleResponseWithRetry(cookieManager = cookieManager, fileLogger = this) {
            // The domain agreement value and type are mapped to their DTO forms on every run of
            // the block.
            apiPremiumService.setAgreement(
                endpoint.getApiPath(),
                cookieManager.getAuthCookies(),
                username = this.username,
                domain = domain,
                valueOf = AgreementValueDTO.fromDomain(args.agreementValue),
                type = AgreementTypeDTO.fromDomain(args.agreementType)
            )
        }
    }

    override suspend fun storeDomainBusinessCustomDomain(customDomain: String): StoreDomainBusiness =
        handleResponseWithRetry(cookieManager = cookieManager, fileLogger = this) {
            apiPremiumService.storeDomainBusinessCustomDomain(
                endpoint.getApiPath(),
                cookieManager.getAuthCookies(),
                username = this.username,
                domain = domain,
                customDomain = customDomain
            )
        }.toDomain()

    override suspend fun storeDomainBusinessNewDomain(): StoreDomainBusiness =
        handleResponseWithRetry(cookieManager = cookieManager, fileLogger = this) {
            apiPremiumService.storeDomainBusinessNewDomain(
                endpoint.getApiPath(),
                cookieManager.getAuthCookies(),
                username = this.username,
                domain = domain
            )
        }.toDomain()

    /**
     * Only the three birthday parts go through DateConverter. Every other PayData field is sent
     * unchanged.
     */
    override suspend fun updatePayData(data: PayData) {
        handleResponseWithRetry(cookieManager = cookieManager, fileLogger = this) {
            apiPremiumService.updatePayData(
                endpoint.getApiPath(),
                cookieManager.getAuthCookies(),
                username = this.username,
                domain = domain,
                nome = data.nome,
                cognome = data.cognome,
                sesso = data.sesso,
                indirizzo = data.indirizzo,
                cap = data.cap,
                birthdayDD = DateConverter.formatDay(data.birthdayDD),
                birthdayMM = DateConverter.formatMonth(data.birthdayMM),
                birthdayYYYY = DateConverter.formatYear(data.birthdayYYYY),
                localita = data.localita,
                provincia = data.provincia,
                telefono = data.telefono,
                agree = data.agree,
                agreePartner = data.agreePartner,
                partitaIva = data.partitaIva,
                ragioneSociale = data.ragioneSociale,
                codiceFiscalePrivato = data.codiceFiscalePrivato,
                codiceFiscaleAzienda = data.codiceFiscaleAzienda,
                localitaAzienda = data.localitaAzienda,
                indirizzoAzienda = data.indirizzoAzienda,
                capAzienda = data.capAzienda,
                provinciaAzienda = data.provinciaAzienda
            )
        }
    }

    /**
     * The interface name setDefaultPayment maps to the service's setPaymentDefault, and the
     * response is discarded.
     */
    override suspend fun setDefaultPayment(paymentMethodId: String) {
        handleResponseWithRetry(cookieManager = cookieManager, fileLogger = this) {
            apiPremiumService.setPaymentDefault(
                endpoint.getApiPath(),
                cookieManager.getAuthCookies(),
                username = this.username,
                domain = domain,
                paymentMethodId = paymentMethodId
            )
            }
    }

    /**
     * Unlike updatePayData, the InvoiceData object is passed whole instead of being split into
     * separate fields.
     */
    override suspend fun updateInvoiceData(data: InvoiceData): UpdateInvoiceDataResult =
        handleResponseWithRetry(cookieManager = cookieManager, fileLogger = this) {
            apiPremiumService.updateInvoiceData(
                endpoint.getApiPath(),
                cookieManager.getAuthCookies(),
                username = this.username,
                domain = domain,
                data = data
            )
        }.toDomain()
}
