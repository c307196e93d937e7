/*
 * Converts a ConfigurationObject to and from one JSON object with Moshi, handing each property's
 * value to a per-type adapter that is fetched from the Moshi instance when the adapter is built.
 * Reading puts each key's value into a local variable and rejects required values that are null or
 * absent. It also tracks six properties that have defaults in two bit masks. If all six were read,
 * it calls the constructor directly; otherwise it finds a defaults constructor by reflection and
 * caches it in constructorRef. Writing emits all 71 keys in constructor order, and the key
 * strings, the options order, the when branches, the constructor arguments and the mask bits must
 * stay aligned.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every adapter lookup happens in the property initializers below, so a Moshi instance that cannot
 * supply one of the nested types fails while this adapter is being built, not on the first read.
 * After construction the only state that changes is constructorRef.
 */
class ConfigurationObjectJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigurationObject>() {
    @Volatile
    private var constructorRef: Constructor<ConfigurationObject>? = null

    /**
     * The position of each name here is the index selectName returns, so index 0 is "version" and
     * index 70 is "smart_categories". Inserting or moving a name shifts every later branch in
     * fromJson. Any key not in this list makes selectName return -1. The names are prepared once
     * so that each key is matched against the whole set in one call.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(VERSION, URL_RESOURCES, STORE_URL_APPSTORE, STORE_URL_GOOGLEPLAY, STORE_URL_APPGALLERY, PWDRECOVERY_URL_VIRGILIO, PWDRECOVERY_URL_LIBERO, HELP_URL_LIBERO, HELP_URL_VIRGILIO, INFO_PRIVACY, INFO_PRIVACY_LIBERO, INFO_PRIVACY_VIRGILIO, INFO_NIELSEN, CONTRACT_CONDITIONS, CONTRACT_CONDITIONS_VIRGILIO, CONTRACT_CONDITIONS_LIBERO, SIGNUP_URL_VIRGILIO, SIGNUP_URL_LIBERO, PWDRECOVERY_END_URL_VIRGILIO, PWDRECOVERY_END_URL_LIBERO, SIGNUP_END_URL_VIRGILIO, SIGNUP_END_URL_LIBERO, LOGIN_CHECK_URL_LIBERO, LOGIN_CHECK_URL_VIRGILIO, USE_CACHE, MAIL_FETCH_CHUNK, DEFAULT_SIGNATURE_ANDROID_VIRGILIO, DEFAULT_SIGNATURE_ANDROID_LIBERO, TIPS_EMAIL_VIRGILIO, TIPS_EMAIL_LIBERO, MIN_SYNC_ELAPSED, SMTP_APPEND_WHITELIST, NOTIFICATION_JOB_FREQUENCY, OUTBOX_MAX_ATTEMPTS, OUTBOX_JOB_FREQUENCY, MAX_ATTACHMENT_SIZE, MAX_MAIL_SIZE, SEND_REPORT_ANDROID_VIRGILIO, SEND_REPORT_ANDROID_LIBERO, IMAP_HOST_VIRGILIO, IMAP_PORT_VIRGILIO, SMTP_HOST_VIRGILIO, SMTP_PORT_VIRGILIO, IMAP_HOST_LIBERO, IMAP_PORT_LIBERO, SMTP_HOST_LIBERO, SMTP_PORT_LIBERO, IMAP_HOST_GMAIL, IMAP_PORT_GMAIL, SMTP_HOST_GMAIL, SMTP_PORT_GMAIL, IMAP_HOST_YAHOO, IMAP_PORT_YAHOO, SMTP_HOST_YAHOO, SMTP_PORT_YAHOO, IMAP_HOST_OUTLOOK, IMAP_PORT_OUTLOOK, SMTP_HOST_OUTLOOK, SMTP_PORT_OUTLOOK, SENDER_LIST, ADVERT, BADGE_DRAWER_INTERVAL_REQUEST, SYNC_SETTINGS, WALLPAPERS, CONTACTSSETTINGS, TTL_ERROR_CHECK, IMAP_CONNECTIONS_SETTINGS, FORWARD_SPAM_ADDRESS, VERIFY_TOKEN_URL_LIBERO, VERIFY_TOKEN_URL_VIRGILIO, SMART_CATEGORIES,)

    /**
     * One adapter serves every property of its type. The property name passed as the third
     * argument is only the first property that needed it and does not limit where the adapter is
     * used. stringAdapter reads and writes every non-null String property, from "version" through
     * "verify_token_url_virgilio".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), VERSION)

    /**
     * The parameterized List type carries the element type, so Moshi uses the UrlResources adapter
     * for each element of the "url_resources" array.
     */
    private val listOfUrlResourcesAdapter: JsonAdapter<List<UrlResources>> = moshi.adapter(Types.newParameterizedType(List::class.java, UrlResources::class.java), emptySet(), URL_RESOURCES)

    /**
     * Looked up with the primitive boolean type and used only for "use_cache", which has no
     * default applied by this adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), USE_CACHE)

    /**
     * Primitive Int adapter for mail_fetch_chunk, max_attachment_size, max_mail_size and the ten
     * host ports. A JSON number that is not exactly an Int, such as 993.5 or 3000000000, fails in
     * the reader instead of being cut down.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), MAIL_FETCH_CHUNK)

    /**
     * Serves the two tip lists. A null list is rejected by the branches that call this adapter,
     * not by the adapter itself.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), TIPS_EMAIL_VIRGILIO)

    /**
     * The boxed Integer lookup lets a JSON null come back as null instead of failing. It is shared
     * by min_sync_elapsed, notification_job_frequency and outbox_max_attempts.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), MIN_SYNC_ELAPSED)

    /**
     * Uses the same parameterized type as listOfStringAdapter, and only the Kotlin type differs.
     * That lets smtp_append_whitelist and sender_iol_list keep a null without a check.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), SMTP_APPEND_WHITELIST)

    /**
     * Boxed Long so that outbox_job_frequency can hold null, unlike the primitive longAdapter used
     * for the defaulted numbers.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), OUTBOX_JOB_FREQUENCY)

    /**
     * Advertising is optional: branch 60 stores whatever this returns, null included.
     */
    private val nullableAdvertisingAdapter: JsonAdapter<Advertising?> = moshi.adapter(Advertising::class.java, emptySet(), ADVERT)

    /**
     * Primitive Long adapter for the two defaulted numeric properties,
     * badge_drawer_interval_request and ttl_error_check.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), BADGE_DRAWER_INTERVAL_REQUEST)

    /**
     * The property is non-null. If this adapter returns null, branch 62 turns that into an
     * exception.
     */
    private val syncSettingsAdapter: JsonAdapter<SyncSettings> = moshi.adapter(SyncSettings::class.java, emptySet(), SYNC_SETTINGS)

