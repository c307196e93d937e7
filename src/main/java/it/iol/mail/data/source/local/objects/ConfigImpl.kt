/*
 * Loads the app configuration from a config.json file, parses it with Moshi into a ConfigResponse
 * and keeps it in one process-wide field. Every getter goes through getLastConfig, so the first
 * call with a Context triggers the read and later calls reuse the cached object. Getters pass
 * nullable fields through unchanged and replace missing numbers, flags and lists with fixed
 * defaults, several taken from Config's constants. When the file is absent or fails to parse,
 * config stays null, each getter yields its default, and the next call tries the file again.
 * Assigning config directly makes all getters return that value without reading the file.
 */
package it.iol.mail.data.source.local.objects

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import it.iol.mail.di.NetworkModule
import it.iol.mail.models.ConfigResponse
import it.iol.mail.models.ContactsSettings
import it.iol.mail.models.CustomBackgroundModel
import it.iol.mail.models.SyncSettings
import java.io.FileInputStream
import java.util.Date
import json.IolNetworkModule
import logging.Logger
import app.message.loader.getJsonConfigFile

object ConfigImpl {

    const val DEFAULT_NOTIFICATION_JOB_FREQUENCY = 5

    /**
     * Shared cache of the parsed config. It is null until a parse succeeds or a caller assigns it.
     */
    var config: ConfigResponse? = null

    /**
     * True until a config has been loaded or assigned, so callers can tell defaults from loaded
     * values.
     */
    val isEmpty: Boolean
        get() = config == null

