/*
 * Lists the ad placements, each with the lowercase text key passed to ad loading calls.
 */
package advertising

enum class AdvPosition(private val rawValue: String) {
    TOP(rawValue = "top"),
    MIDDLE(rawValue = "middle"),
    READ_MAIL(rawValue = "read_mail"),
    INTERSTITIAL(rawValue = "interstitial"),
    INTERSTITIAL_SENT(rawValue = "interstitial_sent"),
    ;
    fun getRawValue() = rawValue
}
