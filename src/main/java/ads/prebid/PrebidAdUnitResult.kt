/*
 * Pairs a Prebid result code with its targeting map; either may be null.
 */
package ads.prebid

import org.prebid.mobile.ResultCode

data class PrebidAdUnitResult(val resultCode: ResultCode?, val unmodifiableMap: Map<String, String>?)
