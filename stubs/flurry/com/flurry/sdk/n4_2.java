// Stand-in for the Flurry Analytics SDK event kinds, under the name its callers use (they use the
// SDK's internal classes, which the published library does not expose under these names).
package com.flurry.sdk;

public final class n4_2 {
    public enum a_2 {
        CUSTOM
    }
}
