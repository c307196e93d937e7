/*
 * Declares an empty internal class, held by PrebidEngine as its lock field.
 */
package ads.prebid

internal class BidLock
