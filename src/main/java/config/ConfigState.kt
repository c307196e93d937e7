package config

import android.graphics.Bitmap
import it.telberio.news.domain.model.AccountDomainType

/**
 * The news settings of the current user, as the app hands them to the news library: the account's
 * domain, the ad-profiling cookie (only for users who get ads), the chosen ISTAT place code,
 * horoscope sign and birth date, and the avatar and name shown in the header. The news screens
 * change the place and the sign.
 */
class ConfigState(
    val domainType: AccountDomainType = AccountDomainType.VIRGILIO,
    val hasUserCookie: Boolean = false,
    val userCookie: UserCookie? = null,
    var istatCode: String? = null,
    var zodiacSign: ZodiacSign? = null,
    val birthDate: Birthday? = null,
    val bitmap: Bitmap? = null,
    val text: String? = null,
) {

    /**
     * Ads are shown to the users that carry the ad cookie (premium users don't).
     */
    val advEnabled: Boolean
        get() = hasUserCookie

    /**
     * The user's ad profiling, which the news library hands to Maor's weak profiling.
     */
    data class UserCookie(
        val sex: String,
        val age: String,
        val isUnderage: Boolean,
        val identifiers: String?,
        val ttlSecs: Long?,
    )

    data class Birthday(val day: Int, val month: Month)

    enum class ZodiacSign {
        ARIETE,
        TORO,
        GEMELLI,
        CANCRO,
        LEONE,
        VERGINE,
        BILANCIA,
        SCORPIONE,
        SAGITTARIO,
        CAPRICORNO,
        ACQUARIO,
        PESCI
    }

    enum class Month {
        GENNAIO,
        FEBBRAIO,
        MARZO,
        APRILE,
        MAGGIO,
        GIUGNO,
        LUGLIO,
        AGOSTO,
        SETTEMBRE,
        OTTOBRE,
        NOVEMBRE,
        DICEMBRE
    }
}
