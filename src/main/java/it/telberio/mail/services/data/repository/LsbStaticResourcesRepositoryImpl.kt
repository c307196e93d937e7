/*
 * Reads static LSB resources (postal codes, telegram categories and flower telegram products) and
 * submits user registrations, all against the base URL held by the injected endpoint. Every call
 * passes the service response through handleResponse, casts the result to the expected shape and,
 * for reads, maps it into domain types. The endpoint's useSuffix flag picks the path for every
 * request: with true, resources go to resources.php; with false, they go to resource.
 */
package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.lsb.LsbService
import it.telberio.mail.services.data.rest.lsb.model.CapResponse
import it.telberio.mail.services.data.rest.lsb.model.CatTelegramResponse
import it.telberio.mail.services.data.rest.lsb.model.LsbProductFlowersResponse
import it.telberio.mail.services.domain.model.CatTelegram
import it.telberio.mail.services.domain.model.FlowersTelegram
import it.telberio.mail.services.domain.model.LsbRegistrationData
import it.telberio.mail.services.domain.repository.LsbStaticResourcesEndPoint
import it.telberio.mail.services.domain.repository.LsbStaticResourcesRepository
import javax.inject.Inject

@LibraryScoped
class LsbStaticResourcesRepositoryImpl @Inject constructor(
    private val lsbService: LsbService,
    private val lsbStaticResourcesEndPoint: LsbStaticResourcesEndPoint
) : BaseRepository(), LsbStaticResourcesRepository {

    override suspend fun getStaticResourcesCap() =
        (handleResponse(
            lsbService.getStaticResourcesCap(
                basePath = lsbStaticResourcesEndPoint.baseUrl,
                apiPath = if (lsbStaticResourcesEndPoint.useSuffix) "resources.php" else "resource"
            )
        ) as List<CapResponse>).map { it.toDomain() }

    override suspend fun getStaticResourcesCategoryTelegram() = with(
        handleResponse(
            lsbService.getStaticResourcesCatTelegram(
                basePath = lsbStaticResourcesEndPoint.baseUrl,
                apiPath = if (lsbStaticResourcesEndPoint.useSuffix) "resources.php" else "resource"
            )
        ) as HashMap<String, CatTelegramResponse>
    ) {
        ArrayList<CatTelegram>().apply {
            entries.forEach {
                add(it.value.toDomain(it.key))
            }
        }
    }

    override suspend fun getStaticResourcesFlowersTelegram(): List<FlowersTelegram> {
        val ftResponse =
            handleResponse(
                lsbService.getStaticResourcesFlowersTelegram(
                    basePath = lsbStaticResourcesEndPoint.baseUrl,
                    apiPath = if (lsbStaticResourcesEndPoint.useSuffix) "resources.php" else "resource"
                )
            )
                as HashMap<String, HashMap<String, HashMap<String, LsbProductFlowersResponse>>>
        // The response nests three maps, and one FlowersTelegram is produced per second-level
        // entry, named by its top-level and second-level keys. For example, two top-level keys
        // with three second-level keys each give six items, and an empty response gives an empty
        // list.
        val list = ArrayList<FlowersTelegram>()
        ftResponse.entries.forEach { topLevelEntry ->
            topLevelEntry.value.entries.forEach { secondLevelEntry ->
                var productFlowersList: List<FlowersTelegram.ProductFlowers> = ArrayList()
                // With no inner entries this loop does nothing, and the FlowersTelegram is built
                // with the empty list declared above.
                secondLevelEntry.value.entries.forEach { lastLevelEntry ->
                    productFlowersList =
                        lastLevelEntry.value.toDomain(topLevelEntry.key, topLevelEntry.value)
                }
                list.add(FlowersTelegram(topLevelEntry.key, secondLevelEntry.key, productFlowersList))
            }
        }
        return list
    }

    /**
     * With useSuffix true the form goes to subscribe_user.php, otherwise to subscribe_user. The
     * registration fields are passed one-to-one to the service, and whatever handleResponse
     * returns is discarded, so the method returns Unit.
     */
    override suspend fun lsbRegistration(lsbRegistrationData: LsbRegistrationData) {
        handleResponse(
            lsbService.registrationLsb(
                basePath = lsbStaticResourcesEndPoint.baseUrl,
                apiPath = if (lsbStaticResourcesEndPoint.useSuffix) "subscribe_user.php" else "subscribe_user",
                nome = lsbRegistrationData.nome,
                cognome = lsbRegistrationData.cognome,
                telefono = lsbRegistrationData.telefono,
                dataNascita = lsbRegistrationData.dataNascita,
                cap = lsbRegistrationData.cap,
                localita = lsbRegistrationData.localita,
                provincia = lsbRegistrationData.provincia,
                indirizzo = lsbRegistrationData.indirizzo,
                nazioneResidenza = lsbRegistrationData.nazioneResidenza,
                nCivico = lsbRegistrationData.nCivico,
                tipoUtente = lsbRegistrationData.tipoUtente,
                cf = lsbRegistrationData.cf,
                ragioneSociale = lsbRegistrationData.ragioneSociale,
                piva = lsbRegistrationData.piva,
                email = lsbRegistrationData.email,
                provenienza = lsbRegistrationData.provenienza,
                timestamp = lsbRegistrationData.timestamp,
                wt = lsbRegistrationData.wt
            )
        )
    }
}
