/*
 * Groups compile-time constants for composing mail: codes for how a compose screen was opened,
 * priority codes as ints and as strings, attachment request codes, size and filter limits, a draft
 * timer and report names and values. The only function turns a priority string into one of the
 * three int priority codes. All other members are plain values.
 */
package it.iol.mail.ui.mailnew.model

object ConstantsMailNew {

    const val CREATE_MAIL_CODE = 0
    const val REPLY_CODE = 1
    const val REPLY_TO_ALL_CODE = 2
    const val FORWARD_CODE = 3
    const val RETURN_CONTACT_CODE = 4
    const val COME_FROM_DRAFT = 5
    const val COME_FROM_REPORT = 6
    const val COME_FROM_INTENT = 7

    const val HIGH_PRIORITY = 1
    const val LOW_PRIORITY = 0
    const val NORMAL_PRIORITY = -1

    const val HIGH_PRIORITY_VALUE = "1"
    const val LOW_PRIORITY_VALUE = "5"

    const val HIGH_PRIORITY_VALUE_THUNDERBIRD = "2 (High)"
    const val HIGHEST_PRIORITY_VALUE_THUNDERBIRD = "1 (Highest)"

    const val HIGH_PRIORITY_VALUE_THUNDERBIRD_OUTLOOK = "2"
    const val NORMAL_PRIORITY_VALUE = "3"
    const val LOW_PRIORITY_DB = "low"
    const val NORMAL_PRIORITY_DB = "normal"
    const val HIGH_PRIORITY_DB = "high"

    /**
     * Compares the string against HIGH_PRIORITY_VALUE and LOW_PRIORITY_VALUE. For example, "5"
     * gives LOW_PRIORITY (0) and "1" gives HIGH_PRIORITY (1). Every other input, including null,
     * "3" and "low", falls to NORMAL_PRIORITY (-1).
     */
    fun convertPriorityFromDBValue(priority: String?): Int {
        return when (priority) {
            LOW_PRIORITY_VALUE -> LOW_PRIORITY
            HIGH_PRIORITY_VALUE -> HIGH_PRIORITY
            else -> NORMAL_PRIORITY
        }
    }

    //GALLERY-FILE-FOLDER
    const val IMAGE_GALLERY_CODE = 1111
    const val IMAGE_CAMERA_CODE = 1112
    const val IMAGE_FILE_CODE = 1113
    const val IMAGE_CLOUD_CODE = 1114
    const val FILENAME_PREFIX = "attachment"

    const val FILTER_RECENT_CONTACTS_EMAIL = 5

    const val PREVIEW_TYPE = "text"

    const val PATTERN_SIGNATURE_WRITE_EMAIL = "\n--\n"

    const val CUSTOM_BG_MARGIN = 10

    enum class RecipientType {
        RECIPIENT, CC, CCN
    }

    const val MAX_ATTACHMENT_SIZE = 25
    const val MAX_MESSAGE_SIZE = 25

    const val FILTER_100_CONTACTS = 100
    const val FILTER_2_MONTHS = 62

    /**
     * Evaluates to 300000, which is five minutes when read as milliseconds.
     */
    const val TIMER_DRAFT_EMAIL = 5 * 60 * 1000L
    const val JSON_REPORT_DIR = "jsonReport"
    const val JSON_REPORT = "jsonReport.json"
    const val REPORT_USER_OFF_VALUE = "off"
    const val REPORT_USER_ON_VALUE = "on"
    const val REPORT_USER_FREE_VALUE = "free"
    const val REPORT_USER_PREMIUM_VALUE = "IOLPLUS"
}
