package app.logging2

import app.adprofile.AdProfile
import com.criteo.publisher.logging.LogMessage

/**
 * Create a log message that informs of new bid that will be used as targeting
 */
fun createBidLogMessage(adProfile: AdProfile, bid: String) =
    LogMessage(message = "$adProfile bid set as targeting: $bid")
