/*
 * Identifiers for one notification. messageId and isDownloadError are mutable, and toString lists
 * every property by name.
 */
package app.notification

data class NotificationData(val account: String?, val userUuid: String?, val folderId: Long?, var messageId: Long?, val messageUid: Long?, var isDownloadError: Boolean = false, val isThread: Boolean = false) {


    override fun toString(): String {
        return "NotificationData(account=$account, userUuid=$userUuid, folderId=$folderId, messageId=$messageId, messageUid=$messageUid, isDownloadError=$isDownloadError, isThread=$isThread)"
    }
}
