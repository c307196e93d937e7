/*
 * Keeps a raw flags string beside changeable read, flagged, answered, forwarded and deleted
 * values.
 */
package it.iol.mail.data.source.local.database.entities

class LocalMessageFlags(var flags: String, var read: Boolean, var flagged: Boolean, var answered: Boolean, var forwarded: Boolean, var deleted: Boolean)
