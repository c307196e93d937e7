/*
 * Builds a login digest by joining username, domain, password, the timestamp's text and the shared
 * key into one string, then returning Hasher.hash of it.
 */
package it.telberio.maor.rest.login

import hashing.Hasher

class LoginCheckDigestGenerator(private val digestSharedKey: String) {
    fun generateDigest(username: String, domain: String, password: String, timeStamp: LoginCheckTimeStamp): String {
        val ts = Hasher.hash(
            username +
                domain + password +
                timeStamp +
                digestSharedKey
        )
        return ts
    }
}
