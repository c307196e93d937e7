/*
 * Reports usage as a truncated whole percentage of the quota, 0 when quota is null or zero, so 250
 * of 1000 gives 25.
 */
package it.iol.mail.domain

data class OxQuota(val quota: Long?, val use: Long?) {
    fun getQuotaPercentageAsInt(): Int {
        var percentage = 0
        if (quota != null || use != null) {
            quota?.takeIf { it != 0L }?.let {
                percentage = ((use ?: 0) *100 / quota).toInt()
            }
        }
        return percentage
    }
}
