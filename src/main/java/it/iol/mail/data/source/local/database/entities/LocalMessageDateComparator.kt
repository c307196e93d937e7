/*
 * Orders local messages by date, newest first, and places messages with no date after all dated
 * ones.
 */
package it.iol.mail.data.source.local.database.entities

class LocalMessageDateComparator : Comparator<LocalMessage> {
    override fun compare(messageLeft: LocalMessage, messageRight: LocalMessage): Int {
        val messageLeftDate = messageLeft.date
        val messageRightDate = messageRight.date
        // If left is the newer message, right.compareTo(left) is negative, so left sorts first;
        // two null dates compare as equal.
        return if (messageLeftDate == null && messageRightDate == null) {
            0
        } else if (messageLeftDate == null) {
            // order null dates last
            1
        } else if (messageRightDate == null) {
            // order null dates last
            -1
        } else {
            // newest first
            messageRightDate.compareTo(messageLeftDate)
        }
    }
}
