/*
 * Holds one immutable single-entry map that asks for offline access_type.
 */
package oauth

import java.util.Collections

object OAuthParams {

    val ACCESS_TYPE_PARAMS: Map<String, String> =
        Collections.singletonMap("access_type", "offline")
}
