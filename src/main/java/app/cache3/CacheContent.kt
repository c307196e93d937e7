/*
 * Holds one cached response body together with the epoch-millisecond time it stops being valid.
 * Instances compare by both values, so the same body with a different expiry is a different value.
 */
package app.cache3

class CacheContent(val expirationDateMillis: Long, val rawContent: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheContent) return false

        if (expirationDateMillis != other.expirationDateMillis) return false
        if (rawContent != other.rawContent) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two field hashes with the usual multiplier 31, matching the fields that
        // equals compares.
        var result = expirationDateMillis.hashCode()
        result = 31 * result + rawContent.hashCode()
        return result
    }

    override fun toString(): String = "CacheContent(expirationDateMillis=$expirationDateMillis, rawContent=$rawContent)"
}
