/*
 * Builds a login-check digest by joining the username, domain, password, timestamp and a shared
 * key held by the instance, then hashing that string.
 */
package it.telberio.mail.services.data

import hashing.Hasher as StringHasher
import it.telberio.mail.services.data.rest.login.model.LoginCheckTimeStamp

class LoginCheckDigestGenerator(private val digestSharedKey: String) {

    fun generateDigest(
        username: String,
        domain: String,
        password: String,
        timeStamp: LoginCheckTimeStamp
    ): String {
        // The fields are joined in this fixed order with no separator, and the timestamp
        // contributes its toString() form.
        val digestString = "$username$domain$password$timeStamp$digestSharedKey"

        return StringHasher.hash(digestString)
    }
}
