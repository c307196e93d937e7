/*
 * Exposes three config values that callers read without passing a Context.
 */
package it.iol.mail.data.source.local.objects

interface ConfigProvider {
    val loginCheckPathVirgilio: String?
    val loginCheckPathLibero: String?
    val showGartetroPopup: Boolean
}
