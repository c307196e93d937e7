/*
 * Holds a search's found messages together with the RequestStatus of the operation.
 */
package it.iol.mail.data.repository.iolsearchadvanced

import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.ui.RequestStatus

data class SearchAdvancedResult(
  val mailList: List<IOLMessage>,

  val operationResult: RequestStatus<Unit>,

  ) {
  /**
   * Returns mailList itself, unchanged.
   */
  val plainMailList: List<IOLMessage>
    get() = mailList
}
