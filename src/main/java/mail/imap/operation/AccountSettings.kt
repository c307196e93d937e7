package mail.imap.operation

interface AccountSettings {

    /**
     * The name is nullable, so callers must handle a missing one.
     */
    fun getName(): String?

    /**
     * Whether the Account is enabled
     */
    fun isEnabled(): Boolean

    /**
     * Whether the Account is default.
     */
    fun isDefault(): Boolean
}
