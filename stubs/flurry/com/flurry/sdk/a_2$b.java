// Stand-in for the Flurry Analytics SDK standard-event record, under the name its callers use (they
// use the SDK's internal classes, which the published library does not expose under these names):
// one standard event with its parameters and times.
package com.flurry.sdk;

import java.util.Map;
import w8.FlurryStandardEvent;

public final class a_2$b {
    public final FlurryStandardEvent event;
    public final Map<String, String> params;
    public final long time;
    public final long elapsedRealtime;

    public a_2$b(FlurryStandardEvent event, Map<String, String> params, long time, long elapsedRealtime) {
        this.event = event;
        this.params = params;
        this.time = time;
        this.elapsedRealtime = elapsedRealtime;
    }
}
