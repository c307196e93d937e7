/*
 * Wraps a token string that only fromLibLogAppCk can create, and toString returns it unchanged.
 */
package it.telberio.mpa.model

class GetAccountIdTok private constructor(val value: String) {

    override fun toString() = value

    companion object {
        fun fromLibLogAppCk(value: String) = GetAccountIdTok(value)
    }

}
