package quavavik

import ads.config.MaorGlobalConfig
import adv.model.CmpResetCallback

interface SelmeMexAddressUseCase {
    /**
     * In SelmeMexAddressUseCaseImpl, callback gets true on envelope and false on error.
     */
    fun getEnvelope(email: String, config: MaorGlobalConfig.Selmemex, callback: CmpResetCallback)
}
