/*
 * Loads the showcase configuration first, then starts six section requests side by side,
 * publishing each trimmed and image-prefixed list through its own LiveData. Evidence, gift cards,
 * inspirations and tickets go through load, which also drives a per-section status; courses and
 * brands publish only on success and have no status. The user flag given to initPage picks the
 * signed-in or anonymous call for evidence and brands. Header taps become catalogue keys on
 * headerRequested.
 */
package club.dorreria

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import catalogue.GetCatalogueEvidenceAnonymousUseCase
import catalogue.GetCatalogueEvidenceUseCase
import club.obsania.ClubBrandsQuery
import club.obsania.ClubBrandsStandardQuery
import club.obsania.ConfigVetrinaUseCase
import club.obsania.GetShowcaseCoursesFunction
import club.obsania.GetShowcaseGiftCardFunction
import club.obsania.GetShowcaseInspirationFunction
import club.obsania.GetShowcaseTicketUseCase
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import it.telberio.mail.services.domain.model.ClubBrand
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.model.LiberoClubVetrinaV3
import it.telberio.mail.services.domain.model.ShowcaseGiftCard
import it.telberio.mail.services.domain.model.ShowcaseSliders
import it.telberio.mail.services.domain.obsania.club.ConfigVetrinaData
import kotlinx.coroutines.launch
import viewmodel.Resource
import viewmodel.SingleLiveEvent

/**
 * The club shop's "Tutti" tab (ShopClubTabFragment): the club showcase's configuration (the
 * sections' titles and image limits), then its sections: the evidence products, gift cards,
 * inspirations, tickets, courses and brands. A registered account (user) reads the evidence and
 * brands signed in, the other one anonymously.
 */
