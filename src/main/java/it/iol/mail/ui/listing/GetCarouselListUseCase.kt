/*
 * Contract for loading the messages shown in a carousel list for a folder and user, optionally
 * narrowed by filters and categories.
 */
package it.iol.mail.ui.listing

import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.ui.maillisting.MailHeaderFilter
import it.iol.mail.ui.maillisting.MailHeaderViewModel

interface GetCarouselListUseCase {
    /**
     * Filters default to the header view model's default state and categories to none; the
     * returned list may be null.
     */
    suspend fun getCarouselList(
        filters: MailHeaderFilter? = MailHeaderViewModel.DEFAULT_FILTERS_STATE,
        categories: CategoryQueries? = null,
        folderDisplayUiModel: FolderDisplayUiModel,
        user: User?,
    ): List<IOLMessage>?
}
