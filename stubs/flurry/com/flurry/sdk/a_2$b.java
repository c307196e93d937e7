// Stand-in for the Flurry Analytics SDK standard-event record (Flurry is not served by Maven
// Central), under the name its callers use: one standard event with its parameters and times.
package com.flurry.sdk;

import java.util.Map;
import w8.AddressBlockBinding;

public final class a_2$b {
    public final AddressBlockBinding event;
    public final Map<String, String> params;
    public final long time;
    public final long elapsedRealtime;

    public a_2$b(AddressBlockBinding event, Map<String, String> params, long time, long elapsedRealtime) {
        this.event = event;
        this.params = params;
        this.time = time;
        this.elapsedRealtime = elapsedRealtime;
    }
}
