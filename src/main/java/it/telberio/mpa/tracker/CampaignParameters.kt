/*
 * Holds campaign tracking settings in mutable fields and copies them into a new SDK campaign
 * object on each toCaldalin call, translating the local action enum into the SDK one.
 */
package it.telberio.mpa.tracker

import caldalin.android.sdk.events.eventParams.CampaignParameters as SdkCampaignParameters

data class CampaignParameters @JvmOverloads constructor(
        var campaignId: String = "",
        var customParameters: Map<Int, String> = emptyMap(),
        var oncePerSession: Boolean = false,
        var mediaCode: String = "wt_mc",
        var action: CampaignAction = CampaignAction.CLICK
) :
    CaldalinObjectWrapper<SdkCampaignParameters> {

    enum class CampaignAction {
        CLICK,
        VIEW
    }

    override fun toCaldalin(): SdkCampaignParameters =
            SdkCampaignParameters(campaignId).apply {
                a = customParameters
                b = oncePerSession
                c = mediaCode
                // This when has no else branch, so a new CampaignAction entry will not compile
                // until it is mapped here.
                d = when (action) {
                    CampaignAction.CLICK -> SdkCampaignParameters.CampaignAction.CLICK
                    CampaignAction.VIEW -> SdkCampaignParameters.CampaignAction.VIEW
                }
            }
}
