/*
 * Reacts to preference writes by reinitializing the SDK only when a watched consent key changes
 * the outcome of the shared consent checker. For the CCPA key, or for the TCF vendor and purpose
 * keys, it reads the current values and compares the checker's verdict on its cached values with
 * its verdict on the new ones. It then caches the new values. A flip in either verdict resets
 * AtsManagerHelper and initializes it again with its current configuration.
 */
package manager

import android.content.SharedPreferences
import app.core.AtsLogger
import app.logging3.ConsentConstants
import app.adprofile.PreferenceStore

/**
 * Consent change listener, which helps to reinitialize SDK, when user's consent has been changed.
 */
class ConsentChangeListener(private val watchedKeys: List<String>) :
    SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        updatedKey: String?
    ) {
        // Keys outside watchedKeys, including a null key, are ignored before any state is touched.
        if (updatedKey !in watchedKeys)
            return

        // The checker's cached CCPA string is updated on every CCPA write, even when the verdict
        // is unchanged, so the next comparison starts from the latest value. A null checker makes
        // the let yield null, and == true turns that into false.
        val ccpaChanged = updatedKey == ConsentConstants.IabKey.IAB_CCPA_KEY.value &&
                AtsManagerHelper.consentChecker?.let { checker ->
                    val ccpaString = AtsManagerHelper.preferenceStore?.getCcpaString()
                    val hadConsent = checker.hasCcpaConsent(checker.ccpaString)
                    val hasConsent = checker.hasCcpaConsent(ccpaString)
                    checker.ccpaString = ccpaString
                    hadConsent != hasConsent
                } == true
        val purposesChanged =
            updatedKey in setOf(
                ConsentConstants.IabKey.IABTCF_VENDOR_CONSENTS_KEY.value,
                ConsentConstants.IabKey.IABTCF_PURPOSE_CONSENTS_KEY.value
            ) &&
                    AtsManagerHelper.consentChecker?.let { checker ->
                        val vendorConsents = AtsManagerHelper.preferenceStore?.let {
                            PreferenceStore.getString(
                                it.consentPreferences,
                                ConsentConstants.IabKey.IABTCF_VENDOR_CONSENTS_KEY.value
                            )
                        }
                        val purposeConsents = AtsManagerHelper.preferenceStore?.let {
                            PreferenceStore.getString(
                                it.consentPreferences,
                                ConsentConstants.IabKey.IABTCF_PURPOSE_CONSENTS_KEY.value
                            )
                        }
                        // Both cached strings are replaced together after the comparison, so a
                        // change in only one of them triggers reinitialization only if it flips
                        // hasTcfConsent.
                        val hadConsent = checker.hasTcfConsent(checker.vendorConsents, checker.purposeConsents)
                        val hasConsent = checker.hasTcfConsent(vendorConsents, purposeConsents)
                        checker.vendorConsents = vendorConsents
                        checker.purposeConsents = purposeConsents
                        hadConsent != hasConsent
                    } == true

        if (ccpaChanged || purposesChanged) {
            // Reset comes before initialize. If AtsManagerHelper.configuration is null, the SDK
            // stays reset and is not reinitialized, and the initialize callback ignores its
            // arguments.
            AtsManagerHelper.resetSdk()
            AtsManagerHelper.configuration?.let {
                AtsManagerHelper.initialize(
                    it
                ) { _, _ -> }
            }

            AtsLogger.logDebug(
                AtsManagerHelper,
                "User consent has been changed. SDK is automatically reinitialized."
            )
        }
    }
}
