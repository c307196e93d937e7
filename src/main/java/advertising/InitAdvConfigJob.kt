/*
 * Fetches the ad configuration through the manager's use case and stores its ad type. When a
 * configuration URL is present, it asks the Maor singleton to load a setup with the Criteo, Prebid
 * and Amazon engine flags on. The manager object that Maor hands back is then stored on the
 * manager.
 */
package advertising

import adv.AdvManagerConfig
import adv.EngineEnabled
import app.logging.Logger2
import it.iol.mail.domain.ADVConfig
import it.iol.mail.domain.UseCaseResult
import it.telberio.maor.Maor

class InitAdvConfigJob(private val manager: AdvertisingManager) {

    suspend operator fun invoke() {
        manager.apply {
            val result = advConfigUseCase(Unit)
            if (result is UseCaseResult.Success) {
                // The cast throws if the success data is not an ADVConfig.
                val data = result.data as ADVConfig
                advType = data.advType
                // instantiate MAOR manager
                data.config?.virgilio?.let { url ->
                    Maor.getInstance().loadAdvConfig(
                        AdvManagerConfig(
                            engineEnabled = EngineEnabled().apply {
                                useCriteo = true
                                usePrebid = true
                                useAmazon = true
                            },
                            configurationType = url
                        ),
                    ) { manager ->
                        Logger2.debug(manager.toString())
                        // The manager from the callback is stored before the rows refresh, so the
                        // refresh can use it.
                        maorManager = manager
                        // The ad rows placed before the configuration came load their ads now.
                        refreshAdsListingItems()
                    }
                    Logger2.info("MAOR configuration completed")
                }
                    ?: Logger2.error("Can't configure MAOR, missing configuration endpoint")
            }
            // A result that is neither Success nor Error passes with no log and no change of
            // state.
            if (result is UseCaseResult.Error) {
                Logger2.error("ADV configuration not downloaded", result.throwable)
            }
        }
    }
}