    /**
     * Returns the cached config when present, so a Context matters only for the first load. With a
     * null context and no cache it gives null without reading anything.
     */
    private fun getLastConfig(context: Context?): ConfigResponse? {
        config?.let { return config }

        if (context == null) {
            return null
        }

        // Null when no config.json file is found; config is then left as it is, which at this
        // point is null.
        val configJsonFile =
            getJsonConfigFile(context, "config.json")

        if (configJsonFile != null) {

            // Reads the whole file into memory and decodes it as UTF-8. The use block closes the
            // stream even if reading throws.
            val jsonString =
                String(FileInputStream(configJsonFile).use { it.readBytes() }, Charsets.UTF_8)

            // Moshi tries adapters in the order they were added, so the void adapter and the
            // reflection factory are consulted before the later ones. Dates are read as RFC 3339
            // text, and a JSON null date stays null.
            val moshi = Moshi.Builder()
                .apply {
                    add(NetworkModule.voidJsonAdapter)
                    add(KotlinJsonAdapterFactory())
                    add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
                    add(IolNetworkModule.jsonAdapterFactory)
                }
                .build()
                .adapter(ConfigResponse::class.java)

            // Any parse failure is logged and leaves config null, so getters fall back to defaults
            // and the next call parses again instead of caching the failure.
            config = try {
                moshi.fromJson(jsonString)
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        }
        return config
    }

    /**
     * The whole config (cached, else read from config.json); null when there is none.
     */
    fun getConfig(context: Context): ConfigResponse? = getLastConfig(context)

    fun getAdMaxRefreshTimeout(context: Context): Long {
        // Defaults to 3 * 60 * 1000 = 180,000 when there is no config or no value for this field.
        return getLastConfig(context)?.adMaxRefreshTimeout ?: (3 * 60 * 1000).toLong()
    }

    fun getBadgeDrawerIntervalRequest(context: Context): Long {
        // Defaults to 30 * 1000 = 30,000.
        return getLastConfig(context)?.badgeDrawerIntervalRequest ?: (30 * 1000).toLong()
    }

    fun getContactsSettings(context: Context): ContactsSettings? {
        return getLastConfig(context)?.contactsSettings
    }

    fun getCustomBackgrounds(context: Context): List<CustomBackgroundModel>? {
        return getLastConfig(context)?.customBackgrounds
    }

    fun getDefaultContractConditions(context: Context): String? {
        return getLastConfig(context)?.defaultContractConditions
    }

    fun getDefaultInfoPrivacyUrl(context: Context): String? {
        return getLastConfig(context)?.defaultInfoPrivacyUrl
    }

    fun getDefaultUrlHelp(context: Context): String? {
        return getLastConfig(context)?.defaultUrlHelp
    }

    fun getDelayUndoBtn(context: Context): Int {
        // Defaults to 2000.
        return getLastConfig(context)?.delayUndoBtn ?: 2000
    }

    fun getEndUrlPwdRecovery(type: Int, context: Context): String? {
        return getLastConfig(context)?.getEndUrlPwdRecovery(type)
    }

    fun getEndUrlSignUp(type: Int, context: Context): String? {
        return getLastConfig(context)?.getEndUrlSignUp(type)
    }

    fun getImapHost(type: Int, context: Context): String {
        // Returns an empty host rather than null when nothing is configured for the type.
        return getLastConfig(context)?.getImapHost(type) ?: ""
    }

    fun getImapPort(type: Int, context: Context): Int {
        // Returns port 0 when nothing is configured for the type.
        return getLastConfig(context)?.getImapPort(type) ?: 0
    }

    fun getInfoNielsenUrl(context: Context): String? {
        return getLastConfig(context)?.infoNielsenUrl
    }

    fun getLoginCheckPathLibero(context: Context): String? {
        return getLastConfig(context)?.loginCheckPathLibero
    }

    fun getLoginCheckPathVirgilio(context: Context): String? {
        return getLastConfig(context)?.loginCheckPathVirgilio
    }

    fun getLoginCheckUrlLibero(context: Context): String? {
        return getLastConfig(context)?.loginCheckUrlLibero
    }

    fun getLoginCheckUrlVirgilio(context: Context): String? {
        return getLastConfig(context)?.loginCheckUrlVirgilio
    }

    fun getMailFetchChunk(context: Context): Int {
        return getLastConfig(context)?.mailFetchChunk ?: Config.MAIL_FETCH_CHUNK
    }

    fun getMaxAttachmentSize(context: Context): Long {
        // Returns -1 when there is no config or no value.
        return getLastConfig(context)?.maxAttachmentSize ?: -1
    }

    fun getMaxMailSize(context: Context): Long {
        return getLastConfig(context)?.maxAttachmentSize ?: -1
    }

    fun getMinSyncElapsed(context: Context): Int {
        return getLastConfig(context)?.minSyncElapsed ?: Config.MIN_SYNC_ELAPSED
    }

    /**
     * Falls back to DEFAULT_NOTIFICATION_JOB_FREQUENCY, which is 5.
     */
    fun getNotificationJobFrequency(context: Context): Int {
        return getLastConfig(context)?.notificationJobFrequency
            ?: DEFAULT_NOTIFICATION_JOB_FREQUENCY
    }

    fun getOutboxJobFrequency(context: Context): Long {
        return getLastConfig(context)?.outboxJobFrequency ?: Config.OUTBOX_JOB_FREQUENCY
    }

    fun getOutboxMaxAttempts(context: Context): Int {
        return getLastConfig(context)?.outboxMaxAttempts ?: Config.OUTBOX_MAX_ATTEMPTS
    }

    fun getSendReportEmail(context: Context): String? {
        return getLastConfig(context)?.sendReportEmail
    }

    fun getShowGartetroPopup(context: Context): Boolean {
        // Defaults to true, so the popup flag is on unless the config sets it to false.
        return getLastConfig(context)?.showGartetroPopup ?: true
    }

    fun getSmtpAppendWhitelist(context: Context): List<String>? {
        return getLastConfig(context)?.smtpAppendWhitelist
    }

    fun getSmtpHost(type: Int, context: Context): String {
        return getLastConfig(context)?.getSmtpHost(type) ?: ""
    }

    fun getSmtpPort(type: Int, context: Context): Int {
        return getLastConfig(context)?.getSmtpPort(type) ?: 0
    }

    fun getSyncSettings(context: Context): SyncSettings {
        // Returns a default-constructed SyncSettings, never null.
        return getLastConfig(context)?.syncSettings ?: SyncSettings()
    }

    fun getTipsEmailLibero(context: Context): List<String> {
        // orEmpty turns a missing list into an empty one, so callers always get a non-null list.
        return getLastConfig(context)?.tipsEmailLibero.orEmpty()
    }

    fun getTipsEmailVirgilio(context: Context): List<String> {
        return getLastConfig(context)?.tipsEmailVirgilio.orEmpty()
    }

    fun getTtlErrorCheck(context: Context): Long {
        return getLastConfig(context)?.ttlErrorCheck ?: Config.DEFAULT_TTL_ERR_CHECK
    }

    fun getUrlCheckApp(context: Context): String? {
        return getLastConfig(context)?.urlCheckApp
    }

    fun getUrlHelp(type: Int, context: Context): String? {
        return getLastConfig(context)?.getUrlHelp(type)
    }

    fun getUrlPwdRecovery(type: Int, context: Context): String? {
        return getLastConfig(context)?.getUrlPwdRecovery(type)
    }

    fun getUrlSignUp(type: Int, context: Context): String? {
        return getLastConfig(context)?.getUrlSignUp(type)
    }

    fun getUrlStore(context: Context): String? {
        return getLastConfig(context)?.urlStore
    }

    fun getUseCache(context: Context): Boolean {
        // The cache flag is off when there is no config.
        return getLastConfig(context)?.useCache ?: false
    }

    fun getVerifyTokenPathLibero(context: Context): String? {
        return getLastConfig(context)?.verifyTokenPathLibero
    }

    fun getVerifyTokenPathVirgilio(context: Context): String? {
        return getLastConfig(context)?.verifyTokenPathVirgilio
    }

    fun getVerifyTokenUrlLibero(context: Context): String? {
        return getLastConfig(context)?.verifyTokenUrlLibero
    }

    fun getVerifyTokenUrlVirgilio(context: Context): String? {
        return getLastConfig(context)?.verifyTokenUrlVirgilio
    }

    fun getVersion(context: Context): String? {
        // The version string of the loaded config, or null before a config is loaded.
        return getLastConfig(context)?.version
    }
}
