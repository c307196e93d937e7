package it.telberio.mail.services.data.repository

import it.telberio.mail.services.data.rest.club.model.ClubTypeTC
import it.telberio.mail.services.domain.model.ClubTypeTCKey

/**
 * Requests the first level of brand categories for the given club type and page.
 * The service's third parameter is left at its default value.
 */
internal suspend fun LiberoClubRepositoryImpl.brandCategoriesFirstLevelCoroutine(
    clubType: ClubTypeTCKey,
    page: Int
) =
    liberoClubV2Service.getBrandCategoriesFirstLevel(
        liberoClubV2Config.apiV2PathList.brand,
        page,
        token = getAuthToken(),
        clubType = ClubTypeTC.fromDomain(clubType)
    )
