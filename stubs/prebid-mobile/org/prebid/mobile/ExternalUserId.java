/*
 * Stand-in for Prebid Mobile (org.prebid:prebid-mobile-sdk), which Maven Central does not serve
 * here. Only the members this app calls, under the names its callers use. No Prebid server is
 * reached: every demand request completes with NO_BIDS, so the callers go on without bids.
 */
package org.prebid.mobile;

import java.util.Map;

public class ExternalUserId {
    private final String source;
    private final String identifier;
    private final Integer atype;
    private final Map<String, Object> ext;

    public ExternalUserId(String source, String identifier, Integer atype, Map<String, Object> ext) {
        this.source = source;
        this.identifier = identifier;
        this.atype = atype;
        this.ext = ext;
    }

    public String getSource() {
        return source;
    }

    public String getIdentifier() {
        return identifier;
    }
}
