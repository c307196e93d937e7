package it.telberio.mail.services.domain.model

/**
 * An enumeration with all possible values of user type
 *
 * @property rawValue The raw value returned by [toString]
 */
enum class UserType(private val rawValue: String) {
    AZIENDA("A"),
    PRIVATO("P");

    /**
     * Yields "A" or "P", so valueOf cannot parse this output; use name.
     */
    override fun toString(): String {
        return rawValue
    }
}
