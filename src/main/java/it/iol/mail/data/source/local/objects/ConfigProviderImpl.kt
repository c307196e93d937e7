/*
 * Binds a Context once and forwards each property to ConfigImpl on every read, so the values
 * follow the cached config and its defaults.
 */
package it.iol.mail.data.source.local.objects

import android.content.Context

class ConfigProviderImpl(private val context: Context) : ConfigProvider {
    override val loginCheckPathLibero: String?
        get() = ConfigImpl.getLoginCheckPathLibero(context)

    override val loginCheckPathVirgilio: String?
        get() = ConfigImpl.getLoginCheckPathVirgilio(context)
    override val showGartetroPopup: Boolean
        get() = ConfigImpl.getShowGartetroPopup(context)
}
