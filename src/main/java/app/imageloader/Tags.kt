/*
 * Wraps a map from Class to tag value. Equality, hashing and toString delegate to that map, so two
 * instances with equal maps are equal.
 */
package app.imageloader

class Tags internal constructor(private val tags: Map<Class<*>, Any>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tags) return false

        return tags == other.tags
    }

    override fun hashCode(): Int {
        return tags.hashCode()
    }

    override fun toString(): String {
        return "Tags(tags=$tags)"
    }

    companion object {

        /** Return an instance without any tags. */
        val EMPTY = Tags(emptyMap())
    }
}
