package it.iol.mail.models

import com.squareup.moshi.JsonClass
import it.iol.mail.data.source.local.objects.Config

/**
 * Moshi generates ConfigResponseJsonAdapter for this class. All three constructor properties are
 * non-null, so a payload missing any of them, or holding null for one, fails to parse.
 */
@JsonClass(generateAdapter = true)
data class ConfigResponse(
    val configId: Int,
    val timestamp: Long,
    val configuration: ConfigurationObject,
) : Config {

    /**
     * This has a getter and no backing field, so it is never serialized. The adapter only writes
     * configId, timestamp and configuration.
     */
    val version: String
        get() = configuration.version

    /**
     * Every Config getter below reads straight from configuration. The ones that take type or
     * position pass the argument through unchanged.
     */
    override fun getUseCache(): Boolean = configuration.useCache
    override fun getMailFetchChunk(): Int = configuration.mailFetchChunk
    /**
     * This is nullable, unlike most getters here, so callers must handle an absent value.
     */
    override fun getMinSyncElapsed(): Int? = configuration.minSyncElapsed
    override fun getMaxMailSize(): Int = configuration.maxMailSize
    override fun getMaxAttachmentSize(): Long = configuration.maxAttachmentSize
    override fun getSmtpAppendWhitelist(): List<String> = configuration.smtpAppendWhitelist
    override fun getUrlHelp(type: Int): String = configuration.getUrlHelp(type)
    override fun getDefaultUrlHelp(): String = configuration.defaultUrlHelp
    override fun getDefaultSignature(): String = configuration.defaultSignature

    override fun getLoginCheckPathLibero(): String = configuration.loginCheckPathLibero
    override fun getLoginCheckPathVirgilio(): String = configuration.loginCheckPathVirgilio

    override fun getLoginCheckUrlLibero(): String = configuration.loginCheckUrlLibero
    override fun getLoginCheckUrlVirgilio(): String = configuration.loginCheckUrlVirgilio

    override fun getVerifyTokenPathLibero(): String = configuration.verifyTokenPathLibero
    override fun getVerifyTokenPathVirgilio(): String = configuration.verifyTokenPathVirgilio

    override fun getVerifyTokenUrlLibero(): String = configuration.verifyTokenUrlLibero
    override fun getVerifyTokenUrlVirgilio(): String = configuration.verifyTokenUrlVirgilio

    override fun getUrlCheckApp(): String = configuration.urlCheckApp
    override fun getSendReportEmail(): String = configuration.sendReportEmail
    override fun getSmtpHost(type: Int): String = configuration.getSmtpHost(type)
    override fun getSmtpPort(type: Int): Int = configuration.getSmtpPort(type)
    override fun getImapHost(type: Int): String = configuration.getImapHost(type)
    override fun getImapPort(type: Int): Int = configuration.getImapPort(type)
    override fun getTtlErrorCheck(): Long = configuration.ttlErrorCheck
    override fun getTipsEmailLibero(): List<String> = configuration.tipsEmailLibero
    override fun getTipsEmailVirgilio(): List<String> = configuration.tipsEmailVirgilio
    override fun getShowGartetroPopup(): Boolean = configuration.showGartetroPopup
    override fun getCustomBackgrounds(): List<CustomBackgroundModel> = configuration.customBackgrounds
    override fun getDefaultContractConditions(): String = configuration.defaultContractConditions
    override fun getPnsFetchTimeout(): Int = configuration.pnsFetchTimeout
    override fun getBadgeDrawerIntervalRequest(): Long = configuration.badgeDrawerIntervalRequest
    override fun getAdvCount(): Int = configuration.advCount
    override fun getInfoNielsenUrl(): String = configuration.infoNielsenUrl
    override fun getTimeoutCriteoPrebid(): Long = configuration.timeoutCriteoPrebid
    override fun getSenderIolList(): List<String> = configuration.senderIolList
    override fun getAdMaxRefreshTimeout(): Long = configuration.adMaxRefreshTimeout
    override fun getAdMinRefreshTimeout(): Long = configuration.adMinRefreshTimeout
    override fun getUrlSignUp(type: Int): String = configuration.getUrlSignUp(type)
    override fun getEndUrlSignUp(type: Int): String = configuration.getEndUrlSignUp(type)
    override fun getUrlPwdRecovery(type: Int): String = configuration.getUrlPwdRecovery(type)
    override fun getEndUrlPwdRecovery(type: Int): String = configuration.getEndUrlPwdRecovery(type)
    override fun getDefaultInfoPrivacyUrl(): String = configuration.defaultInfoPrivacyUrl
    override fun getAdSecondPosition(): Int = configuration.adSecondPosition
    override fun getAdPlaceholderTop(): AdvPlaceholder = configuration.adPlaceholderTop
    override fun getAdPlaceholderMiddle(): AdvPlaceholder = configuration.adPlaceholderMiddle
    override fun getAdPlaceholderExtra(position: Int): AdvPlaceholder = configuration.getAdPlaceholderExtra(position)
    override fun getUrlStore(): String = configuration.urlStore
    override val contactsSettings: ContactsSettings
        get() = configuration.contactsSettings

    /**
     * The value is the same for every payload, whatever configuration contains.
     */
    override fun getDelayUndoBtn(): Int {
        // Fixed value, not taken from the configuration
        return 2000
    }

    /**
     * These getters have no override, so they are not part of Config and can only be reached
     * through a ConfigResponse reference.
     */
    fun getNotificationJobFrequency(): Int {
        return configuration.notificationJobFrequency
    }

    fun getSyncSettings(): SyncSettings? {
        return configuration.syncSettings
    }

    /**
     * Both outbox settings are nullable, so callers need their own defaults.
     */
    fun getOutboxJobFrequency(): Long? {
        return configuration.outboxJobFrequency
    }

    fun getOutboxMaxAttempts(): Int? {
        return configuration.outboxMaxAttempts
    }

    /**
     * The result is nullable, so callers must handle a language with no URL.
     */
    fun getUrlMessages(iso639: String): String? {
        return configuration.getUrlMessages(iso639)
    }

    companion object {
        const val KEY_CHECKAPP = "checkapp"
        const val KEY_MESSAGES = "messages_"
        const val DEFAULT_ISO639 = "en"
    }
}
