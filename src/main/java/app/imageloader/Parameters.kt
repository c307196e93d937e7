package app.imageloader

/**
 * An immutable map of named [Entry]s.
 */
class Parameters internal constructor(private val map: Map<String, Entry>) : Iterable<Pair<String, Parameters.Entry>> {

    constructor() : this(emptyMap())

    /**
     * Builds a fresh list of pairs on every call; the order follows the backing map.
     */
    override fun iterator() = map.map { (k, v) -> k to v }.iterator()

    class Entry() {
        // Entries carry no value and no memory cache key.
        override fun toString(): String {
            return "Entry(value=null, memoryCacheKey=null)"
        }

        // All Entry instances are equal, which matches the constant hashCode of 0.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry) return false

            return true
        }

        override fun hashCode(): Int {
            return 0
        }
    }

    /**
     * A builder that starts from a copy of the entries of the given [Parameters].
     */
    class Builder internal constructor(parameters: Parameters) {
        val map: MutableMap<String, Entry>


        init {
            // The map is copied, so changes through the builder never reach the source Parameters.
            map = parameters.map.toMutableMap()

        }

    }

    override fun toString(): String {
        return "Parameters(entries=$map)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Parameters) return false

        return map == other.map
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    companion object {

        /** Return an instance without any parameters. */
        val EMPTY = Parameters()
    }
}
