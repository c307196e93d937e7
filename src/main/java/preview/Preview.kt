package preview

/**
 * What a message's preview holds: nothing yet, its text, nothing because it is encrypted, or
 * nothing because building it failed.
 */
object Preview {
    enum class Type { NONE, TEXT, ENCRYPTED, ERROR }
}
