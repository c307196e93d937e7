/*
 * Holds only the request Args for level-one categories; tc is required and brandId is optional.
 */
package it.telberio.mail.services.domain.usecase.club.categories

import it.telberio.mail.services.domain.model.LiberoStandardTcKey

interface GetLevel1UseCase {
    data class Args(val brandId: Int? = null, val tc: LiberoStandardTcKey)
}
