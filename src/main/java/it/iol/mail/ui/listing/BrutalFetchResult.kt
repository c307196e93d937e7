/*
 * Pairs a body OperationResult with the folder id it belongs to.
 */
package it.iol.mail.ui.listing

import ui2.OperationResult

data class BrutalFetchResult(
  val bodyResult: OperationResult,
  val folderId: Long
)
