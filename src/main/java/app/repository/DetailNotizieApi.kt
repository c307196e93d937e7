package app.repository

import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.news.domain.model.DetailNotizie

/**
 * Api per la versione 2 del servizio "Dettaglio Notizia"
 *
 */
interface DetailNotizieApi {
    @Throws(NetworkResponseException::class)
    suspend fun getDetailNotizie(id: String): DetailNotizie
}
