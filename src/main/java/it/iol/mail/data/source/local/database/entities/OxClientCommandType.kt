/*
 * The two command kinds that OxClientQueue rows carry: setting or clearing spam.
 */
package it.iol.mail.data.source.local.database.entities

enum class OxClientCommandType {
    SET_SPAM,
    UNSET_SPAM
}
