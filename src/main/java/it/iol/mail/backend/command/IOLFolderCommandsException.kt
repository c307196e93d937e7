package it.iol.mail.backend.command

/**
 * The message is fixed to null here instead of being passed to Exception, so every instance
 * carries no text.
 */
class IOLFolderCommandsException : Exception() {
    override val message: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IOLFolderCommandsException) return false
        return message == other.message
    }

    // message is never set, so a null message hashes to 0
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun toString(): String = "IOLFolderCommandsException(message=$message)"
}
