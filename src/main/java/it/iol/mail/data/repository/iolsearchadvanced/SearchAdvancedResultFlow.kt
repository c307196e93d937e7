/*
 * Like SearchAdvancedResult, but messages come as a Flow of lists, with a single operation status
 * alongside.
 */
package it.iol.mail.data.repository.iolsearchadvanced

import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.ui.RequestStatus
import kotlinx.coroutines.flow.Flow

data class SearchAdvancedResultFlow(
  val mailList: Flow<List<IOLMessage>>,

  val operationResult: RequestStatus<Unit>
)
