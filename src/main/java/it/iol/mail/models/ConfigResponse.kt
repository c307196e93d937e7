/*
 * Holds one configuration download: an id, a timestamp and a nested ConfigurationObject, read and
 * written through ConfigResponseJsonAdapter. It implements Config by passing almost every member
 * straight through to the nested configuration, so callers see the configuration through the
 * Config interface. The one exception is delayUndoBtn, which returns a constant. A few extra
 * members (version, job frequencies, sync settings, localized message URLs) are not part of
 * Config. They can be reached only through the concrete ConfigResponse type.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass
import it.iol.mail.data.source.local.objects.Config

/**
 * Being a data class, equals, hashCode, copy and toString use only configId, timestamp and
 * configuration; none of the forwarding getters below take part.
 */
@JsonClass(generateAdapter = true)
data class ConfigResponse(
    val configId: Int,
    val timestamp: Long,
    val configuration: ConfigurationObject,
) : Config {

    /**
     * Every forwarding property here is a custom getter with no backing field. Each access reads
     * the current value from configuration rather than a copy taken at construction.
     */
    val version: String
        get() = configuration.version

    /**
     * Nullable pass-throughs such as minSyncElapsed return null unchanged, so callers supply any
     * default.
     */
    override val useCache: Boolean get() = configuration.useCache
    override val mailFetchChunk: Int get() = configuration.mailFetchChunk
    override val minSyncElapsed: Int? get() = configuration.minSyncElapsed
    override val maxMailSize: Int get() = configuration.maxMailSize
    override val maxAttachmentSize: Long get() = configuration.maxAttachmentSize
    override val smtpAppendWhitelist: List<String>? get() = configuration.smtpAppendWhitelist
    /**
     * Type-keyed lookups pass the caller's type unchanged to ConfigurationObject, which decides
     * what each type value selects and when null comes back.
     */
    override fun getUrlHelp(type: Int): String? = configuration.getUrlHelp(type)
    override val defaultUrlHelp: String get() = configuration.defaultUrlHelp
    override fun getDefaultSignature(): String = configuration.getDefaultSignature()

    override val loginCheckPathLibero: String get() = configuration.loginCheckPathLibero
    override val loginCheckPathVirgilio: String get() = configuration.loginCheckPathVirgilio

    override val loginCheckUrlLibero: String get() = configuration.loginCheckUrlLibero
    override val loginCheckUrlVirgilio: String get() = configuration.loginCheckUrlVirgilio

    override val verifyTokenPathLibero: String get() = configuration.verifyTokenPathLibero
    override val verifyTokenPathVirgilio: String get() = configuration.verifyTokenPathVirgilio

    override val verifyTokenUrlLibero: String get() = configuration.verifyTokenUrlLibero
    override val verifyTokenUrlVirgilio: String get() = configuration.verifyTokenUrlVirgilio

    override val urlCheckApp: String? get() = configuration.urlCheckApp
    override val sendReportEmail: String get() = configuration.sendReportEmail
    override fun getSmtpHost(type: Int): String = configuration.getSmtpHost(type)
    override fun getSmtpPort(type: Int): Int = configuration.getSmtpPort(type)
    override fun getImapHost(type: Int): String = configuration.getImapHost(type)
    override fun getImapPort(type: Int): Int = configuration.getImapPort(type)
    override val ttlErrorCheck: Long get() = configuration.ttlErrorCheck
    override val tipsEmailLibero: List<String> get() = configuration.tipsEmailLibero
    override val tipsEmailVirgilio: List<String> get() = configuration.tipsEmailVirgilio
    override val showGartetroPopup: Boolean get() = configuration.showGartetroPopup
    override val customBackgrounds: List<CustomBackgroundModel>? get() = configuration.customBackgrounds
    override val defaultContractConditions: String get() = configuration.defaultContractConditions
    override val pnsFetchTimeout: Int get() = configuration.pnsFetchTimeout
    override val badgeDrawerIntervalRequest: Long get() = configuration.badgeDrawerIntervalRequest
    override val advCount: Int get() = configuration.advCount
    override val infoNielsenUrl: String get() = configuration.infoNielsenUrl
    override val timeoutCriteoPrebid: Long get() = configuration.timeoutCriteoPrebid
    override val senderIolList: List<String>? get() = configuration.senderIolList
    override val adMaxRefreshTimeout: Long get() = configuration.adMaxRefreshTimeout
    override val adMinRefreshTimeout: Long get() = configuration.adMinRefreshTimeout
    override fun getUrlSignUp(type: Int): String? = configuration.getUrlSignUp(type)
    override fun getEndUrlSignUp(type: Int): String? = configuration.getEndUrlSignUp(type)
    override fun getUrlPwdRecovery(type: Int): String? = configuration.getUrlPwdRecovery(type)
    override fun getEndUrlPwdRecovery(type: Int): String? = configuration.getEndUrlPwdRecovery(type)
    override val defaultInfoPrivacyUrl: String get() = configuration.defaultInfoPrivacyUrl
    override val adSecondPosition: Int get() = configuration.adSecondPosition
    override val adPlaceholderTop: AdvPlaceholder? get() = configuration.adPlaceholderTop
    override val adPlaceholderMiddle: AdvPlaceholder? get() = configuration.adPlaceholderMiddle
    /**
     * The position is forwarded as is; how it is bounded is left to ConfigurationObject.
     */
    override fun getAdPlaceholderExtra(position: Int): AdvPlaceholder? = configuration.getAdPlaceholderExtra(position)
    override val urlStore: String get() = configuration.urlStore
    override val contactsSettings: ContactsSettings?
        get() = configuration.contactsSettings

    /**
     * Whatever the downloaded configuration holds, this always yields 2000.
     */
    override val delayUndoBtn: Int get() {
        // Fixed value, not taken from the configuration
        return 2000
    }

    /**
     * Members without override from here on are not visible through a Config reference.
     */
    val notificationJobFrequency: Int get() {
        return configuration.notificationJobFrequency
    }

    val syncSettings: SyncSettings? get() {
        return configuration.syncSettings
    }

    /**
     * Null here means the configuration did not provide the value; no fallback is applied in this
     * class.
     */
    val outboxJobFrequency: Long? get() {
        return configuration.outboxJobFrequency
    }

    val outboxMaxAttempts: Int? get() {
        return configuration.outboxMaxAttempts
    }

    /**
     * The language code goes to ConfigurationObject unchanged; nothing here falls back to
     * DEFAULT_ISO639 when the result is null.
     */
    fun getUrlMessages(iso639: String): String? {
        return configuration.getUrlMessages(iso639)
    }

    /**
     * No code in this class reads these constants.
     */
    companion object {
        const val KEY_CHECKAPP = "checkapp"
        const val KEY_MESSAGES = "messages_"
        const val DEFAULT_ISO639 = "en"
    }
}
