package adv.model

import ads.config.AdContent
import android.view.ViewGroup
import it.telberio.maor.MaorException

/**
 * Receives adv lifecycle events: readiness, loaded content or error, and requests to show the adv
 * in a container.
 */
interface AdCallbacks {

    /**
     * Notifica che l'adv è pronto.
     */
    fun onReady()

    /**
     * Notifica che l'adv è stato caricato correttamente
     * @param [adContent] - contenuto dell'adv caricato
     */
    fun onAdLoaded(adContent: AdContent)

    /**
     * Notifica l'avvenuto errore di caricamento dell'adv
     * @param [exception] - errore di caricamento
     */
    fun onAdError(exception: MaorException)

    /**
     * Forza la visualizzazione dell'adv nella viewgroup richiesta.
     * @param [container] - view group in cui visualizzare l'adv
     */
    fun showAdIn(container: ViewGroup)
}
