package it.telberio.mail.services.data.repository

import it.telberio.mail.services.data.rest.club.model.LiberoStandardTC
import it.telberio.mail.services.domain.model.LiberoStandardTcKey

// The service's third parameter is left at its default value.
internal suspend fun LiberoClubRepositoryImpl.catalogueCategoriesLevel1Coroutine(
    categoryId: Int?,
    key: LiberoStandardTcKey
) =
    liberoClubService.catalogueCategoriesLevel1(
        liberoClubConfig.apiPathList.catalogueCategoriesLevel1,
        getAuthToken(),
        categoryId = categoryId ?: 0,
        tc = LiberoStandardTC.fromDomain(key)
    )
