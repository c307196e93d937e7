// Stand-in for the Flurry Analytics SDK event kinds (Flurry is not served by Maven Central), under
// the name its callers use.
package com.flurry.sdk;

public final class n4_2 {
    public enum a_2 {
        CUSTOM
    }
}
