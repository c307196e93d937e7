/*
 * Drives the anonymous club showcase. It fetches the catalogue evidence brands and points relative
 * image paths at the club base URL. It then publishes the list and a success or error event
 * through LiveData. The two observable properties act as setters, and each assignment is pushed
 * into its matching LiveData.
 */
package club.dorreria

import android.support.v4.media.a_2
import club.obsania.ClubBrandsStandardQuery
import club.obsania.ConfigVetrinaUseCase
import club.obsania.GetVetrinaClubUseCase
import androidx.lifecycle.MutableLiveData
import catalogue.GetCatalogueEvidenceAnonymousUseCase
import it.telberio.mail.services.data.rest.club.LiberoClubV2Config
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import it.telberio.mail.services.domain.model.GetVetrinaClubAnon
import it.telberio.mail.services.domain.obsania.club.ConfigVetrinaData
import it.telberio.mail.services.domain.usecase.club.catalogue.GetByBrandUseCase
import it.telberio.mpa.tracker.Tracker
import kotlin.properties.Delegates
import logging.Logger2
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class ClubAnonShowcaseViewModel(
    private val anonConfigUseCase: GetVetrinaClubUseCase,
    configUseCase: ConfigVetrinaUseCase,
    private val byBrandUseCase: GetByBrandUseCase,
    private val tracker: Tracker,
    configData: ConfigVetrinaData,
    private val evidenceUseCase: ClubBrandsStandardQuery,
    private val configVetrinaUseCase: GetCatalogueEvidenceAnonymousUseCase,
    private val clubConfig: LiberoClubV2Config,
) : LiberoClubAbstractShowcaseViewModel(configUseCase, configData) {

    /**
     * Overrides the base getter to return the injected use case, so it is never null here.
     */
    override fun getByBrandUseCase(): GetByBrandUseCase? = byBrandUseCase

    /**
     * Every assignment, null included, is forwarded to anonConfigLiveData. The initial null is not
     * forwarded, because the callback runs only on assignment.
     */
    var anonConfigDelegateList by Delegates.observable<GetVetrinaClubAnon?>(null) { _, _, newValue ->
        anonConfigLiveData.value = newValue
    }

    private var catalogueEvidenceList by Delegates.observable<List<CatalogueEvidenceBrand>?>(null) { _, _, newValue ->
        catalogueEvidenceLiveData.value = newValue
    }

    val anonConfigLiveData = MutableLiveData<GetVetrinaClubAnon>()

    val successEvent = SingleLiveEvent<Resource<Unit>>()


    val catalogueEvidenceLiveData = MutableLiveData<List<CatalogueEvidenceBrand>>()

    /**
     * Calls the anonymous evidence use case once. On success it fires successEvent before storing
     * the list. On error it logs, then hands the throwable and successEvent to a_2.f.
     */
    suspend fun loadCatalogueEvidence(anonConfigData: GetVetrinaClubAnon) {
        anonConfigData.toString()

        val it0 = configVetrinaUseCase(Unit)
        if (it0 is ApiResult.Success) {
            val it4 = it0.data
            successEvent.value = Resource.Success(Unit)

            // Relative image paths are prefixed with the club base URL
            catalogueEvidenceList = it4.apply {
                // Brands are changed in place, so the stored and published list holds the
                // rewritten paths. For example, "logo.png" becomes baseUrl + "logo.png". Any path
                // starting with "http", which covers https, is kept as is.
                forEach { brand ->
                    if (!brand.image.startsWith("http")) {
                        brand.image = clubConfig.baseUrl + brand.image
                    }
                }
            }
        }
        if (it0 is ApiResult.Error) {
            val it3 = it0.throwable
            Logger2.b("Got an error on configVetrinaUseCase")
            a_2.f(it3, successEvent)
        }
    }
}
