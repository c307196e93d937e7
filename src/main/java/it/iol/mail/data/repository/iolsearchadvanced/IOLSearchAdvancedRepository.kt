/*
 * Declares the mail search contract: getEmails returns a finished list from several folders,
 * getEmailSearchAdvanced a streamed result from one optional folder capped by maxResults, and
 * cancelSearch stops a search.
 */
package it.iol.mail.data.repository.iolsearchadvanced

import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.ui.advancedsearch.ChosenSearchFilters
import kotlinx.coroutines.CoroutineScope

interface IOLSearchAdvancedRepository {
  /**
   * Callers may omit the filters, which then default to a freshly constructed ChosenSearchFilters.
   */
  suspend fun getEmails(
    query: String,
    scope: CoroutineScope,
    folderList: List<Folder>,
    chosenSearchFilters: ChosenSearchFilters = ChosenSearchFilters()
  ): SearchAdvancedResult

  suspend fun getEmailSearchAdvanced(
    query: String,
    scope: CoroutineScope,
    folder: Folder?,
    chosenSearchFilters: ChosenSearchFilters,
    maxResults: Int
  ): SearchAdvancedResultFlow

  suspend fun cancelSearch()


}
