package consent

import ads.config.MaorGlobalConfig
import android.content.Context
import com.gartetro.iab.GartetroCMPConfig
import com.gartetro.iab.GartetroCMP
import org.slf4j.LoggerFactory

class ConsentManager constructor(context: Context, cmpConfig: MaorGlobalConfig.Cmp, jsonContent: String?, cssContent: String?) {

    val logger = LoggerFactory.getLogger(ConsentManager::class.java)

    var consentHandler: ConsentHandler? = null

    // Constructor
    init {
        logger.debug("CmpJson config is ${cmpConfig.jsonConfig}")

        // This setup runs in the constructor, so every new ConsentManager repeats the init call
        // with these settings.
        GartetroCMP.init(context, GartetroCMPConfig.builder()
            .gdprEnabled(true)
            .siteId(cmpConfig.siteID)
            .cookiePolicyId(cmpConfig.cookiePolicyID)
            .googleAds(true)
            .applyStyles(true)
            .acceptIfDismissed(true)
            .preventDismissWhenLoaded(true)
            .forceConsent(true)
            .skipNoticeWhenOffline(true)
            .jsonContent(jsonContent)
            .cssContent(cssContent)
            .build())
    }

    // Funzione che ritorna la stringa di consenso attualmente accettata dall'utente
    fun getConsentString(): String? {
        logger.debug("getConsentString")
        // Returns null while the consent SDK is not set up (no storage).
        return GartetroCMP.getStorage()?.consentString
    }

    // Funzione che ritorna il valore true o false a seconda del consenso utente
    fun isConsentGiven(): Boolean? {
        // hasConsent() is called twice here, once for the log and once for the return value.
        logger.debug("isConsentGiven ${GartetroCMP.hasConsent()}")
        return GartetroCMP.hasConsent()
    }
}
