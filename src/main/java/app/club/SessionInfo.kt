/*
 * Bundles the account holder, optional mail provider, build configuration and cookie manager, plus
 * a popup-color flag, into one value with hand-written equality, hashing and text form. Only
 * accountInfoHolder is required, and @JvmOverloads lets Java callers omit the two trailing
 * defaulted arguments.
 */
package app.club

import it.telberio.mail.services.core.BuildConfigProvider
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.data.cookie.CookieManager

class SessionInfo @JvmOverloads constructor(val accountInfoHolder: AccountInfoHolder,
                                            val provider: MailProvider?,
                                            val buildConfigProvider: BuildConfigProvider?,
                                            val cookieManager: CookieManager? = null,
                                            val storeColorsOnPopups: Boolean = true) {

    /**
     * Two sessions are equal only when all five properties are equal; the nullable ones compare
     * with Kotlin ==, so two nulls match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionInfo) return false
        if (accountInfoHolder != other.accountInfoHolder) return false
        if (provider != other.provider) return false
        if (cookieManager != other.cookieManager) return false
        if (buildConfigProvider != other.buildConfigProvider) return false
        if (storeColorsOnPopups != other.storeColorsOnPopups) return false
        return true
    }

    /**
     * Combines the same five properties as equals with the usual 31 multiplier, with nulls
     * contributing 0, so equal sessions hash alike.
     */
    override fun hashCode(): Int {
        var result = accountInfoHolder.hashCode()
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (cookieManager?.hashCode() ?: 0)
        result = 31 * result + (buildConfigProvider?.hashCode() ?: 0)
        result = 31 * result + if (storeColorsOnPopups) 1 else 0
        return result
    }

    /**
     * Multi-line text that shows getAccountInfo() rather than the holder object itself; a null
     * build config prints null for both of its lines.
     */
    override fun toString(): String = """
            accountInfoHolder= ${accountInfoHolder.getAccountInfo()}
            cookieManager = $cookieManager
            DEBUG = ${buildConfigProvider?.debug}
            VERSION_NAME = ${buildConfigProvider?.versionName}
            useStoreColorsOnPopups = $storeColorsOnPopups
        """.trimIndent()
}
