/*
 * Runs after the SelmeMexManager setup finishes: on success it logs and requests the envelope for
 * setupKey with a CmpResetCallback, and otherwise it logs an error.
 */
package adv.model

import it.telberio.maor.Maor

class SelmeMexAddressSetupCallback(private val maor: Maor, private val setupKey: String) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        if (ok) {
            maor.logger.info("Setup of SelmeMexManager done")
            maor.selmeMexAddressUseCase.getEnvelope(setupKey, maor.adEngineContext.selmemex, CmpResetCallback(maor))
        } else maor.logger.error("Setup of SelmeMexManager failed!!!")
    }
}
