/*
 * Orders pending body operations so that recovery operations come newest first, with a null date
 * last; every other pair compares as equal, so a stable sort keeps their order.
 */
package it.iol.mail.data.source.local.database.entities

import java.util.Comparator

class IOLBodyOperationsQueueComparator : Comparator<IOLPendingBodyOperation> {
    override fun compare(
        bodyOperationLeft: IOLPendingBodyOperation,
        bodyOperationRight: IOLPendingBodyOperation
    ): Int {
        // Notifications are never reordered against any other operation.
        if (bodyOperationLeft.isNotification || bodyOperationRight.isNotification) {
            return 0
        }
        // An operation with a priority timestamp is left where it is.
        if (bodyOperationLeft.priorityTimestamp != null || bodyOperationRight.priorityTimestamp != null) {
            return 0
        }

        // Operations of different users compare equal, so dates are only weighed within one user.
        if (bodyOperationLeft.userid != bodyOperationRight.userid) {
            return 0
        }

        // Applies when at least one side is a recovery op; the other side may be a normal op.
        if (bodyOperationLeft.isRecoveryOp || bodyOperationRight.isRecoveryOp) {
            val leftDate = bodyOperationLeft.date
            val rightDate = bodyOperationRight.date
            if (leftDate == null && rightDate == null) {
                return 0
            }
            // A null date sorts after any real date.
            if (leftDate == null) {
                return 1
            }
            // The order is reversed, so a left date of 10 and a right date of 20 give a positive
            // result and the later date goes first.
            return if (rightDate == null) {
                -1
            } else rightDate.compareTo(leftDate)
        }
        return 0
    }
}
