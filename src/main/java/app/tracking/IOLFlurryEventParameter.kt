package app.tracking

/**
 * Groups four optional mail-related choices for an event, all defaulting to null. Each is an enum
 * whose rawValue FlurryEvent.parametersAsMap writes under a fixed key, and null fields are left
 * out of that map.
 */
data class IOLFlurryEventParameter(
    val mailDomain: MailDomain? = null,
    val mailFilter: MailFilter? = null,
    val mailAction: MailAction? = null,
    val optionActive: OptionActive? = null
) {
    /**
     * Sent under the key domain.
     */
    enum class MailDomain(val rawValue: String) {
        PARAM_VIRGILIO("virgilio"),
        PARAM_LIBERO("libero"),
        PARAM_MANUAL("manual"),
        PARAM_GOOGLE("google"),
        PARAM_YAHOO("yahoo"),
        PARAM_OUTLOOK("outlook"),
        PARAM_VIRGILIOPEC("virgiliopec"),
        PARAM_LIBEROPEC("liberopec"),
        PARAM_SOLBERIO("solberio")
    }

    /**
     * Shares the strings favorite and unread with MailAction, but they go under different keys,
     * mail_filter versus mail_action.
     */
    enum class MailFilter(val rawValue: String) {
        PARAM_FAVORITE("favorite"),
        PARAM_UNREAD("unread"),
        PARAM_ATTACHMENT("attachment")
    }

    enum class MailAction(val rawValue: String) {
        PARAM_READ("read"),
        PARAM_UNREAD("unread"),
        PARAM_DELETE("delete"),
        PARAM_MOVE("move"),
        PARAM_SPAM("spam"),
        PARAM_NOSPAM("nospam"),
        PARAM_FAVORITE("favorite"),
        PARAM_UNFAVORITE("unfavorite"),
        PARAM_SELECT("select"),
        PARAM_SELECT_ALL("select_all"),
        PARAM_SAVE("save"),
        PARAM_PRINT("print")
    }

    /**
     * Sent under the key option_active as on or off.
     */
    enum class OptionActive(val rawValue: String) {
        PARAM_ON("on"),
        PARAM_OFF("off")
    }
}
