package it.telberio.mpa.tracker

import caldalin.android.sdk.events.ActionEvent as SdkActionEvent
import caldalin.android.sdk.events.eventParams.EventParameters as SdkEventParameters
import caldalin.android.sdk.events.eventParams.SessionParameters as SdkSessionParameters

/**
 * Wraps one tracked action. It is turned into the SDK event only by toCaldalin, so later changes
 * to the var fields show up in the next conversion.
 */
data class ActionEvent(
        val name: String,
        var eventParameters: EventParameters? = null,
        var sessionParameters: SessionParameters? = null,
        var userCategories: UserCategories? = null,
        var eCommerceParameters: ECommerceParameters? = null,
        var campaignParameters: CampaignParameters? = null,
        val customParameters: Map<String, String> = mutableMapOf()
) :
    CaldalinObjectWrapper<SdkActionEvent> {

    /**
     * The name is always lowercased before it reaches the SDK, so "Checkout" and "checkout" become
     * the same action.
     */
    override fun toCaldalin() = SdkActionEvent(name.lowercase().also {
        logger.d( "Converting name to lowerCase $it")
    }).apply {
        // Each optional block stays null in the SDK event when it is null here.
        a = this@ActionEvent.eventParameters?.run {
            SdkEventParameters(customParameters)
        }
        b = this@ActionEvent.sessionParameters?.run {
            SdkSessionParameters(parameters)
        }
        c = this@ActionEvent.userCategories?.toCaldalin()
        d = this@ActionEvent.eCommerceParameters?.toCaldalin()
        e = this@ActionEvent.campaignParameters?.toCaldalin()
        // Entries are added to the existing map, not replacing it.
        f.putAll(customParameters)
    }
}
