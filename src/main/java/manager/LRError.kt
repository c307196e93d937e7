package manager

/**
 * Represents an error with a message.
 */
data class LRError(val message: String)
