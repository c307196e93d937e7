/*
 * Declares suspending getters for app configuration: two calls return a whole ConfigResponse, and
 * eight return one typed domain section each. Every call must run inside a coroutine, and the
 * interface sets no order between calls.
 */
package it.iol.mail.data.repository.iolconfig

import it.iol.mail.domain.ADVConfig
import it.iol.mail.domain.ContactsConfig
import it.iol.mail.domain.FoldersConfig
import it.iol.mail.domain.ListingConfig
import it.iol.mail.domain.MigrationConfig
import it.iol.mail.domain.PollingConfig
import it.iol.mail.domain.SearchConfig
import it.iol.mail.domain.SmartInboxConfig
import it.iol.mail.models.ConfigResponse

interface IOLConfigRepository {
    suspend fun getConfigLibero() : ConfigResponse
    suspend fun getConfigVirgilio() : ConfigResponse
    suspend fun getADVConfig() : ADVConfig
    suspend fun getContactsConfig() : ContactsConfig
    suspend fun getFoldersConfig() : FoldersConfig
    suspend fun getListingConfig() : ListingConfig
    suspend fun getMigrationConfig() : MigrationConfig
    /**
     * Polling is the only section returned as a list, so callers must handle an empty list.
     */
    suspend fun getPollingConfig() : List<PollingConfig>
    suspend fun getSearchConfig() : SearchConfig
    suspend fun getSmartInboxConfig() : SmartInboxConfig
}
