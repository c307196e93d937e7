/*
 * Declares one no-argument callback that is invoked when consent changes.
 */
package consent

interface ConsentListener {
    fun onConsentChanged()
}
