/*
 * A per-message operation outcome that always carries operationId and messageId; an error may hold
 * a null exception.
 */
package ui2

sealed class OperationResult {
    data class SuccessResult(
        val operationId: Long,
        val messageId: Long,
    ) : OperationResult() {
        /**
         * Prints Success/Error labels instead of the class names.
         */
        override fun toString(): String = "Success(operationId=$operationId, messageId=$messageId)"
    }

    data class ErrorResult(
        val operationId: Long,
        val messageId: Long,
        val exception: Exception?,
    ) : OperationResult() {
        override fun toString(): String =
            "Error(operationId=$operationId, messageId=$messageId, exception=$exception)"
    }
}
