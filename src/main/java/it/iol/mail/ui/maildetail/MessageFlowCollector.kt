/*
 * Routes each message emitted by the repository flow into the view model's live data. A null
 * emission clears the current message and the sync state. A non-null emission for any other
 * message is ignored.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.data.source.local.database.entities.LocalMessage
import kotlinx.coroutines.flow.FlowCollector

internal class MessageFlowCollector(
  private val model: MailDetailViewModel,
  private val isTabletLand: Boolean,
  private val isNotificationDetail: Boolean,
) : FlowCollector<LocalMessage?> {
  override suspend fun emit(value: LocalMessage?) {
    // A message matches only when both folder id and id match; with no current id, nothing
    // matches.
    if (value != null && model.currentMessageId?.let { value.folderId == it.folderId && value.id == it.id } == true) {
      if (isTabletLand || isNotificationDetail) {
        // firstCall limits the read check to the first matching emission.
        if (model.firstCall) {
          model._checkRead.postValue(value)
          model.firstCall = false
        }
      } else {
        value.populateForUpload()
        model._completeMessageDB.postValue(value)
      }

      // Only propagate when the content differs from the last synced message
      if (model.currentMessageDBSync?.equalsContent(value) != true) {
        value.populateForUpload()
        model._currentMessageDB.postValue(value)
        model.currentMessageDBSync = value
      }
      // Toolbar state is posted on every match, even when the content is unchanged.
      model._currentMessageToolbar.postValue(Triple(value.read, value.flagged, value.folderId))
    } else {
      if (value == null) {
        model._currentMessageDB.postValue(null)
        model._currentMessage.postValue(null)
        model.currentMessageDBSync = null
      }
    }
  }
}
