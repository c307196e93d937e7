/*
 * Contract for looking up strings by resource id or by resource name.
 */
package it.iol.mail.data.source.local.objects

interface Messages {
    fun getMessage(resId: Int): String
    fun getStringResourceByName(key: String): String?
}
