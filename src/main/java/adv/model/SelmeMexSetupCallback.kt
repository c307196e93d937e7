/*
 * Logs the outcome of the SelmeMexManager initial setup: info on success and error on failure,
 * with nothing else done.
 */
package adv.model

import it.telberio.maor.Maor

class SelmeMexSetupCallback(private val maor: Maor) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {

        if (result) {
            maor.logger.info("Initial Setup of SelmeMexManager done")
        } else {
            maor.logger.error("Initial Setup of SelmeMexManager failed!!!")
        }
    }
}