class ShopClubTabTuttiViewModel(
    configVetrinaUseCase: ConfigVetrinaUseCase,
    configData: ConfigVetrinaData,
    val catalogueEvidenceUseCase: GetCatalogueEvidenceUseCase,
    val catalogueEvidenceAnonUseCase: GetCatalogueEvidenceAnonymousUseCase,
    val giftCardUseCase: GetShowcaseGiftCardFunction,
    val inspirationUseCase: GetShowcaseInspirationFunction,
    val ticketUseCase: GetShowcaseTicketUseCase,
    val coursesUseCase: GetShowcaseCoursesFunction,
    val clubBrandsQuery: ClubBrandsStandardQuery,
    val brandsQuery: ClubBrandsQuery,
) : ClubShowcaseBaseViewModel(configVetrinaUseCase, configData) {

    /**
     * Used as the cap for any section whose showcase settings or maxImages value is null.
     */
    val defaultMaxImages = ConfigVetrinaData.DEFAULT_MAX_IMAGES

    /**
     * Gives the base class's vetrinaState, the showcase configuration request, the name the
     * fragment observes.
     */
    val liberoClubVetrinaV3RequestStatus: SingleLiveEvent<Resource<LiberoClubVetrinaV3>> get() = vetrinaState
    val evidenceRequestStatus = MutableLiveData<Resource<Unit>>()
    val giftCardRequestStatus = MutableLiveData<Resource<Unit>>()
    val inspirationRequestStatus = MutableLiveData<Resource<Unit>>()
    val ticketRequestStatus = MutableLiveData<Resource<Unit>>()

    val brandsEvidence = MutableLiveData<List<ClubBrand>>()
    val pagerCarouselBrand = MutableLiveData<List<CatalogueEvidenceBrand>>()
    val pagerCarouselTickets = MutableLiveData<List<CatalogueEvidenceBrand>>()
    val giftCardSlider = MutableLiveData<List<ShowcaseGiftCard>>()
    val evidenceSlider = MutableLiveData<List<ShowcaseSliders>>()
    val ticketsSlider = MutableLiveData<List<ShowcaseSliders>>()
    val corsiSlider = MutableLiveData<List<ShowcaseSliders>>()

    /** The catalogue whose list a section header's tap asks for. */
    val headerRequested = SingleLiveEvent<ClubTypeTCKey>()

    /**
     * The showcase configuration comes first (its titles, image prefix and limits); the sections
     * then load side by side, each into its own status.
     */
    fun initPage(user: Boolean) = viewModelScope.launch(mainContext) {
        // Runs before any section coroutine starts, so vetrina is read only after this call
        // returns.
        ShowcaseLoader(this@ShopClubTabTuttiViewModel).load()
        // Read once; every section cap below comes from this value, and a null showcase sends each
        // section to defaultMaxImages.
        val showcase = vetrina?.showcase
        // Each section is a separate child coroutine, so the requests run concurrently and a slow
        // one does not delay the others' results.
        launch {
            // Both evidence calls feed the same carousel and status; only the user flag decides
            // which one runs.
            load(evidenceRequestStatus, { if (user) catalogueEvidenceUseCase(Unit) else catalogueEvidenceAnonUseCase(Unit) }) {
                // Example: with maxImages 4 and 10 brands returned, the first four are kept and
                // each gets its image prefixed in place.
                pagerCarouselBrand.value = it.take(showcase?.catalogueEvidence?.maxImages ?: defaultMaxImages)
                    .onEach { brand -> brand.image = prefixed(brand.image) }
            }
        }
        launch {
            load(giftCardRequestStatus, { giftCardUseCase(Unit) }) {
                giftCardSlider.value = it.take(showcase?.catalogueGiftcard?.maxImages ?: defaultMaxImages)
                    .onEach { card -> card.image = prefixed(card.image) }
            }
        }
        launch {
            load(inspirationRequestStatus, { inspirationUseCase(Unit) }) {
                evidenceSlider.value = it.take(showcase?.inspiration?.maxImages ?: defaultMaxImages)
                    .onEach { card -> card.image = prefixed(card.image) }
            }
        }
        launch {
            load(ticketRequestStatus, { ticketUseCase(Unit) }) {
                ticketsSlider.value = it.take(showcase?.catalogueTicket?.maxImages ?: defaultMaxImages)
                    .onEach { card -> card.image = prefixed(card.image) }
            }
        }
        // On an error nothing is published and no status changes, so corsiSlider keeps its
        // previous value.
        launch {
            val courses = coursesUseCase(Unit)
            if (courses is ApiResult.Success) {
                corsiSlider.value = courses.data.take(showcase?.catalogueCorsi?.maxImages ?: defaultMaxImages)
                    .onEach { card -> card.image = prefixed(card.image) }
            }
        }
        launch {
            // Both queries ask for STANDARD brands; user picks brandsQuery, otherwise
            // clubBrandsQuery is used.
            val brands = if (user) brandsQuery.executeClubTypeTcKey(ClubTypeTCKey.STANDARD)
            else clubBrandsQuery.executeClubTypeTcKey(ClubTypeTCKey.STANDARD)
            if (brands is ApiResult.Success) {
                // Here image stays as it was and fullImageUrl gets the prefix added every time,
                // without the "http" check that prefixed applies.
                brandsEvidence.value = brands.data.take(showcase?.brand?.maxImages ?: defaultMaxImages)
                    .onEach { brand -> brand.fullImageUrl = configData.helpUrl.prefixImage + brand.image }
            }
        }
    }

    /**
     * Each header handler places its catalogue key on headerRequested for the fragment to open
     * that list.
     */
    fun onGiftCardHeaderRequested() = headerRequested.setValue(ClubTypeTCKey.GIFT_CARD)

    fun onEvidenceHeaderRequested() = headerRequested.setValue(ClubTypeTCKey.STANDARD)

    fun onTicketsHeaderRequested() = headerRequested.setValue(ClubTypeTCKey.BIGLIETTERIA)

    fun onInspirationHeaderRequested() = headerRequested.setValue(ClubTypeTCKey.CORSI)

    /** Relative image paths get the showcase configuration's image prefix. */
    private fun prefixed(image: String) = if (image.startsWith("http")) image else configData.helpUrl.prefixImage + image

    /**
     * Sets Loading, runs call, and on success hands the data to onData before setting Success, so
     * an observer of the status finds the list already set. It assigns value directly, which
     * LiveData allows only on the main thread.
     */
    private suspend fun <T> load(status: MutableLiveData<Resource<Unit>>, call: suspend () -> ApiResult<T>, onData: (T) -> Unit) {
        status.value = Resource.Loading
        // An error skips onData, so the section's list keeps its last value while the status
        // carries the throwable.
        when (val result = call()) {
            is ApiResult.Success -> {
                onData(result.data)
                status.value = Resource.Success(Unit)
            }
            is ApiResult.Error -> status.value = Resource.Error(result.throwable)
        }
    }
}
