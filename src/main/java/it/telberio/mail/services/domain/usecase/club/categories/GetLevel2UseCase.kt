/*
 * Holds the request Args for level-two categories: optional brandId and parentId, required tc.
 */
package it.telberio.mail.services.domain.usecase.club.categories

import it.telberio.mail.services.domain.model.LiberoStandardTcKey

interface GetLevel2UseCase {
    data class Args(
        val brandId: Int? = null,
        val parentId: Int? = null,
        val tc: LiberoStandardTcKey
    )
}
