package app.message.loader

/**
 * Whether the quoted text of a reply is shown in the composed message.
 */
enum class QuotedTextMode {
    NONE,
    SHOW,
    HIDE,
}
