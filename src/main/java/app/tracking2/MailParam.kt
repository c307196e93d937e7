/*
 * Tracking parameter values for mail domains, filter types, mail actions and on/off options, each
 * carrying the lowercase string that toString returns. The companion turns an entry into the
 * matching IOLFlurryEventParameter value for one group. A null input gives null silently, while an
 * entry from another group is logged and also gives null, so callers can't tell the two apart by
 * the result.
 */
package app.tracking2

import timber.log.Timber
import app.tracking.IOLFlurryEventParameter

/**
 * Raw strings aren't unique: PARAM_FILTER_UNREAD and PARAM_UNREAD are both "unread", and both
 * favorite entries are "favorite", so the string alone doesn't identify the entry.
 */
enum class MailParam(private val rawValue: String) {

    // mail domain //
    PARAM_VIRGILIO("virgilio"),
    PARAM_LIBERO("libero"),
    PARAM_MANUAL("manual"),
    PARAM_GOOGLE("google"),
    PARAM_YAHOO("yahoo"),
    PARAM_OUTLOOK("outlook"),
    PARAM_VIRGILIOPEC("virgiliopec"),
    PARAM_LIBEROPEC("liberopec"),
    PARAM_SOLBERIO("solberio"),

    // filter type //
    PARAM_FILTER_FAVORITE("favorite"),
    PARAM_FILTER_UNREAD("unread"),
    PARAM_FILTER_ATTACHMENT("attachment"),

    // mail action //
    PARAM_READ("read"),
    PARAM_DELETE("delete"),
    PARAM_MOVE("move"),
    PARAM_SPAM("spam"),
    PARAM_NOSPAM("nospam"),
    PARAM_UNREAD("unread"),
    PARAM_FAVORITE("favorite"),
    PARAM_UNFAVORITE("unfavorite"),
    PARAM_SELECT("select"),
    PARAM_SELECT_ALL("select_all"),
    PARAM_SAVE("save"),
    PARAM_PRINT("print"),

    // mail option //
    PARAM_ON("on"),
    PARAM_OFF("off");

    /**
     * Returns the raw string, not the entry name, so string templates such as the log lines below
     * print "select_all" for PARAM_SELECT_ALL.
     */
    override fun toString(): String {
        return rawValue
    }

    companion object {

        /**
         * Get the matching IOLFlurryEventParameter.MailDomain
         *
         * @param param MailParam valid parameter
         */
        fun toDomainParam(param: MailParam?): IOLFlurryEventParameter.MailDomain? {
            // Only the nine domain entries map; an action, filter or option entry reaches else.
            return when (param) {
                PARAM_VIRGILIO -> IOLFlurryEventParameter.MailDomain.PARAM_VIRGILIO
                PARAM_LIBERO -> IOLFlurryEventParameter.MailDomain.PARAM_LIBERO
                PARAM_MANUAL -> IOLFlurryEventParameter.MailDomain.PARAM_MANUAL
                PARAM_GOOGLE -> IOLFlurryEventParameter.MailDomain.PARAM_GOOGLE
                PARAM_YAHOO -> IOLFlurryEventParameter.MailDomain.PARAM_YAHOO
                PARAM_OUTLOOK -> IOLFlurryEventParameter.MailDomain.PARAM_OUTLOOK
                PARAM_VIRGILIOPEC -> IOLFlurryEventParameter.MailDomain.PARAM_VIRGILIOPEC
                PARAM_LIBEROPEC -> IOLFlurryEventParameter.MailDomain.PARAM_LIBEROPEC
                PARAM_SOLBERIO -> IOLFlurryEventParameter.MailDomain.PARAM_SOLBERIO
                null -> null
                else -> {
                    Timber.i("Invalid Domain parameter $param - return null")
                    null
                }
            }
        }

        /**
         * Get the matching IOLFlurryEventParameter.MailAction
         *
         * @param param MailParam valid parameter
         */
        fun toMailActionParam(param: MailParam?): IOLFlurryEventParameter.MailAction? {
            // Matches on the entry, not its string, so PARAM_FILTER_UNREAD falls to else and
            // returns null even though it shares "unread" with PARAM_UNREAD.
            return when (param) {
                PARAM_READ -> IOLFlurryEventParameter.MailAction.PARAM_READ
                PARAM_UNREAD -> IOLFlurryEventParameter.MailAction.PARAM_UNREAD
                PARAM_DELETE -> IOLFlurryEventParameter.MailAction.PARAM_DELETE
                PARAM_MOVE -> IOLFlurryEventParameter.MailAction.PARAM_MOVE
                PARAM_SPAM -> IOLFlurryEventParameter.MailAction.PARAM_SPAM
                PARAM_NOSPAM -> IOLFlurryEventParameter.MailAction.PARAM_NOSPAM
                PARAM_FAVORITE -> IOLFlurryEventParameter.MailAction.PARAM_FAVORITE
                PARAM_UNFAVORITE -> IOLFlurryEventParameter.MailAction.PARAM_UNFAVORITE
                PARAM_SELECT -> IOLFlurryEventParameter.MailAction.PARAM_SELECT
                PARAM_SELECT_ALL -> IOLFlurryEventParameter.MailAction.PARAM_SELECT_ALL
                PARAM_SAVE -> IOLFlurryEventParameter.MailAction.PARAM_SAVE
                PARAM_PRINT -> IOLFlurryEventParameter.MailAction.PARAM_PRINT
                null -> null
                else -> {
                    // Logged at info level, and the message shows the raw string, e.g. "favorite"
                    // for PARAM_FILTER_FAVORITE, which can look like a valid action.
                    Timber.i("Invalid MailAction parameter $param - return null")
                    null
                }
            }
        }

        /**
         * Get the matching IOLFlurryEventParameter.OptionActive
         *
         * @param param MailParam valid parameter
         */
        fun toOptionParam(param: MailParam?): IOLFlurryEventParameter.OptionActive? {
            // Only PARAM_ON and PARAM_OFF map; every other entry is logged and returns null.
            return when (param) {
                PARAM_ON -> IOLFlurryEventParameter.OptionActive.PARAM_ON
                PARAM_OFF -> IOLFlurryEventParameter.OptionActive.PARAM_OFF
                null -> null
                else -> {
                    Timber.i("Invalid OptionActive parameter $param - return null")
                    null
                }
            }
        }
    }
}
