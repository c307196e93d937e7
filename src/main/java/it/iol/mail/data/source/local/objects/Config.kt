/*
 * Declares the app settings contract: hosts, ports and URLs chosen by an Int type, plus flags,
 * limits and ad settings. Its companion constants are the values ConfigImpl returns when its
 * loaded config lacks the matching field.
 */
package it.iol.mail.data.source.local.objects

import it.iol.mail.models.AdvPlaceholder
import it.iol.mail.models.ContactsSettings
import it.iol.mail.models.CustomBackgroundModel

interface Config {
    companion object {
        /**
         * Equals 1,800,000; ConfigImpl.getTtlErrorCheck falls back to it.
         */
        const val DEFAULT_TTL_ERR_CHECK = (30 * 60 * 1000).toLong() // 30 minuti
        const val DEFAULT_ADV_COUNT = 4
        const val MIN_ADV_COUNT = 2
        /**
         * Fallback of ConfigImpl.getMinSyncElapsed when the config has no minSyncElapsed.
         */
        const val MIN_SYNC_ELAPSED = 60_000

        /**
         * Fallback of ConfigImpl.getMailFetchChunk.
         */
        const val MAIL_FETCH_CHUNK = 50
        /**
         * 5 * 60 * 1000 = 300,000. The L suffix makes the product a Long, the type
         * getOutboxJobFrequency returns.
         */
        const val OUTBOX_JOB_FREQUENCY = 5 * 60 * 1000L  // cinque minuti
        /**
         * Fallback of ConfigImpl.getOutboxMaxAttempts.
         */
        const val OUTBOX_MAX_ATTEMPTS = 5
    }

    /**
     * The type-keyed getters all take the same Int type, and a nullable result means no value for
     * that type.
     */
    fun getUrlSignUp(type: Int): String?
    fun getUrlPwdRecovery(type: Int): String?
    fun getImapHost(type: Int): String
    fun getSmtpHost(type: Int): String
    fun getImapPort(type: Int): Int
    fun getSmtpPort(type: Int): Int
    fun getUrlHelp(type: Int): String?
    val tipsEmailLibero: List<String>
    val tipsEmailVirgilio: List<String>
    val ttlErrorCheck: Long
    fun getEndUrlSignUp(type: Int): String?
    fun getEndUrlPwdRecovery(type: Int): String?
    val customBackgrounds: List<CustomBackgroundModel>?
    val urlStore: String?
    val mailFetchChunk: Int
    val maxAttachmentSize: Long
    val maxMailSize: Int
    val loginCheckUrlLibero: String?
    val loginCheckUrlVirgilio: String?
    val verifyTokenUrlLibero: String?
    val verifyTokenUrlVirgilio: String?
    val loginCheckPathLibero: String?
    val loginCheckPathVirgilio: String?
    val verifyTokenPathLibero: String?
    val verifyTokenPathVirgilio: String?
    val minSyncElapsed: Int?
    val urlCheckApp: String?
    val contactsSettings: ContactsSettings?
    val useCache: Boolean
    val sendReportEmail: String?
    val adMinRefreshTimeout: Long
    val adMaxRefreshTimeout: Long
    val badgeDrawerIntervalRequest: Long
    val delayUndoBtn: Int
    val adSecondPosition: Int
    val senderIolList: List<String>?
    val advCount: Int
    val adPlaceholderTop: AdvPlaceholder?
    val adPlaceholderMiddle: AdvPlaceholder?

    fun getAdPlaceholderExtra(position: Int): AdvPlaceholder?
    val defaultUrlHelp: String?
    fun getDefaultSignature(): String?
    val defaultInfoPrivacyUrl: String?
    val defaultContractConditions: String?
    val infoNielsenUrl: String?
    val smtpAppendWhitelist: List<String>?
    val pnsFetchTimeout: Int
    val showGartetroPopup: Boolean
    val timeoutCriteoPrebid: Long
}
