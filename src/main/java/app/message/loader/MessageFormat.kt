package app.message.loader

/**
 * The format of a composed message's text: plain text or HTML.
 */
enum class MessageFormat {
    TEXT,
    HTML,
}
