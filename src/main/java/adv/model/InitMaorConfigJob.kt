/*
 * Loads the global config for a listener key. When its CMP section is active, it downloads the
 * optional JSON and CSS configs and builds the consent manager from them. Failures other than
 * cancellation are only logged, so adEngineContext keeps whatever was last assigned.
 */
package adv.model

import consent.ConsentManager
import it.telberio.maor.Maor
import kotlin.coroutines.cancellation.CancellationException

suspend fun Maor.initMaorConfigJob(listenerKey: String) {

    try {

        adEngineContext = configRepository.getGlobalConfig(listenerKey)

        val cmpConfig = adEngineContext.cmp

        // A download is made only for a non-empty path with CMP active; otherwise null is passed
        // on.
        val jsonConfig = if (cmpConfig.jsonConfig.isNullOrEmpty().not() && cmpConfig.active) {
            configRepository.downloadJsonConfig(cmpConfig.jsonConfig)
        } else {
            logger.debug("jsonConfig is null or cmp in not active")
            null
        }

        val cssConfig = if (!cmpConfig.cssConfig.isNullOrEmpty() && cmpConfig.active) {
            configRepository.downloadCssConfig(cmpConfig.cssConfig)
        } else {
            logger.debug("cssConfig is null or cmp in not active")
            null
        }

        if (cmpConfig.active) {

            logger.debug("Configuring CMP manager using config $cmpConfig")

            // A null context throws here and ends in the generic catch below, so no consent
            // manager is set.
            consentManager =
                ConsentManager(context = context!!, cmpConfig, jsonConfig, cssConfig)

            logger.debug("CMP manager init done!")
        } else {
            logger.debug("CMP FLOW disabled")
        }

    } catch (e: CancellationException) {
        // Rethrown so that cancellation of the calling coroutine is not swallowed by the catch
        // below.
        throw e
    } catch (e: Exception) {
        logger.error("Error occurred during initMaorConfig with exception message: ${e.message} | cause: ${e.cause} ")
    }
}
