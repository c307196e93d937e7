// Stand-in for the MPA push SDK's store of the user's attributes (the SDK is not served by Maven
// Central). There is no push service here: an attribute that the app sets is kept in the process,
// where the app's later calls find it.
package pushercalls

import java.util.concurrent.ConcurrentHashMap

/** The user attributes set through the calls, by name. */
object PusherAttributes {
    val values: MutableMap<String, Any> = ConcurrentHashMap()
}
