package app.club

/**
 * Available mail providers.
 */
enum class MailProvider {
    /**
     * A SessionInfo may hold null instead of either constant.
     */
    VIRGILIO, LIBERO
}
