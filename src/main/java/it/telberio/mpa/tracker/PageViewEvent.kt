package it.telberio.mpa.tracker

import caldalin.android.sdk.events.PageViewEvent as CaldalinPageViewEvent

/**
 * Event called when page has been viewed
 */
data class PageViewEvent
/**
 * Creates Page View Event object with given [name]
 */
@JvmOverloads constructor(
    val name: String,
    var pageParameters: PageParameters? = null,
    var sessionParameters: SessionParameters? = null,
    var userCategories: UserCategories? = null,
    var eCommerceParameters: ECommerceParameters? = null,
    var campaignParameters: CampaignParameters? = null,
    val customParameters: MutableMap<String, String> = mutableMapOf()
) : CaldalinObjectWrapper<CaldalinPageViewEvent> {

    /**
     *  Builder representation of [PageViewEvent] class
     */
    class Builder {
        /**
         * Keyed by enum, unlike the Int-keyed maps used by the parameter classes. Both maps start
         * null, which means the caller never set them.
         */
        var categories: Map<PageCategory, String>? = null
        /**
         * Same rule as categories: null means not set, while an empty map means set with no
         * entries.
         */
        var parameters: Map<PageParameter, String>? = null
    }

    /**
     * Returns PageView Event object translated to its Caldalin representation
     */
    override fun toCaldalin() = CaldalinPageViewEvent(
        name = name,
        pageParameters = pageParameters?.toCaldalin(),
        sessionParameters = sessionParameters?.toCaldalin(),
        userCategories = userCategories?.toCaldalin(),
        eCommerceParameters = eCommerceParameters?.toCaldalin(),
        campaignParameters = campaignParameters?.toCaldalin(),
        customParameters = customParameters
    )
}
