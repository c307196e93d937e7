package app.logging3

import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

/**
 * Constants used for consent management.
 *
 * Contains enums and constants related to consent strings and HTTP responses.
 */
object ConsentConstants {
    val CCPA_CHARS = charArrayOf('Y', 'N', '-')
    /**
     * 15 days is 1,296,000,000 ms.
     */
    val CACHE_DURATION_MILLIS = TimeUnit.DAYS.toMillis(15)
    /**
     * 30 minutes is 1,800,000 ms.
     */
    val CHECK_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(30)

    /**
     * Enumeration of IAB (Interactive Advertising Bureau) preference keys.
     *
     * @property value The string key value used to store consent preferences
     */
    enum class IabKey(val value: String) {
        // The values are the IAB-defined storage key names, so they must be kept exactly as
        // written.
        IAB_CCPA_KEY("IABUSPrivacy_String"),
        IABTCF_TC_STRING_KEY("IABTCF_TCString"),
        IABTCF_VENDOR_CONSENTS_KEY("IABTCF_VendorConsents"),
        IABTCF_PURPOSE_CONSENTS_KEY("IABTCF_PurposeConsents")
    }

    /**
     * HTTP status codes.
     *
     * @property value The numeric HTTP status code
     */
    enum class HttpStatus(val value: Int) {
        /**
         * Values come from HttpURLConnection, for example OK is 200, NO_CONTENT is 204 and
         * NOT_FOUND is 404.
         */
        OK(HttpURLConnection.HTTP_OK),
        NO_CONTENT(HttpURLConnection.HTTP_NO_CONTENT),
        BAD_REQUEST(HttpURLConnection.HTTP_BAD_REQUEST),
        UNAUTHORIZED(HttpURLConnection.HTTP_UNAUTHORIZED),
        PAYMENT_REQUIRED(HttpURLConnection.HTTP_PAYMENT_REQUIRED),
        FORBIDDEN(HttpURLConnection.HTTP_FORBIDDEN),
        NOT_FOUND(HttpURLConnection.HTTP_NOT_FOUND)
    }

    /**
     * Keys used for configuration storage.
     *
     * @property value The string key value used for configuration storage
     */
    enum class ConfigKey(val value: String) {
        CONFIG_LAST_MODIFIED_KEY("ConfigLastModified"),
        APP_ID_DATE_CHECKED_KEY("AppIdChecked")
    }
}
