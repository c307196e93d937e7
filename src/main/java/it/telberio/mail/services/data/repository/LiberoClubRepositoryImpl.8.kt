package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.club.LiberoClubConfigService
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import it.telberio.mail.services.domain.model.ShowcaseGiftCard
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class LiberoClubRepositoryImpl(
    private val liberoClubConfigService: LiberoClubConfigService
) : BaseRepository(), LiberoClubRepository {

    /**
     * Items are mapped to domain models only after handleResponseWithRetry returns, one per item
     * and in the same order. An empty response gives an empty list.
     */
    override suspend fun getShowcaseGiftCard(): List<ShowcaseGiftCard> =
        handleResponseWithRetry {
            liberoClubConfigService.getShowcaseGiftCard()
        }.map { it.toDomain() }

    override suspend fun getShowcaseInspiration(): List<ShowcaseCardCategories> =
        handleResponseWithRetry {
            liberoClubConfigService.getShowcaseInspiration()
        }.map { it.toDomain() }

    override suspend fun getShowcaseTabTickets(): List<ShowcaseCardCategories> =
        handleResponseWithRetry {
            liberoClubConfigService.getShowcaseTabTickets()
        }.map { it.toDomain() }

    override suspend fun getShowcaseTabCourses(): List<ShowcaseCardCategories> =
        handleResponseWithRetry {
            // Courses come from getShowcaseTabCorsi, so renaming either side must keep this
            // pairing.
            liberoClubConfigService.getShowcaseTabCorsi()
        }.map { it.toDomain() }

    override suspend fun getShowcaseTabProducts(): List<ShowcaseCardCategories> =
        handleResponseWithRetry {
            liberoClubConfigService.getShowcaseTabProducts()
        }.map { it.toDomain() }

    /**
     * This is separate from getShowcaseTabTickets because it calls a different service method,
     * getShowcaseTicket.
     */
    override suspend fun getShowcaseTickets(): List<ShowcaseCardCategories> =
        handleResponseWithRetry {
            liberoClubConfigService.getShowcaseTicket()
        }.map { it.toDomain() }

}
