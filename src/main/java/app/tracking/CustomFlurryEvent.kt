/*
 * Defines a concrete analytics event named by a string, passing the name, an optional typed
 * parameter and an optional custom string map up to FlurryEvent. It supplies the typed parameter
 * through the abstract parameter property. Equality, hashing and text form all use these same
 * three values, so events built from equal inputs compare equal and hash alike.
 */
package app.tracking

class CustomFlurryEvent(
    eventName: String,
    eventParameter: IOLFlurryEventParameter? = null,
    customParameters: Map<String, String>? = null
) :
    FlurryEvent<String>(eventName, eventParameter, customParameters) {

    /**
     * FlurryEvent takes this argument without storing it, so this override is what its
     * parametersAsMap reads.
     */
    override val parameter: IOLFlurryEventParameter? = eventParameter

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomFlurryEvent) return false

        if (eventName != other.eventName) return false
        if (parameter != other.parameter) return false
        if (customParameters != other.customParameters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventName.hashCode()
        // A null part adds 0, which fits equals treating two nulls as equal.
        result = 31 * result + (parameter?.hashCode() ?: 0)
        result = 31 * result + (customParameters?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CustomFlurryEvent(eventName=$eventName, iolFlurryEventParameter=$parameter, customParameters=$customParameters)"
    }
}
