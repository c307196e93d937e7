/*
 * Completes initialization. On success it configures the mediation adapter with the license key
 * before reporting true, so the callback sees a configured adapter; on failure it reports false
 * and logs the error's message, which may be null.
 */
package selmemex

import com.selmemex.ats.LRAtsMediationAdapter
import com.selmemex.ats.model.LRAtsConfiguration
import manager.LRError

class SelmeMexInitCallback(
    private val licenseKey: String,
    private val callback: (success: Boolean) -> Unit,
    private val loggerHolder: SelmeMexLoggerHolder
) : og.b_2 {
    override fun a(success: Boolean, error: LRError?) {
        if (success) {
            LRAtsMediationAdapter.configure(LRAtsConfiguration(licenseKey))
            callback.invoke(true)
            loggerHolder.logger.info("SelmeMexManager initialize correctly")
        } else {
            callback.invoke(false)
            loggerHolder.logger.error(error?.message)
        }
    }
}
