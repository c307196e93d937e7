package quavavik

import selmemex.SelmeMexManager
import org.slf4j.LoggerFactory

class SelmeMexResetUseCaseImpl(private val sdk: SelmeMexManager):
    SelmeMexResetter {

    private val logger = LoggerFactory.getLogger(SelmeMexResetUseCaseImpl::class.java)


    override fun reset(): Boolean {
        logger.info("Calling Reset Live Ramp SDK")
        // Reset runs only when isInitialized() is true; otherwise this returns false without
        // calling sdk.reset().
        if (!sdk.isInitialized()) {
            logger.error("Live Ramp SDK can't reset because disabled - Enable first")
            return false
        }
        sdk.reset()
        return true
    }
}
