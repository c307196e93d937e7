// Stand-in for the MPA push SDK's call that sets a yes/no attribute of the user on the push
// service (the SDK is not served by Maven Central). There is no push service here: the attribute
// is kept in the process, in [PusherAttributes], where the app's later calls find it.
package pushercalls

import it.telberio.mpa.pusher.Pusher
import java.util.concurrent.ConcurrentHashMap

class BooleanAttributeCall(
    private val pusher: Pusher,
    private val name: String,
    private val value: Boolean,
) {
    operator fun invoke() {
        PusherAttributes.values[name] = value
    }
}

/** The user attributes set through the calls, by name. */
object PusherAttributes {
    val values: MutableMap<String, Any> = ConcurrentHashMap()
}
