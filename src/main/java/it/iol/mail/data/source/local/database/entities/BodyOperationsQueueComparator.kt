/*
 * Orders pending body operations so that, for two operations of the same user where at least one
 * is a recovery operation, the later date comes first and undated ones go last. Any pair involving
 * a notification or a priority timestamp, and every other pair, compares as equal.
 */
package it.iol.mail.data.source.local.database.entities

import java.util.Comparator

class BodyOperationsQueueComparator : Comparator<PendingBodyOperation> {
    override fun compare(bodyOperationLeft: PendingBodyOperation, bodyOperationRight: PendingBodyOperation): Int {
        if (bodyOperationLeft.isNotification || bodyOperationRight.isNotification || bodyOperationLeft.priorityTimestamp != null || bodyOperationRight.priorityTimestamp != null) {
            return 0
        } else if (bodyOperationLeft.userid == bodyOperationRight.userid && (bodyOperationLeft.isRecoveryOp || bodyOperationRight.isRecoveryOp)) {
            val dateLeft = bodyOperationLeft.date
            val dateRight = bodyOperationRight.date
            return when {
                dateLeft == null && dateRight == null -> 0
                dateLeft == null -> 1
                dateRight == null -> -1
                else -> return dateRight.compareTo(dateLeft)
            }
        }

        return 0
    }
}
