package cmp

import consent.ConsentHandler
import it.telberio.maor.Maor

/**
 * Registered with the CMP when the app sets its consent listener: each stored consent change is
 * handed to Maor, which passes the new consent to the ad engines and then to the app's listener.
 */
class ConsentManagerListener(private val maor: Maor) : ConsentHandler {
    override fun onConsentChanged() {
        maor.onConsentChanged()
    }
}
