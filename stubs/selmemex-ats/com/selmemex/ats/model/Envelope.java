/*
 * Stand-in for the ATS SDK's envelope (the SDK is not on Maven Central): the three envelope
 * strings the SDK hands back, each possibly absent.
 */
package com.selmemex.ats.model;

public final class Envelope {
    private final String envelope;
    private final String envelope24;
    private final String envelope25;

    public Envelope(String envelope, String envelope24, String envelope25) {
        this.envelope = envelope;
        this.envelope24 = envelope24;
        this.envelope25 = envelope25;
    }

    public String getEnvelope() {
        return envelope;
    }

    public String getEnvelope24() {
        return envelope24;
    }

    public String getEnvelope25() {
        return envelope25;
    }
}
