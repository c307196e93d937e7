/*
 * Holds the app's remote configuration, read from JSON through a Moshi-generated adapter, and
 * serves it to the rest of the app through the Config interface. Most members return one
 * constructor field, sometimes with a built-in default when the field is absent. Account-specific
 * values are chosen by a when over User.AccountType, and unknown types get null, an empty string
 * or 0. Advertising values are read from the optional nested advertising object. Login-check and
 * verify-token URLs are split with Uri into a base URL and a path without its leading slash.
 */
package it.iol.mail.models

import android.net.Uri
import android.os.Build

import com.squareup.moshi.JsonClass

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Config

/**
 * Moshi uses the constructor defaults when a key is missing from the JSON, so properties such as
 * badge_drawer_interval_request and sync_settings always have a value, while a missing nullable
 * property without a default becomes null.
 */
@JsonClass(generateAdapter = true)
data class ConfigurationObject(
    val version: String,
    val url_resources: List<UrlResources>,
    val store_url_appstore: String,
    val store_url_googleplay: String,
    val store_url_appgallery: String,
    val pwdrecovery_url_virgilio: String,
    val pwdrecovery_url_libero: String,
    val help_url_libero: String,
    val help_url_virgilio: String,
    val info_privacy: String,
    val info_privacy_libero: String,
    val info_privacy_virgilio: String,
    val info_nielsen: String,
    val contract_conditions: String,
    val contract_conditions_virgilio: String,
    val contract_conditions_libero: String,
    val signup_url_virgilio: String,
    val signup_url_libero: String,
    val pwdrecovery_end_url_virgilio: String,
    val pwdrecovery_end_url_libero: String,
    val signup_end_url_virgilio: String,
    val signup_end_url_libero: String,
    val login_check_url_libero: String,
    val login_check_url_virgilio: String,
    val use_cache: Boolean,
    val mail_fetch_chunk: Int,
    val default_signature_android_virgilio: String,
    val default_signature_android_libero: String,
    val tips_email_virgilio: List<String>,
    val tips_email_libero: List<String>,
    val min_sync_elapsed: Int?,
    val smtp_append_whitelist: List<String>?,
    val notification_job_frequency: Int?,
    val outbox_max_attempts: Int?,
    val outbox_job_frequency: Long?,
    val max_attachment_size: Int,
    val max_mail_size: Int,
    val send_report_android_virgilio: String,
    val send_report_android_libero: String,
    val imap_host_virgilio: String,
    val imap_port_virgilio: Int,
    val smtp_host_virgilio: String,
    val smtp_port_virgilio: Int,
    val imap_host_libero: String,
    val imap_port_libero: Int,
    val smtp_host_libero: String,
    val smtp_port_libero: Int,
    val imap_host_gmail: String,
    val imap_port_gmail: Int,
    val smtp_host_gmail: String,
    val smtp_port_gmail: Int,
    val imap_host_yahoo: String,
    val imap_port_yahoo: Int,
    val smtp_host_yahoo: String,
    val smtp_port_yahoo: Int,
    val imap_host_outlook: String,
    val imap_port_outlook: Int,
    val smtp_host_outlook: String,
    val smtp_port_outlook: Int,
    val sender_iol_list: List<String>?,
    val advertising: Advertising?,
    val badge_drawer_interval_request: Long = 30000L,
    val sync_settings: SyncSettings = SyncSettings(),
    val wallpapers: List<CustomBackgroundModel>?,
    val contacts_settings: ContactsSettings?,
    val ttl_error_check: Long = 1800000L,
    val imap_connections_settings: ImapConnectionSettings = ImapConnectionSettings(),
    val forward_spam_address: String?,
    val verify_token_url_libero: String = "https://login.mail-alpha.example/verifytoken.php",
    val verify_token_url_virgilio: String = "https://login.mail-beta.example/verifytoken.php",
    val smart_categories: List<SmartCategory>?,
) : Config {
    /** The smart inbox categories (name and IMAP flag) the app offers; null when the config has none. */
    val smartCategories: List<SmartCategory>? get() = smart_categories


    // Scans url_resources in order and returns the value of the first entry whose key matches, so
    // with duplicate keys the first one wins, and the result is null when no key matches.
    private fun getUrlResource(key: String) = url_resources.find {
        it.key == key
    }?.value

    override val defaultInfoPrivacyUrl: String
        get() = info_privacy_virgilio

    override val urlStore: String
        get() = store_url_googleplay

    override val maxMailSize: Int
        get() = max_mail_size

    override val senderIolList: List<String>?
        get() = sender_iol_list

    // Falls back to 5 when the config omits notification_job_frequency, so callers always get a
    // non-null frequency.
    val notificationJobFrequency: Int
        get() = notification_job_frequency ?: 5

    override val pnsFetchTimeout: Int
        get() = imap_connections_settings.pns_fetch_timeout

    override val useCache: Boolean
        get() = use_cache

    val syncSettings: SyncSettings
        get() = sync_settings

    // Indices 0 and 1 of the android placeholder list are reserved for the top and middle
    // placeholders, so extra position 0 reads index 2 and position 1 reads index 3. If advertising
    // is null, the list is null or the index is past its end, the top placeholder is returned
    // instead, and that can itself be null.
    override fun getAdPlaceholderExtra(position: Int): AdvPlaceholder? {
        return advertising?.placeholders?.android?.getOrNull(position + 2) ?: adPlaceholderTop
    }

    override val adPlaceholderTop: AdvPlaceholder? get() {
        return advertising?.placeholders?.android?.getOrNull(0)
    }

    override val adPlaceholderMiddle: AdvPlaceholder? get() {
        return advertising?.placeholders?.android?.getOrNull(1)
    }

    // Without an advertising object, the second ad position defaults to 5, the ad count to 4 and
    // the startup popup to shown.
    override val adSecondPosition: Int get() {
        return advertising?.adv_second_position ?: 5
    }

    override val advCount: Int get() {
        return advertising?.adv_count ?: 4
    }

    override val showGartetroPopup: Boolean get() {
        return advertising?.android_show_gartetro_popup_at_startup ?: true
    }

    override val minSyncElapsed: Int? get() {
        return min_sync_elapsed
    }

    override val smtpAppendWhitelist: List<String>? get() {
        return smtp_append_whitelist
    }

    val outboxMaxAttempts: Int? get() {
        return outbox_max_attempts
    }

    val outboxJobFrequency: Long? get() {
        return outbox_job_frequency
    }

    override val maxAttachmentSize: Long get() {
        // Megabytes to bytes; the unit base depends on the API level
        val factor = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) 1024 else 1000
        // The value is multiplied with the chosen factor twice. For example, 25 gives 25,000,000
        // bytes with factor 1000, or 26,214,400 bytes with factor 1024.
        return (max_attachment_size * factor * factor).toLong()
    }

    // The refresh bounds default to 180000 ms for the maximum and 0 ms for the minimum when
    // advertising or the value is absent.
    override val adMaxRefreshTimeout get() = advertising?.max_refresh_timeout
        ?: 180000L

    override val adMinRefreshTimeout get() = advertising?.min_refresh_timeout
        ?: 0L

    override val defaultContractConditions: String get() {
        return contract_conditions_virgilio
    }

    // Only Virgilio and Libero accounts have password-recovery, sign-up and help URLs, so every
    // other account type gets null from these lookups.
    override fun getUrlPwdRecovery(type: Int): String? {
        return when (type) {
            User.AccountType.TYPE_VIRGILIO -> pwdrecovery_url_virgilio
            User.AccountType.TYPE_LIBERO -> pwdrecovery_url_libero
            else -> null
        }
    }

    override fun getEndUrlPwdRecovery(type: Int): String? {
        return when (type) {
            User.AccountType.TYPE_VIRGILIO -> pwdrecovery_end_url_virgilio
            User.AccountType.TYPE_LIBERO -> pwdrecovery_end_url_libero
            else -> null
        }
    }

    override fun getUrlSignUp(type: Int): String? {
        return when (type) {
            User.AccountType.TYPE_VIRGILIO -> signup_url_virgilio
            User.AccountType.TYPE_LIBERO -> signup_url_libero
            else -> null
        }
    }

    override fun getEndUrlSignUp(type: Int): String? {
        return when (type) {
            User.AccountType.TYPE_VIRGILIO -> signup_end_url_virgilio
            User.AccountType.TYPE_LIBERO -> signup_end_url_libero
            else -> null
        }
    }


    // The IMAP and SMTP host and port lookups cover the same five account types, and any other
    // type yields an empty host and port 0, which callers must treat as having no server.
    override fun getImapHost(type: Int): String {
        return when (type) {
            User.AccountType.TYPE_VIRGILIO -> imap_host_virgilio
            User.AccountType.TYPE_LIBERO -> imap_host_libero
            User.AccountType.TYPE_GOOGLE -> imap_host_gmail
            User.AccountType.TYPE_YAHOO -> imap_host_yahoo
            User.AccountType.TYPE_OUTLOOK -> imap_host_outlook
            else -> ""
        }
    }

    override fun getImapPort(type: Int): Int {
        return when (type) {
            User.AccountType.TYPE_VIRGILIO -> imap_port_virgilio
            User.AccountType.TYPE_LIBERO -> imap_port_libero
            User.AccountType.TYPE_GOOGLE -> imap_port_gmail
            User.AccountType.TYPE_YAHOO -> imap_port_yahoo
            User.AccountType.TYPE_OUTLOOK -> imap_port_outlook
            else -> 0
        }
    }

    override fun getSmtpHost(type: Int): String {
        return when (type) {
            User.AccountType.TYPE_VIRGILIO -> smtp_host_virgilio
            User.AccountType.TYPE_LIBERO -> smtp_host_libero
            User.AccountType.TYPE_GOOGLE -> smtp_host_gmail
            User.AccountType.TYPE_YAHOO -> smtp_host_yahoo
            User.AccountType.TYPE_OUTLOOK -> smtp_host_outlook
            else -> ""
        }
    }

    override fun getSmtpPort(type: Int): Int {
        return when (type) {
            User.AccountType.TYPE_VIRGILIO -> smtp_port_virgilio
            User.AccountType.TYPE_LIBERO -> smtp_port_libero
            User.AccountType.TYPE_GOOGLE -> smtp_port_gmail
            User.AccountType.TYPE_YAHOO -> smtp_port_yahoo
            User.AccountType.TYPE_OUTLOOK -> smtp_port_outlook
            else -> 0
        }
    }


    // Uri.parse gives the path part of the URL and its leading slash is dropped. For example, a
    // URL with path "/dir/check.php" yields "dir/check.php", and a URL with no path yields an
    // empty string.
    override val loginCheckPathLibero: String get() = Uri.parse(login_check_url_libero).path?.removePrefix("/").orEmpty()

    override val loginCheckPathVirgilio: String get() = Uri.parse(login_check_url_virgilio).path?.removePrefix("/").orEmpty()

    // The parsed path is stripped from the end of the raw string, so a URL ending in
    // "/dir/check.php" becomes its scheme and host. If the URL has a query or fragment after the
    // path, the path is not a suffix and the string is returned unchanged.
    override val loginCheckUrlLibero: String get() = login_check_url_libero.removeSuffix(Uri.parse(login_check_url_libero).path.orEmpty())

    override val loginCheckUrlVirgilio: String get() = login_check_url_virgilio.removeSuffix(Uri.parse(login_check_url_virgilio).path.orEmpty())

    override val verifyTokenPathLibero: String get() = Uri.parse(verify_token_url_libero).path?.removePrefix("/").orEmpty()

    override val verifyTokenPathVirgilio: String get() = Uri.parse(verify_token_url_virgilio).path?.removePrefix("/").orEmpty()

    override val verifyTokenUrlLibero: String get() = verify_token_url_libero.removeSuffix(Uri.parse(verify_token_url_libero).path.orEmpty())

    override val verifyTokenUrlVirgilio: String get() = verify_token_url_virgilio.removeSuffix(Uri.parse(verify_token_url_virgilio).path.orEmpty())

    // A new lowercased copy of the list is built on every read, so callers can compare addresses
    // without worrying about case.
    override val tipsEmailVirgilio: List<String> get() = tips_email_virgilio.map { it.lowercase() }

    override val tipsEmailLibero: List<String> get() = tips_email_libero.map { it.lowercase() }

    // Always returns the Virgilio signature, whatever the account type, because the Libero
    // signature field is never read.
    override fun getDefaultSignature() = default_signature_android_virgilio

    // A fixed 2000 rather than a config value.
    override val delayUndoBtn get() = 2000

    override val mailFetchChunk get() = mail_fetch_chunk

    override val sendReportEmail get() = send_report_android_virgilio

    override val defaultUrlHelp get() = help_url_virgilio

    override fun getUrlHelp(type: Int): String? {
        return when (type) {
            User.AccountType.TYPE_VIRGILIO -> help_url_virgilio
            User.AccountType.TYPE_LIBERO -> help_url_libero
            else -> null
        }
    }

    // Null when url_resources has no "checkapp" entry.
    override val urlCheckApp get() = getUrlResource("checkapp")

    // The language code is lowercased first, so "IT" looks up "messages_it". If that key is
    // missing it falls back to "messages_en", and it returns null only when neither key exists.
    fun getUrlMessages(iso639: String) = getUrlResource("messages_${iso639.lowercase()}")
        ?: getUrlResource("messages_en")

    override val infoNielsenUrl get() = info_nielsen

    // Defaults to 30000 through the constructor when the JSON omits the value.
    override val badgeDrawerIntervalRequest: Long get() = badge_drawer_interval_request

    override val customBackgrounds: List<CustomBackgroundModel>? get() = wallpapers

    override val contactsSettings: ContactsSettings? get() = contacts_settings

    // Defaults to 3000 when advertising or its Criteo prebid timeout is absent.
    override val timeoutCriteoPrebid: Long get() {
        return advertising?.timeout_criteo_prebid ?: 3000L
    }

    // Defaults to 1800000 through the constructor when the JSON omits ttl_error_check.
    override val ttlErrorCheck: Long get() = ttl_error_check
}
