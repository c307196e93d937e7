// Stand-in for the Flurry Analytics SDK agent, under the name its callers use (they use the SDK's
// internal classes, which the published library does not expose under these names): it takes
// custom and standard events and sends nothing.
package com.flurry.sdk;

import java.util.Map;

public final class f3_2 {
    /** Logs a custom event: the stand-in drops it. */
    public void l(String eventId, n4_2.a_2 type, Map<String, String> params, boolean timed, boolean syncWithSession) {
    }

    /** Queues a standard event: the stand-in drops it. */
    public void e(a_2$b event) {
    }
}
