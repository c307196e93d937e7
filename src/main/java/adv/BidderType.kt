/*
 * Lists bidders whose toString gives the lowercase raw value, so CRITEO prints criteo.
 */
package adv

enum class BidderType(private val rawValue: String) {
    CRITEO("criteo"),
    PREBID("prebid"),
    AMAZON("amazon"),
    OUTBRAIN("outbrain");

    override fun toString(): String {
        return rawValue
    }
}
