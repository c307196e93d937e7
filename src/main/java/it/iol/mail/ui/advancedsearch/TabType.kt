/*
 * Fixed tab order whose ordinals 0, 1 and 2 pick TabAdapter's page fragments.
 */
package it.iol.mail.ui.advancedsearch

enum class TabType {
    MAILS,
    CONTACTS,
    ATTACHMENTS,
}
