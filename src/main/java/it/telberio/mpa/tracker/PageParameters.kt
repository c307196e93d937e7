/*
 * Holds page parameters, a search term and page categories, and hands all three to the SDK page
 * constructor in that order on each toCaldalin call.
 */
package it.telberio.mpa.tracker

import caldalin.android.sdk.events.eventParams.PageParameters as SdkPageParameters

data class PageParameters @JvmOverloads constructor(
        var parameters: Map<Int, String> = emptyMap(),
        var search: String = "",
        var pageCategory: Map<Int, String> = emptyMap()
) :
        CaldalinObjectWrapper<SdkPageParameters> {

    override fun toCaldalin(): SdkPageParameters =
            SdkPageParameters(parameters, search, pageCategory)

}