    /**
     * Optional list read from and written to the "wallpapers" key.
     */
    private val nullableListOfCustomBackgroundModelAdapter: JsonAdapter<List<CustomBackgroundModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CustomBackgroundModel::class.java), emptySet(), WALLPAPERS)

    /**
     * Optional value read from the "contacts_settings" key into the local contactsSettings, and
     * written back from the contacts_settings property.
     */
    private val nullableContactsSettingsAdapter: JsonAdapter<ContactsSettings?> = moshi.adapter(ContactsSettings::class.java, emptySet(), CONTACTSSETTINGS)

    /**
     * A present key must hold a non-null object. If the key is missing, the property takes its
     * constructor default through bit 2 of mask1.
     */
    private val imapConnectionSettingsAdapter: JsonAdapter<ImapConnectionSettings> = moshi.adapter(ImapConnectionSettings::class.java, emptySet(), IMAP_CONNECTIONS_SETTINGS)

    /**
     * Same String lookup as stringAdapter, but typed nullable for forward_spam_address, the only
     * String property here that accepts null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), FORWARD_SPAM_ADDRESS)

    /**
     * Optional list; a null value and an absent key both leave smart_categories null.
     */
    private val nullableListOfSmartCategoryAdapter: JsonAdapter<List<SmartCategory>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SmartCategory::class.java), emptySet(), SMART_CATEGORIES)

    /**
     * The capacity 41 is the exact length of the text: 20 characters for GeneratedJsonAdapter, 19
     * for ConfigurationObject and 2 for the parentheses.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(ConfigurationObject)") }

    /**
     * Reads one JSON object into a ConfigurationObject in a single pass. Keys may come in any
     * order, unknown keys are skipped, and a key that repeats overwrites its earlier value.
     * Required properties are checked twice: an explicit null fails right away with
     * unexpectedNull, and an absent key fails at construction with missingProperty. Exceptions
     * from nested adapters propagate, and no partial object is returned.
     */
    override fun fromJson(reader: JsonReader): ConfigurationObject {
        // Bit k of mask0 stands for constructor parameter 32 + k. It starts as all ones, and a bit
        // is cleared once its property is read, so a set bit means "use the default". Only bits 29
        // and 30, for parameters 61 and 62, are ever cleared.
        var mask0 = -1
        // Bit k of mask1 stands for parameter 64 + k. Only bits 1, 2, 4 and 5 are ever cleared,
        // for ttl_error_check, imap_connections_settings and the two verify token URLs.
        var mask1 = -1
        // Every local starts as null to mean "not seen yet". The missingProperty checks at
        // construction depend on that, which is why even non-null properties are declared nullable
        // here.
        var version: String? = null
        var url_resources: List<UrlResources>? = null
        var store_url_appstore: String? = null
        var store_url_googleplay: String? = null
        var store_url_appgallery: String? = null
        var pwdrecovery_url_virgilio: String? = null
        var pwdrecovery_url_libero: String? = null
        var help_url_libero: String? = null
        var help_url_virgilio: String? = null
        var info_privacy: String? = null
        var info_privacy_libero: String? = null
        var info_privacy_virgilio: String? = null
        var info_nielsen: String? = null
        var contract_conditions: String? = null
        var contract_conditions_virgilio: String? = null
        var contract_conditions_libero: String? = null
        var signup_url_virgilio: String? = null
        var signup_url_libero: String? = null
        var pwdrecovery_end_url_virgilio: String? = null
        var pwdrecovery_end_url_libero: String? = null
        var signup_end_url_virgilio: String? = null
        var signup_end_url_libero: String? = null
        var login_check_url_libero: String? = null
        var login_check_url_virgilio: String? = null
        var use_cache: Boolean? = null
        // A boxed Int? is used so that null can mark an unseen key. The property itself is
        // required and is checked before construction.
        var mail_fetch_chunk: Int? = null
        var default_signature_android_virgilio: String? = null
        var default_signature_android_libero: String? = null
        var tips_email_virgilio: List<String>? = null
        var tips_email_libero: List<String>? = null
        // There is no mask bit for this one. Whatever is read, null included, goes straight to the
        // constructor on both paths.
        var min_sync_elapsed: Int? = null
        var smtp_append_whitelist: List<String>? = null
        var notification_job_frequency: Int? = null
        var outbox_max_attempts: Int? = null
        var outbox_job_frequency: Long? = null
        var max_attachment_size: Int? = null
        var max_mail_size: Int? = null
        var send_report_android_virgilio: String? = null
        var send_report_android_libero: String? = null
        var imap_host_virgilio: String? = null
        var imap_port_virgilio: Int? = null
        var smtp_host_virgilio: String? = null
        var smtp_port_virgilio: Int? = null
        var imap_host_libero: String? = null
        var imap_port_libero: Int? = null
        var smtp_host_libero: String? = null
        var smtp_port_libero: Int? = null
        var imap_host_gmail: String? = null
        var imap_port_gmail: Int? = null
        var smtp_host_gmail: String? = null
        var smtp_port_gmail: Int? = null
        var imap_host_yahoo: String? = null
        var imap_port_yahoo: Int? = null
        var smtp_host_yahoo: String? = null
        var smtp_port_yahoo: Int? = null
        var imap_host_outlook: String? = null
        var imap_port_outlook: Int? = null
        var smtp_host_outlook: String? = null
        var smtp_port_outlook: Int? = null
        // Named after the property sender_iol_list, whose JSON key constant is SENDER_LIST.
        var sender_iol_list: List<String>? = null
        var advertising: Advertising? = null
        // Starts at 0 rather than null because presence is tracked by bit 29 of mask0. This 0
        // reaches the constructor only when the key was absent, and then the set bit makes the
        // constructor use its default instead.
        var badge_drawer_interval_request: Long = 0
        // Nullable only while reading. On the direct path it is cast to SyncSettings, which the
        // mask check makes possible.
        var sync_settings: SyncSettings? = null
        var wallpapers: List<CustomBackgroundModel>? = null
        // A camel-case local for the contacts_settings parameter; both construction calls pass it
        // under that parameter.
        var contactsSettings: ContactsSettings? = null
        // Same pattern as badge_drawer_interval_request, with presence tracked by bit 1 of mask1.
        var ttl_error_check: Long = 0
        // A JSON null fails here, but an absent key leads to the constructor default.
        var imap_connections_settings: ImapConnectionSettings? = null
        var forward_spam_address: String? = null
        var verify_token_url_libero: String? = null
        var verify_token_url_virgilio: String? = null
        // The last of the 71 locals, one per constructor parameter; their order here does not
        // matter.
        var smart_categories: List<SmartCategory>? = null
        // Fails unless the next token starts an object, so a top-level array or null is rejected.
        // A null document needs the adapter wrapped with nullSafe().
        reader.beginObject()
        // Ends at the matching closing brace. Nested values are consumed whole by their own
        // adapters or by skipValue, so the loop only ever sees this object's keys.
        while (reader.hasNext()) {
            // On a match, selectName consumes the key and returns its index in options. On -1 the
            // name is left unread, which is why the fallback branch calls skipName.
            when (reader.selectName(options)) {
                // A required String: a JSON null throws here at once, naming both the Kotlin
                // property and the JSON key, rather than waiting for the missing-property check.
                0 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", VERSION, reader)
                // A null list fails here. Errors inside an element come from the UrlResources
                // adapter and stop the whole read.
                1 -> url_resources = listOfUrlResourcesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url_resources", URL_RESOURCES, reader)
                2 -> store_url_appstore = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("store_url_appstore", STORE_URL_APPSTORE, reader)
                3 -> store_url_googleplay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("store_url_googleplay", STORE_URL_GOOGLEPLAY, reader)
                4 -> store_url_appgallery = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("store_url_appgallery", STORE_URL_APPGALLERY, reader)
                5 -> pwdrecovery_url_virgilio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pwdrecovery_url_virgilio", PWDRECOVERY_URL_VIRGILIO, reader)
                6 -> pwdrecovery_url_libero = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pwdrecovery_url_libero", PWDRECOVERY_URL_LIBERO, reader)
                7 -> help_url_libero = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("help_url_libero", HELP_URL_LIBERO, reader)
                8 -> help_url_virgilio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("help_url_virgilio", HELP_URL_VIRGILIO, reader)
                9 -> info_privacy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info_privacy", INFO_PRIVACY, reader)
                10 -> info_privacy_libero = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info_privacy_libero", INFO_PRIVACY_LIBERO, reader)
                11 -> info_privacy_virgilio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info_privacy_virgilio", INFO_PRIVACY_VIRGILIO, reader)
                12 -> info_nielsen = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info_nielsen", INFO_NIELSEN, reader)
                13 -> contract_conditions = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contract_conditions", CONTRACT_CONDITIONS, reader)
                14 -> contract_conditions_virgilio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contract_conditions_virgilio", CONTRACT_CONDITIONS_VIRGILIO, reader)
                15 -> contract_conditions_libero = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contract_conditions_libero", CONTRACT_CONDITIONS_LIBERO, reader)
                16 -> signup_url_virgilio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signup_url_virgilio", SIGNUP_URL_VIRGILIO, reader)
                17 -> signup_url_libero = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signup_url_libero", SIGNUP_URL_LIBERO, reader)
                18 -> pwdrecovery_end_url_virgilio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pwdrecovery_end_url_virgilio", PWDRECOVERY_END_URL_VIRGILIO, reader)
                19 -> pwdrecovery_end_url_libero = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pwdrecovery_end_url_libero", PWDRECOVERY_END_URL_LIBERO, reader)
                20 -> signup_end_url_virgilio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signup_end_url_virgilio", SIGNUP_END_URL_VIRGILIO, reader)
                21 -> signup_end_url_libero = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signup_end_url_libero", SIGNUP_END_URL_LIBERO, reader)
                22 -> login_check_url_libero = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login_check_url_libero", LOGIN_CHECK_URL_LIBERO, reader)
                23 -> login_check_url_virgilio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login_check_url_virgilio", LOGIN_CHECK_URL_VIRGILIO, reader)
                // A required Boolean: presence is checked before construction, and the adapter
                // applies no default for it.
                24 -> use_cache = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("use_cache", USE_CACHE, reader)
                25 -> mail_fetch_chunk = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mail_fetch_chunk", MAIL_FETCH_CHUNK, reader)
                26 -> default_signature_android_virgilio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default_signature_android_virgilio", DEFAULT_SIGNATURE_ANDROID_VIRGILIO, reader)
                27 -> default_signature_android_libero = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default_signature_android_libero", DEFAULT_SIGNATURE_ANDROID_LIBERO, reader)
                // An empty array is accepted and gives an empty list; only null or a missing key
                // fails.
                28 -> tips_email_virgilio = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tips_email_virgilio", TIPS_EMAIL_VIRGILIO, reader)
                29 -> tips_email_libero = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tips_email_libero", TIPS_EMAIL_LIBERO, reader)
                // Optional numbers: an explicit null and an absent key both leave null, so the
                // result does not show which of the two happened.
                30 -> min_sync_elapsed = nullableIntAdapter.fromJson(reader)
                31 -> smtp_append_whitelist = nullableListOfStringAdapter.fromJson(reader)
                32 -> notification_job_frequency = nullableIntAdapter.fromJson(reader)
                33 -> outbox_max_attempts = nullableIntAdapter.fromJson(reader)
                34 -> outbox_job_frequency = nullableLongAdapter.fromJson(reader)
                // The size limits are required Ints with no default; an absent key fails at
                // construction.
                35 -> max_attachment_size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max_attachment_size", MAX_ATTACHMENT_SIZE, reader)
                36 -> max_mail_size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max_mail_size", MAX_MAIL_SIZE, reader)
                37 -> send_report_android_virgilio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("send_report_android_virgilio", SEND_REPORT_ANDROID_VIRGILIO, reader)
                38 -> send_report_android_libero = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("send_report_android_libero", SEND_REPORT_ANDROID_LIBERO, reader)
                39 -> imap_host_virgilio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imap_host_virgilio", IMAP_HOST_VIRGILIO, reader)
                40 -> imap_port_virgilio = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imap_port_virgilio", IMAP_PORT_VIRGILIO, reader)
                41 -> smtp_host_virgilio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smtp_host_virgilio", SMTP_HOST_VIRGILIO, reader)
                42 -> smtp_port_virgilio = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smtp_port_virgilio", SMTP_PORT_VIRGILIO, reader)
                43 -> imap_host_libero = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imap_host_libero", IMAP_HOST_LIBERO, reader)
                44 -> imap_port_libero = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imap_port_libero", IMAP_PORT_LIBERO, reader)
                45 -> smtp_host_libero = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smtp_host_libero", SMTP_HOST_LIBERO, reader)
                46 -> smtp_port_libero = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smtp_port_libero", SMTP_PORT_LIBERO, reader)
                47 -> imap_host_gmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imap_host_gmail", IMAP_HOST_GMAIL, reader)
                48 -> imap_port_gmail = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imap_port_gmail", IMAP_PORT_GMAIL, reader)
                49 -> smtp_host_gmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smtp_host_gmail", SMTP_HOST_GMAIL, reader)
                50 -> smtp_port_gmail = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smtp_port_gmail", SMTP_PORT_GMAIL, reader)
                51 -> imap_host_yahoo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imap_host_yahoo", IMAP_HOST_YAHOO, reader)
                52 -> imap_port_yahoo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imap_port_yahoo", IMAP_PORT_YAHOO, reader)
                53 -> smtp_host_yahoo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smtp_host_yahoo", SMTP_HOST_YAHOO, reader)
                54 -> smtp_port_yahoo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smtp_port_yahoo", SMTP_PORT_YAHOO, reader)
                55 -> imap_host_outlook = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imap_host_outlook", IMAP_HOST_OUTLOOK, reader)
                56 -> imap_port_outlook = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imap_port_outlook", IMAP_PORT_OUTLOOK, reader)
                57 -> smtp_host_outlook = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smtp_host_outlook", SMTP_HOST_OUTLOOK, reader)
                58 -> smtp_port_outlook = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smtp_port_outlook", SMTP_PORT_OUTLOOK, reader)
                // Read from the "sender_iol_list" key. A null is kept as is and, like the other
                // nullable lists, has no mask bit.
                59 -> sender_iol_list = nullableListOfStringAdapter.fromJson(reader)
                60 -> advertising = nullableAdvertisingAdapter.fromJson(reader)
                // Branches 61, 62, 65, 66, 68 and 69 are the only ones that touch a mask. Clearing
                // the bit records that the value came from JSON, and a null is still rejected, so
                // a present key never falls back to the default. For example, a document with
                // sync_settings and ttl_error_check but none of the other four ends with mask0
                // 0xbfffffff and mask1 0xfffffffd. Neither equals the target, so the reflective
                // constructor supplies defaults for the other four.
                61 -> {
                    badge_drawer_interval_request = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badge_drawer_interval_request", BADGE_DRAWER_INTERVAL_REQUEST, reader)
                    // 0xdfffffff has only bit 29 clear, and 32 + 29 = 61, the index of
                    // badge_drawer_interval_request in the constructor.
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                62 -> {
                    sync_settings = syncSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sync_settings", SYNC_SETTINGS, reader)
                    // 0xbfffffff has only bit 30 clear, which stands for parameter 32 + 30 = 62,
                    // sync_settings.
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                // An optional list with no mask bit; a null and an absent key give the same
                // result.
                63 -> wallpapers = nullableListOfCustomBackgroundModelAdapter.fromJson(reader)
                // Stored in the camel-case local and passed as contacts_settings; null is kept.
                64 -> contactsSettings = nullableContactsSettingsAdapter.fromJson(reader)
                65 -> {
                    // Shares longAdapter with branch 61. A JSON null or a non-integral number
                    // fails before the mask is touched.
                    ttl_error_check = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ttl_error_check", TTL_ERROR_CHECK, reader)
                    // 0xfffffffd has only bit 1 clear in mask1, which stands for parameter 64 + 1
                    // = 65, ttl_error_check.
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                66 -> {
                    // A nested object that fails to parse stops the read before bit 2 is cleared.
                    imap_connections_settings = imapConnectionSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imap_connections_settings", IMAP_CONNECTIONS_SETTINGS, reader)
                    // 0xfffffffb clears bit 2, which stands for parameter 64 + 2 = 66.
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                // Nullable with no mask bit, so an absent key and a null both leave
                // forward_spam_address null.
                67 -> forward_spam_address = nullableStringAdapter.fromJson(reader)
                68 -> {
                    // Non-null when present, and defaulted when absent through bit 4 of mask1.
                    verify_token_url_libero = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verify_token_url_libero", VERIFY_TOKEN_URL_LIBERO, reader)
                    // 0xffffffef clears bit 4, which stands for parameter 64 + 4 = 68.
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                69 -> {
                    // Same rule as the libero URL, tracked by bit 5.
                    verify_token_url_virgilio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verify_token_url_virgilio", VERIFY_TOKEN_URL_VIRGILIO, reader)
                    // 0xffffffdf clears bit 5, which stands for parameter 64 + 5 = 69.
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                // The last known index: the 71 names in options give indices 0 to 70.
                70 -> smart_categories = nullableListOfSmartCategoryAdapter.fromJson(reader)
                -1 -> {
                    // Needed because selectName leaves an unmatched name unread. Without this the
                    // next skipValue would consume the name instead of its value.
                    reader.skipName()
                    // Consumes the whole value, including any nested array or object, so unknown
                    // keys may hold any JSON without disturbing the loop.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just after this object so a caller can
        // keep reading an enclosing document.
        reader.endObject()
        // All properties with default values were present: call the constructor directly
        if (mask0 == 0x9fffffff.toInt() && mask1 == 0xffffffc9.toInt()) {
            // Reached only when mask0 is 0x9fffffff, with bits 29 and 30 clear, and mask1 is
            // 0xffffffc9, with bits 1, 2, 4 and 5 clear. That means all six defaulted keys were
            // read with non-null values. This is why sync_settings, imap_connections_settings and
            // both verify token URLs are cast rather than checked, and why the two Long values are
            // real readings. Required properties still go through missingProperty, in parameter
            // order, so the first absent one is reported.
            return ConfigurationObject(version = version ?: throw Util.missingProperty("version", VERSION, reader), url_resources = url_resources ?: throw Util.missingProperty("url_resources", URL_RESOURCES, reader), store_url_appstore = store_url_appstore ?: throw Util.missingProperty("store_url_appstore", STORE_URL_APPSTORE, reader), store_url_googleplay = store_url_googleplay ?: throw Util.missingProperty("store_url_googleplay", STORE_URL_GOOGLEPLAY, reader), store_url_appgallery = store_url_appgallery ?: throw Util.missingProperty("store_url_appgallery", STORE_URL_APPGALLERY, reader), pwdrecovery_url_virgilio = pwdrecovery_url_virgilio ?: throw Util.missingProperty("pwdrecovery_url_virgilio", PWDRECOVERY_URL_VIRGILIO, reader), pwdrecovery_url_libero = pwdrecovery_url_libero ?: throw Util.missingProperty("pwdrecovery_url_libero", PWDRECOVERY_URL_LIBERO, reader), help_url_libero = help_url_libero ?: throw Util.missingProperty("help_url_libero", HELP_URL_LIBERO, reader), help_url_virgilio = help_url_virgilio ?: throw Util.missingProperty("help_url_virgilio", HELP_URL_VIRGILIO, reader), info_privacy = info_privacy ?: throw Util.missingProperty("info_privacy", INFO_PRIVACY, reader), info_privacy_libero = info_privacy_libero ?: throw Util.missingProperty("info_privacy_libero", INFO_PRIVACY_LIBERO, reader), info_privacy_virgilio = info_privacy_virgilio ?: throw Util.missingProperty("info_privacy_virgilio", INFO_PRIVACY_VIRGILIO, reader), info_nielsen = info_nielsen ?: throw Util.missingProperty("info_nielsen", INFO_NIELSEN, reader), contract_conditions = contract_conditions ?: throw Util.missingProperty("contract_conditions", CONTRACT_CONDITIONS, reader), contract_conditions_virgilio = contract_conditions_virgilio ?: throw Util.missingProperty("contract_conditions_virgilio", CONTRACT_CONDITIONS_VIRGILIO, reader), contract_conditions_libero = contract_conditions_libero ?: throw Util.missingProperty("contract_conditions_libero", CONTRACT_CONDITIONS_LIBERO, reader), signup_url_virgilio = signup_url_virgilio ?: throw Util.missingProperty("signup_url_virgilio", SIGNUP_URL_VIRGILIO, reader), signup_url_libero = signup_url_libero ?: throw Util.missingProperty("signup_url_libero", SIGNUP_URL_LIBERO, reader), pwdrecovery_end_url_virgilio = pwdrecovery_end_url_virgilio ?: throw Util.missingProperty("pwdrecovery_end_url_virgilio", PWDRECOVERY_END_URL_VIRGILIO, reader), pwdrecovery_end_url_libero = pwdrecovery_end_url_libero ?: throw Util.missingProperty("pwdrecovery_end_url_libero", PWDRECOVERY_END_URL_LIBERO, reader), signup_end_url_virgilio = signup_end_url_virgilio ?: throw Util.missingProperty("signup_end_url_virgilio", SIGNUP_END_URL_VIRGILIO, reader), signup_end_url_libero = signup_end_url_libero ?: throw Util.missingProperty("signup_end_url_libero", SIGNUP_END_URL_LIBERO, reader), login_check_url_libero = login_check_url_libero ?: throw Util.missingProperty("login_check_url_libero", LOGIN_CHECK_URL_LIBERO, reader), login_check_url_virgilio = login_check_url_virgilio ?: throw Util.missingProperty("login_check_url_virgilio", LOGIN_CHECK_URL_VIRGILIO, reader), use_cache = use_cache ?: throw Util.missingProperty("use_cache", USE_CACHE, reader), mail_fetch_chunk = mail_fetch_chunk ?: throw Util.missingProperty("mail_fetch_chunk", MAIL_FETCH_CHUNK, reader), default_signature_android_virgilio = default_signature_android_virgilio ?: throw Util.missingProperty("default_signature_android_virgilio", DEFAULT_SIGNATURE_ANDROID_VIRGILIO, reader), default_signature_android_libero = default_signature_android_libero ?: throw Util.missingProperty("default_signature_android_libero", DEFAULT_SIGNATURE_ANDROID_LIBERO, reader), tips_email_virgilio = tips_email_virgilio ?: throw Util.missingProperty("tips_email_virgilio", TIPS_EMAIL_VIRGILIO, reader), tips_email_libero = tips_email_libero ?: throw Util.missingProperty("tips_email_libero", TIPS_EMAIL_LIBERO, reader), min_sync_elapsed = min_sync_elapsed, smtp_append_whitelist = smtp_append_whitelist, notification_job_frequency = notification_job_frequency, outbox_max_attempts = outbox_max_attempts, outbox_job_frequency = outbox_job_frequency, max_attachment_size = max_attachment_size ?: throw Util.missingProperty("max_attachment_size", MAX_ATTACHMENT_SIZE, reader), max_mail_size = max_mail_size ?: throw Util.missingProperty("max_mail_size", MAX_MAIL_SIZE, reader), send_report_android_virgilio = send_report_android_virgilio ?: throw Util.missingProperty("send_report_android_virgilio", SEND_REPORT_ANDROID_VIRGILIO, reader), send_report_android_libero = send_report_android_libero ?: throw Util.missingProperty("send_report_android_libero", SEND_REPORT_ANDROID_LIBERO, reader), imap_host_virgilio = imap_host_virgilio ?: throw Util.missingProperty("imap_host_virgilio", IMAP_HOST_VIRGILIO, reader), imap_port_virgilio = imap_port_virgilio ?: throw Util.missingProperty("imap_port_virgilio", IMAP_PORT_VIRGILIO, reader), smtp_host_virgilio = smtp_host_virgilio ?: throw Util.missingProperty("smtp_host_virgilio", SMTP_HOST_VIRGILIO, reader), smtp_port_virgilio = smtp_port_virgilio ?: throw Util.missingProperty("smtp_port_virgilio", SMTP_PORT_VIRGILIO, reader), imap_host_libero = imap_host_libero ?: throw Util.missingProperty("imap_host_libero", IMAP_HOST_LIBERO, reader), imap_port_libero = imap_port_libero ?: throw Util.missingProperty("imap_port_libero", IMAP_PORT_LIBERO, reader), smtp_host_libero = smtp_host_libero ?: throw Util.missingProperty("smtp_host_libero", SMTP_HOST_LIBERO, reader), smtp_port_libero = smtp_port_libero ?: throw Util.missingProperty("smtp_port_libero", SMTP_PORT_LIBERO, reader), imap_host_gmail = imap_host_gmail ?: throw Util.missingProperty("imap_host_gmail", IMAP_HOST_GMAIL, reader), imap_port_gmail = imap_port_gmail ?: throw Util.missingProperty("imap_port_gmail", IMAP_PORT_GMAIL, reader), smtp_host_gmail = smtp_host_gmail ?: throw Util.missingProperty("smtp_host_gmail", SMTP_HOST_GMAIL, reader), smtp_port_gmail = smtp_port_gmail ?: throw Util.missingProperty("smtp_port_gmail", SMTP_PORT_GMAIL, reader), imap_host_yahoo = imap_host_yahoo ?: throw Util.missingProperty("imap_host_yahoo", IMAP_HOST_YAHOO, reader), imap_port_yahoo = imap_port_yahoo ?: throw Util.missingProperty("imap_port_yahoo", IMAP_PORT_YAHOO, reader), smtp_host_yahoo = smtp_host_yahoo ?: throw Util.missingProperty("smtp_host_yahoo", SMTP_HOST_YAHOO, reader), smtp_port_yahoo = smtp_port_yahoo ?: throw Util.missingProperty("smtp_port_yahoo", SMTP_PORT_YAHOO, reader), imap_host_outlook = imap_host_outlook ?: throw Util.missingProperty("imap_host_outlook", IMAP_HOST_OUTLOOK, reader), imap_port_outlook = imap_port_outlook ?: throw Util.missingProperty("imap_port_outlook", IMAP_PORT_OUTLOOK, reader), smtp_host_outlook = smtp_host_outlook ?: throw Util.missingProperty("smtp_host_outlook", SMTP_HOST_OUTLOOK, reader), smtp_port_outlook = smtp_port_outlook ?: throw Util.missingProperty("smtp_port_outlook", SMTP_PORT_OUTLOOK, reader), sender_iol_list = sender_iol_list, advertising = advertising, badge_drawer_interval_request = badge_drawer_interval_request, sync_settings = sync_settings as SyncSettings, wallpapers = wallpapers, contacts_settings = contactsSettings, ttl_error_check = ttl_error_check, imap_connections_settings = imap_connections_settings as ImapConnectionSettings, forward_spam_address = forward_spam_address, verify_token_url_libero = verify_token_url_libero as String, verify_token_url_virgilio = verify_token_url_virgilio as String, smart_categories = smart_categories)
        } else {
            // Some defaulted properties were missing: use the synthetic defaults constructor with the masks
            val localConstructor: Constructor<ConfigurationObject> = this.constructorRef ?: ConfigurationObject::class.java.getDeclaredConstructor(String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java, List::class.java, Int::class.javaObjectType, List::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, List::class.java, Advertising::class.java, Long::class.javaPrimitiveType, SyncSettings::class.java, List::class.java, ContactsSettings::class.java, Long::class.javaPrimitiveType, ImapConnectionSettings::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the synthetic constructor's order exactly. First come the 71
            // properties, then three mask words, then a null for the marker parameter. The first
            // mask word is -1 because no bits are tracked for parameters 0 to 31. Their values are
            // passed directly, with required ones already checked against null. Defaulted
            // properties that were never read go in as null or 0, and their set bits make the
            // constructor replace them. Adding or removing a ConfigurationObject parameter shifts
            // this list, the parameter types looked up for constructorRef and the bit positions
            // above.
            return localConstructor.newInstance(version ?: throw Util.missingProperty("version", VERSION, reader), url_resources ?: throw Util.missingProperty("url_resources", URL_RESOURCES, reader), store_url_appstore ?: throw Util.missingProperty("store_url_appstore", STORE_URL_APPSTORE, reader), store_url_googleplay ?: throw Util.missingProperty("store_url_googleplay", STORE_URL_GOOGLEPLAY, reader), store_url_appgallery ?: throw Util.missingProperty("store_url_appgallery", STORE_URL_APPGALLERY, reader), pwdrecovery_url_virgilio ?: throw Util.missingProperty("pwdrecovery_url_virgilio", PWDRECOVERY_URL_VIRGILIO, reader), pwdrecovery_url_libero ?: throw Util.missingProperty("pwdrecovery_url_libero", PWDRECOVERY_URL_LIBERO, reader), help_url_libero ?: throw Util.missingProperty("help_url_libero", HELP_URL_LIBERO, reader), help_url_virgilio ?: throw Util.missingProperty("help_url_virgilio", HELP_URL_VIRGILIO, reader), info_privacy ?: throw Util.missingProperty("info_privacy", INFO_PRIVACY, reader), info_privacy_libero ?: throw Util.missingProperty("info_privacy_libero", INFO_PRIVACY_LIBERO, reader), info_privacy_virgilio ?: throw Util.missingProperty("info_privacy_virgilio", INFO_PRIVACY_VIRGILIO, reader), info_nielsen ?: throw Util.missingProperty("info_nielsen", INFO_NIELSEN, reader), contract_conditions ?: throw Util.missingProperty("contract_conditions", CONTRACT_CONDITIONS, reader), contract_conditions_virgilio ?: throw Util.missingProperty("contract_conditions_virgilio", CONTRACT_CONDITIONS_VIRGILIO, reader), contract_conditions_libero ?: throw Util.missingProperty("contract_conditions_libero", CONTRACT_CONDITIONS_LIBERO, reader), signup_url_virgilio ?: throw Util.missingProperty("signup_url_virgilio", SIGNUP_URL_VIRGILIO, reader), signup_url_libero ?: throw Util.missingProperty("signup_url_libero", SIGNUP_URL_LIBERO, reader), pwdrecovery_end_url_virgilio ?: throw Util.missingProperty("pwdrecovery_end_url_virgilio", PWDRECOVERY_END_URL_VIRGILIO, reader), pwdrecovery_end_url_libero ?: throw Util.missingProperty("pwdrecovery_end_url_libero", PWDRECOVERY_END_URL_LIBERO, reader), signup_end_url_virgilio ?: throw Util.missingProperty("signup_end_url_virgilio", SIGNUP_END_URL_VIRGILIO, reader), signup_end_url_libero ?: throw Util.missingProperty("signup_end_url_libero", SIGNUP_END_URL_LIBERO, reader), login_check_url_libero ?: throw Util.missingProperty("login_check_url_libero", LOGIN_CHECK_URL_LIBERO, reader), login_check_url_virgilio ?: throw Util.missingProperty("login_check_url_virgilio", LOGIN_CHECK_URL_VIRGILIO, reader), use_cache ?: throw Util.missingProperty("use_cache", USE_CACHE, reader), mail_fetch_chunk ?: throw Util.missingProperty("mail_fetch_chunk", MAIL_FETCH_CHUNK, reader), default_signature_android_virgilio ?: throw Util.missingProperty("default_signature_android_virgilio", DEFAULT_SIGNATURE_ANDROID_VIRGILIO, reader), default_signature_android_libero ?: throw Util.missingProperty("default_signature_android_libero", DEFAULT_SIGNATURE_ANDROID_LIBERO, reader), tips_email_virgilio ?: throw Util.missingProperty("tips_email_virgilio", TIPS_EMAIL_VIRGILIO, reader), tips_email_libero ?: throw Util.missingProperty("tips_email_libero", TIPS_EMAIL_LIBERO, reader), min_sync_elapsed, smtp_append_whitelist, notification_job_frequency, outbox_max_attempts, outbox_job_frequency, max_attachment_size ?: throw Util.missingProperty("max_attachment_size", MAX_ATTACHMENT_SIZE, reader), max_mail_size ?: throw Util.missingProperty("max_mail_size", MAX_MAIL_SIZE, reader), send_report_android_virgilio ?: throw Util.missingProperty("send_report_android_virgilio", SEND_REPORT_ANDROID_VIRGILIO, reader), send_report_android_libero ?: throw Util.missingProperty("send_report_android_libero", SEND_REPORT_ANDROID_LIBERO, reader), imap_host_virgilio ?: throw Util.missingProperty("imap_host_virgilio", IMAP_HOST_VIRGILIO, reader), imap_port_virgilio ?: throw Util.missingProperty("imap_port_virgilio", IMAP_PORT_VIRGILIO, reader), smtp_host_virgilio ?: throw Util.missingProperty("smtp_host_virgilio", SMTP_HOST_VIRGILIO, reader), smtp_port_virgilio ?: throw Util.missingProperty("smtp_port_virgilio", SMTP_PORT_VIRGILIO, reader), imap_host_libero ?: throw Util.missingProperty("imap_host_libero", IMAP_HOST_LIBERO, reader), imap_port_libero ?: throw Util.missingProperty("imap_port_libero", IMAP_PORT_LIBERO, reader), smtp_host_libero ?: throw Util.missingProperty("smtp_host_libero", SMTP_HOST_LIBERO, reader), smtp_port_libero ?: throw Util.missingProperty("smtp_port_libero", SMTP_PORT_LIBERO, reader), imap_host_gmail ?: throw Util.missingProperty("imap_host_gmail", IMAP_HOST_GMAIL, reader), imap_port_gmail ?: throw Util.missingProperty("imap_port_gmail", IMAP_PORT_GMAIL, reader), smtp_host_gmail ?: throw Util.missingProperty("smtp_host_gmail", SMTP_HOST_GMAIL, reader), smtp_port_gmail ?: throw Util.missingProperty("smtp_port_gmail", SMTP_PORT_GMAIL, reader), imap_host_yahoo ?: throw Util.missingProperty("imap_host_yahoo", IMAP_HOST_YAHOO, reader), imap_port_yahoo ?: throw Util.missingProperty("imap_port_yahoo", IMAP_PORT_YAHOO, reader), smtp_host_yahoo ?: throw Util.missingProperty("smtp_host_yahoo", SMTP_HOST_YAHOO, reader), smtp_port_yahoo ?: throw Util.missingProperty("smtp_port_yahoo", SMTP_PORT_YAHOO, reader), imap_host_outlook ?: throw Util.missingProperty("imap_host_outlook", IMAP_HOST_OUTLOOK, reader), imap_port_outlook ?: throw Util.missingProperty("imap_port_outlook", IMAP_PORT_OUTLOOK, reader), smtp_host_outlook ?: throw Util.missingProperty("smtp_host_outlook", SMTP_HOST_OUTLOOK, reader), smtp_port_outlook ?: throw Util.missingProperty("smtp_port_outlook", SMTP_PORT_OUTLOOK, reader), sender_iol_list, advertising, badge_drawer_interval_request, sync_settings, wallpapers, contactsSettings, ttl_error_check, imap_connections_settings, forward_spam_address, verify_token_url_libero, verify_token_url_virgilio, smart_categories, -1, mask0, mask1, null)
        }
    }

    /**
     * Writes every property as one JSON object, with keys in constructor order. The keys match
     * what fromJson reads, and all six defaulted properties are non-null and always written.
     * Output from here therefore takes the direct constructor path when read back.
     */
    override fun toJson(writer: JsonWriter, value_: ConfigurationObject?) {
        // The adapter never writes a top-level null itself; the exception is thrown before any
        // token is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name below is followed by exactly one value before the next name, which the writer
        // requires.
        writer.beginObject()
        writer.name(VERSION)
        // Non-null Strings go out through the same adapter that reads them.
        stringAdapter.toJson(writer, value_.version)
        writer.name(URL_RESOURCES)
        // Each UrlResources element is written by its own adapter inside a JSON array.
        listOfUrlResourcesAdapter.toJson(writer, value_.url_resources)
        writer.name(STORE_URL_APPSTORE)
        stringAdapter.toJson(writer, value_.store_url_appstore)
        writer.name(STORE_URL_GOOGLEPLAY)
        stringAdapter.toJson(writer, value_.store_url_googleplay)
        writer.name(STORE_URL_APPGALLERY)
        stringAdapter.toJson(writer, value_.store_url_appgallery)
        writer.name(PWDRECOVERY_URL_VIRGILIO)
        stringAdapter.toJson(writer, value_.pwdrecovery_url_virgilio)
        writer.name(PWDRECOVERY_URL_LIBERO)
        stringAdapter.toJson(writer, value_.pwdrecovery_url_libero)
        writer.name(HELP_URL_LIBERO)
        stringAdapter.toJson(writer, value_.help_url_libero)
        writer.name(HELP_URL_VIRGILIO)
        stringAdapter.toJson(writer, value_.help_url_virgilio)
        writer.name(INFO_PRIVACY)
        stringAdapter.toJson(writer, value_.info_privacy)
        writer.name(INFO_PRIVACY_LIBERO)
        stringAdapter.toJson(writer, value_.info_privacy_libero)
        writer.name(INFO_PRIVACY_VIRGILIO)
        stringAdapter.toJson(writer, value_.info_privacy_virgilio)
        writer.name(INFO_NIELSEN)
        stringAdapter.toJson(writer, value_.info_nielsen)
        writer.name(CONTRACT_CONDITIONS)
        stringAdapter.toJson(writer, value_.contract_conditions)
        writer.name(CONTRACT_CONDITIONS_VIRGILIO)
        stringAdapter.toJson(writer, value_.contract_conditions_virgilio)
        writer.name(CONTRACT_CONDITIONS_LIBERO)
        stringAdapter.toJson(writer, value_.contract_conditions_libero)
        writer.name(SIGNUP_URL_VIRGILIO)
        stringAdapter.toJson(writer, value_.signup_url_virgilio)
        writer.name(SIGNUP_URL_LIBERO)
        stringAdapter.toJson(writer, value_.signup_url_libero)
        writer.name(PWDRECOVERY_END_URL_VIRGILIO)
        stringAdapter.toJson(writer, value_.pwdrecovery_end_url_virgilio)
        writer.name(PWDRECOVERY_END_URL_LIBERO)
        stringAdapter.toJson(writer, value_.pwdrecovery_end_url_libero)
        writer.name(SIGNUP_END_URL_VIRGILIO)
        stringAdapter.toJson(writer, value_.signup_end_url_virgilio)
        writer.name(SIGNUP_END_URL_LIBERO)
        stringAdapter.toJson(writer, value_.signup_end_url_libero)
        writer.name(LOGIN_CHECK_URL_LIBERO)
        stringAdapter.toJson(writer, value_.login_check_url_libero)
        writer.name(LOGIN_CHECK_URL_VIRGILIO)
        stringAdapter.toJson(writer, value_.login_check_url_virgilio)
        writer.name(USE_CACHE)
        // Written as a JSON true or false, which the primitive booleanAdapter reads back.
        booleanAdapter.toJson(writer, value_.use_cache)
        writer.name(MAIL_FETCH_CHUNK)
        intAdapter.toJson(writer, value_.mail_fetch_chunk)
        writer.name(DEFAULT_SIGNATURE_ANDROID_VIRGILIO)
        stringAdapter.toJson(writer, value_.default_signature_android_virgilio)
        writer.name(DEFAULT_SIGNATURE_ANDROID_LIBERO)
        stringAdapter.toJson(writer, value_.default_signature_android_libero)
        writer.name(TIPS_EMAIL_VIRGILIO)
        // An empty list is written as an empty array, which branch 28 accepts on read.
        listOfStringAdapter.toJson(writer, value_.tips_email_virgilio)
        writer.name(TIPS_EMAIL_LIBERO)
        listOfStringAdapter.toJson(writer, value_.tips_email_libero)
        writer.name(MIN_SYNC_ELAPSED)
        // With Moshi's default writer settings, a null here drops the "min_sync_elapsed" name from
        // the output; with serializeNulls enabled it is written as null. Either way fromJson reads
        // it back as null.
        nullableIntAdapter.toJson(writer, value_.min_sync_elapsed)
        writer.name(SMTP_APPEND_WHITELIST)
        // Nullable list; a null value follows the same writer rule as the nullable numbers.
        nullableListOfStringAdapter.toJson(writer, value_.smtp_append_whitelist)
        writer.name(NOTIFICATION_JOB_FREQUENCY)
        nullableIntAdapter.toJson(writer, value_.notification_job_frequency)
        writer.name(OUTBOX_MAX_ATTEMPTS)
        nullableIntAdapter.toJson(writer, value_.outbox_max_attempts)
        writer.name(OUTBOX_JOB_FREQUENCY)
        // Boxed Long; the same null handling applies as for the other nullable numbers.
        nullableLongAdapter.toJson(writer, value_.outbox_job_frequency)
        writer.name(MAX_ATTACHMENT_SIZE)
        // Sizes are written as plain integers so that the primitive intAdapter can read them back.
        intAdapter.toJson(writer, value_.max_attachment_size)
        writer.name(MAX_MAIL_SIZE)
        intAdapter.toJson(writer, value_.max_mail_size)
        writer.name(SEND_REPORT_ANDROID_VIRGILIO)
        stringAdapter.toJson(writer, value_.send_report_android_virgilio)
        writer.name(SEND_REPORT_ANDROID_LIBERO)
        stringAdapter.toJson(writer, value_.send_report_android_libero)
        writer.name(IMAP_HOST_VIRGILIO)
        stringAdapter.toJson(writer, value_.imap_host_virgilio)
        writer.name(IMAP_PORT_VIRGILIO)
        // Ports are written as JSON numbers, not strings, matching intAdapter on read.
        intAdapter.toJson(writer, value_.imap_port_virgilio)
        writer.name(SMTP_HOST_VIRGILIO)
        stringAdapter.toJson(writer, value_.smtp_host_virgilio)
        writer.name(SMTP_PORT_VIRGILIO)
        intAdapter.toJson(writer, value_.smtp_port_virgilio)
        writer.name(IMAP_HOST_LIBERO)
        stringAdapter.toJson(writer, value_.imap_host_libero)
        writer.name(IMAP_PORT_LIBERO)
        intAdapter.toJson(writer, value_.imap_port_libero)
        writer.name(SMTP_HOST_LIBERO)
        stringAdapter.toJson(writer, value_.smtp_host_libero)
        writer.name(SMTP_PORT_LIBERO)
        intAdapter.toJson(writer, value_.smtp_port_libero)
        writer.name(IMAP_HOST_GMAIL)
        stringAdapter.toJson(writer, value_.imap_host_gmail)
        writer.name(IMAP_PORT_GMAIL)
        intAdapter.toJson(writer, value_.imap_port_gmail)
        writer.name(SMTP_HOST_GMAIL)
        stringAdapter.toJson(writer, value_.smtp_host_gmail)
        writer.name(SMTP_PORT_GMAIL)
        intAdapter.toJson(writer, value_.smtp_port_gmail)
        writer.name(IMAP_HOST_YAHOO)
        stringAdapter.toJson(writer, value_.imap_host_yahoo)
        writer.name(IMAP_PORT_YAHOO)
        intAdapter.toJson(writer, value_.imap_port_yahoo)
        writer.name(SMTP_HOST_YAHOO)
        stringAdapter.toJson(writer, value_.smtp_host_yahoo)
        writer.name(SMTP_PORT_YAHOO)
        intAdapter.toJson(writer, value_.smtp_port_yahoo)
        writer.name(IMAP_HOST_OUTLOOK)
        stringAdapter.toJson(writer, value_.imap_host_outlook)
        writer.name(IMAP_PORT_OUTLOOK)
        intAdapter.toJson(writer, value_.imap_port_outlook)
        writer.name(SMTP_HOST_OUTLOOK)
        stringAdapter.toJson(writer, value_.smtp_host_outlook)
        writer.name(SMTP_PORT_OUTLOOK)
        intAdapter.toJson(writer, value_.smtp_port_outlook)
        // Written under "sender_iol_list", the same key branch 59 reads.
        writer.name(SENDER_LIST)
        nullableListOfStringAdapter.toJson(writer, value_.sender_iol_list)
        writer.name(ADVERT)
        // A null advertising value is passed to its adapter as is.
        nullableAdvertisingAdapter.toJson(writer, value_.advertising)
        // Always written, even when it equals the constructor default, so reading it back never
        // falls to the default.
        writer.name(BADGE_DRAWER_INTERVAL_REQUEST)
        longAdapter.toJson(writer, value_.badge_drawer_interval_request)
        writer.name(SYNC_SETTINGS)
        // Non-null property, always written, which keeps bit 30 of mask0 clear on read back.
        syncSettingsAdapter.toJson(writer, value_.sync_settings)
        writer.name(WALLPAPERS)
        // Nullable list of backgrounds, written under "wallpapers".
        nullableListOfCustomBackgroundModelAdapter.toJson(writer, value_.wallpapers)
        writer.name(CONTACTSSETTINGS)
        // The property contacts_settings is written under CONTACTSSETTINGS, whose key is
        // "contacts_settings"; on read it lands in the local contactsSettings.
        nullableContactsSettingsAdapter.toJson(writer, value_.contacts_settings)
        writer.name(TTL_ERROR_CHECK)
        // Always written, so bit 1 of mask1 is cleared when the output is read back.
        longAdapter.toJson(writer, value_.ttl_error_check)
        writer.name(IMAP_CONNECTIONS_SETTINGS)
        // Non-null and always written, which keeps bit 2 of mask1 clear on read back.
        imapConnectionSettingsAdapter.toJson(writer, value_.imap_connections_settings)
        writer.name(FORWARD_SPAM_ADDRESS)
        // The only nullable String; it uses nullableStringAdapter, matching branch 67.
        nullableStringAdapter.toJson(writer, value_.forward_spam_address)
        writer.name(VERIFY_TOKEN_URL_LIBERO)
        // Both verify token URLs use the non-null stringAdapter, matching branches 68 and 69,
        // which reject null.
        stringAdapter.toJson(writer, value_.verify_token_url_libero)
        writer.name(VERIFY_TOKEN_URL_VIRGILIO)
        stringAdapter.toJson(writer, value_.verify_token_url_virgilio)
        writer.name(SMART_CATEGORIES)
        // The last key, matching the last entry in options.
        nullableListOfSmartCategoryAdapter.toJson(writer, value_.smart_categories)
        // Closes the object. The writer fails here if a name is left without a value.
        writer.endObject()
    }

    /**
     * These strings are the JSON keys for both reading and writing. Changing one changes the wire
     * format in both directions, since options, the branches' error messages and toJson all refer
     * to these constants. The order of declaration here is free; only the order in options
     * matters. Some constant names differ from their keys: SENDER_LIST, ADVERT and
     * CONTACTSSETTINGS.
     */
    companion object {
        /**
         * Key for one of the three optional Int properties that share nullableIntAdapter.
         */
        private const val MIN_SYNC_ELAPSED = "min_sync_elapsed"
        private const val SMTP_APPEND_WHITELIST = "smtp_append_whitelist"
        private const val NOTIFICATION_JOB_FREQUENCY = "notification_job_frequency"
        private const val OUTBOX_MAX_ATTEMPTS = "outbox_max_attempts"
        private const val OUTBOX_JOB_FREQUENCY = "outbox_job_frequency"
        /**
         * Key of an optional list, read by branch 63 and written by toJson.
         */
        private const val WALLPAPERS = "wallpapers"
        /**
         * The key is "sender_iol_list", which feeds the sender_iol_list property through branch
         * 59.
         */
        private const val SENDER_LIST = "sender_iol_list"
        /**
         * First entry in options, index 0, and also the label passed with the stringAdapter
         * lookup.
         */
        private const val VERSION = "version"
        private const val URL_RESOURCES = "url_resources"
        private const val STORE_URL_APPSTORE = "store_url_appstore"
        private const val STORE_URL_GOOGLEPLAY = "store_url_googleplay"
        private const val STORE_URL_APPGALLERY = "store_url_appgallery"
        private const val PWDRECOVERY_URL_VIRGILIO = "pwdrecovery_url_virgilio"
        private const val PWDRECOVERY_URL_LIBERO = "pwdrecovery_url_libero"
        private const val HELP_URL_LIBERO = "help_url_libero"
        private const val HELP_URL_VIRGILIO = "help_url_virgilio"
        private const val INFO_PRIVACY = "info_privacy"
        private const val INFO_PRIVACY_LIBERO = "info_privacy_libero"
        private const val INFO_PRIVACY_VIRGILIO = "info_privacy_virgilio"
        private const val INFO_NIELSEN = "info_nielsen"
        private const val CONTRACT_CONDITIONS = "contract_conditions"
        private const val CONTRACT_CONDITIONS_VIRGILIO = "contract_conditions_virgilio"
        private const val CONTRACT_CONDITIONS_LIBERO = "contract_conditions_libero"
        private const val SIGNUP_URL_VIRGILIO = "signup_url_virgilio"
        private const val SIGNUP_URL_LIBERO = "signup_url_libero"
        private const val PWDRECOVERY_END_URL_VIRGILIO = "pwdrecovery_end_url_virgilio"
        private const val PWDRECOVERY_END_URL_LIBERO = "pwdrecovery_end_url_libero"
        private const val SIGNUP_END_URL_VIRGILIO = "signup_end_url_virgilio"
        private const val SIGNUP_END_URL_LIBERO = "signup_end_url_libero"
        private const val LOGIN_CHECK_URL_LIBERO = "login_check_url_libero"
        private const val LOGIN_CHECK_URL_VIRGILIO = "login_check_url_virgilio"
        private const val USE_CACHE = "use_cache"
        private const val MAIL_FETCH_CHUNK = "mail_fetch_chunk"
        private const val DEFAULT_SIGNATURE_ANDROID_VIRGILIO = "default_signature_android_virgilio"
        private const val DEFAULT_SIGNATURE_ANDROID_LIBERO = "default_signature_android_libero"
        private const val TIPS_EMAIL_VIRGILIO = "tips_email_virgilio"
        private const val TIPS_EMAIL_LIBERO = "tips_email_libero"
        /**
         * Key of a defaulted property whose presence is tracked by bit 29 of mask0.
         */
        private const val BADGE_DRAWER_INTERVAL_REQUEST = "badge_drawer_interval_request"
        private const val MAX_ATTACHMENT_SIZE = "max_attachment_size"
        private const val MAX_MAIL_SIZE = "max_mail_size"
        private const val SEND_REPORT_ANDROID_VIRGILIO = "send_report_android_virgilio"
        private const val SEND_REPORT_ANDROID_LIBERO = "send_report_android_libero"
        private const val IMAP_HOST_VIRGILIO = "imap_host_virgilio"
        private const val IMAP_PORT_VIRGILIO = "imap_port_virgilio"
        private const val SMTP_HOST_VIRGILIO = "smtp_host_virgilio"
        private const val SMTP_PORT_VIRGILIO = "smtp_port_virgilio"
        private const val IMAP_HOST_LIBERO = "imap_host_libero"
        private const val IMAP_PORT_LIBERO = "imap_port_libero"
        private const val SMTP_HOST_LIBERO = "smtp_host_libero"
        private const val SMTP_PORT_LIBERO = "smtp_port_libero"
        private const val IMAP_HOST_GMAIL = "imap_host_gmail"
        private const val IMAP_PORT_GMAIL = "imap_port_gmail"
        private const val SMTP_HOST_GMAIL = "smtp_host_gmail"
        private const val SMTP_PORT_GMAIL = "smtp_port_gmail"
        private const val IMAP_HOST_YAHOO = "imap_host_yahoo"
        private const val IMAP_PORT_YAHOO = "imap_port_yahoo"
        private const val SMTP_HOST_YAHOO = "smtp_host_yahoo"
        private const val SMTP_PORT_YAHOO = "smtp_port_yahoo"
        private const val IMAP_HOST_OUTLOOK = "imap_host_outlook"
        private const val IMAP_PORT_OUTLOOK = "imap_port_outlook"
        private const val SMTP_HOST_OUTLOOK = "smtp_host_outlook"
        private const val SMTP_PORT_OUTLOOK = "smtp_port_outlook"
        private const val SYNC_SETTINGS = "sync_settings"
        /**
         * The key is "advertising", read by branch 60 into the advertising property.
         */
        private const val ADVERT = "advertising"
        /**
         * Feeds the contacts_settings property on write and the local contactsSettings on read.
         */
        private const val CONTACTSSETTINGS = "contacts_settings"
        /**
         * Key of a defaulted property whose presence is tracked by bit 1 of mask1.
         */
        private const val TTL_ERROR_CHECK = "ttl_error_check"
        /**
         * Key of a defaulted property whose presence is tracked by bit 2 of mask1.
         */
        private const val IMAP_CONNECTIONS_SETTINGS = "imap_connections_settings"
        private const val FORWARD_SPAM_ADDRESS = "forward_spam_address"
        /**
         * Together with the virgilio key below, tracked by bits 4 and 5 of mask1.
         */
        private const val VERIFY_TOKEN_URL_LIBERO = "verify_token_url_libero"
        private const val VERIFY_TOKEN_URL_VIRGILIO = "verify_token_url_virgilio"
        /**
         * Last entry in options, index 70.
         */
        private const val SMART_CATEGORIES = "smart_categories"
    }
}
