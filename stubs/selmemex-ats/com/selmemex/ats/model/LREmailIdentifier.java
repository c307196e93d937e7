/*
 * Stand-in for the ATS SDK's e-mail identifier (the SDK is not on Maven Central): the address
 * and/or its hashes, as the caller gives them.
 */
package com.selmemex.ats.model;

public final class LREmailIdentifier {
    private final String email;
    private final String sha256;
    private final String sha1;

    public LREmailIdentifier(String email, String sha256, String sha1) {
        this.email = email;
        this.sha256 = sha256;
        this.sha1 = sha1;
    }

    public String getEmail() {
        return email;
    }

    public String getSha256() {
        return sha256;
    }

    public String getSha1() {
        return sha1;
    }
}
