// Stand-in for the Flurry Analytics SDK entry point, under the name its callers use (they use the
// SDK's internal classes, which the published library does not expose under these names): it hands
// out the agent and tells whether the agent was initialised. Nothing is sent anywhere.
package com.flurry.sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 {
    /** Set once the agent is initialised; the stand-in starts uninitialised. */
    public static final AtomicBoolean i = new AtomicBoolean(false);

    private static final f3_2 AGENT = new f3_2();

    private a_2() {
    }

    public static f3_2 k() {
        return AGENT;
    }
}
