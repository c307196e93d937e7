package listener

import ads.prebid.PrebidAdUnitResult

/**
 * Receives the outcome of one Prebid demand request.
 */
fun interface DemandListener {
    fun onResult(result: PrebidAdUnitResult)
}
