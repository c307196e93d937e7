/*
 * Base type for analytics events, generic over the name's type, holding the name and optional
 * custom map while subclasses supply the typed parameter. parametersAsMap turns that parameter
 * into string pairs.
 */
package app.tracking

abstract class FlurryEvent<EventType>(
    open val eventName: EventType,
    iolFlurryEventParameter: IOLFlurryEventParameter?,
    open val customParameters: Map<String, String>?
) {
    abstract val parameter: IOLFlurryEventParameter?

    // Raw values of the parameters that are set, or null when there are no parameters
    val parametersAsMap: LinkedHashMap<String, String>?
        get() {
            // A parameter whose four fields are all null still yields an empty map, not null.
            if (parameter == null) return null
            // Insertion order stays domain, mail_filter, mail_action, option_active.
            val map = LinkedHashMap<String, String>()
            parameter?.mailDomain?.let { map["domain"] = it.rawValue }
            parameter?.mailFilter?.let { map["mail_filter"] = it.rawValue }
            parameter?.mailAction?.let { map["mail_action"] = it.rawValue }
            parameter?.optionActive?.let { map["option_active"] = it.rawValue }
            return map
        }
}
