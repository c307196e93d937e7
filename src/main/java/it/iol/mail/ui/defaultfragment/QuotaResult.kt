package it.iol.mail.ui.defaultfragment

import it.iol.mail.domain.OxQuota

/**
 * One quota refresh for the drawer: the quota, whether the services page is to be opened
 * (asked for by the manage button), and whether the manage button is shown.
 */
data class QuotaResult(
    val quota: OxQuota,
    val openQuotaPopup: Boolean,
    val quotaManageEnable: Boolean,
)
