/*
 * Default values for ContactsSettings' constructor parameters.
 */
@file:JvmName("ContactsSettingsKt")

package it.iol.mail.models

val DEFAULT_SENT_FOLDER_FILTERS: List<String> =
    listOf("no-reply", "noreply", "unsubscribe")

const val DEFAULT_SENT_FOLDER_SYNC_COUNT: Int = 200
