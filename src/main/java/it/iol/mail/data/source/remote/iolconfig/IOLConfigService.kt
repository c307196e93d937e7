/*
 * Declares Retrofit suspend GET calls, one per remote JSON configuration document, each resolved
 * against the service's base URL. Every call returns the full Response, so the caller can check
 * the HTTP status before reading the parsed body.
 */
package it.iol.mail.data.source.remote.iolconfig

import it.iol.mail.models.ADVConfigDTO
import it.iol.mail.models.ConfigResponse
import it.iol.mail.models.ContactsConfigDTO
import it.iol.mail.models.FoldersConfigDTO
import it.iol.mail.models.ListingConfigDTO
import it.iol.mail.models.MigrationConfigDTO
import it.iol.mail.models.PollingConfigDTO
import it.iol.mail.models.SearchConfigDTO
import it.iol.mail.models.SmartInboxConfigDTO
import retrofit2.Response
import retrofit2.http.GET

interface IOLConfigService {

    @GET("contacts.json")
    suspend fun getContactsConfig(): Response<ContactsConfigDTO>

    @GET("folders.json")
    suspend fun getFoldersConfig(): Response<FoldersConfigDTO>

    @GET("search.json")
    suspend fun getSearchConfig(): Response<SearchConfigDTO>

    @GET("listing.json")
    suspend fun getListingConfig(): Response<ListingConfigDTO>

    /**
     * Unlike the other calls, this body is a JSON array, parsed into a list.
     */
    @GET("polling.json")
    suspend fun getPollingConfig(): Response<List<PollingConfigDTO>>

    @GET("smartinbox.json")
    suspend fun getSmartInboxConfig(): Response<SmartInboxConfigDTO>

    /**
     * The versioned path segment is resolved relative to the base URL like the others.
     */
    @GET("v4/adv.json")
    suspend fun getADVConfig(): Response<ADVConfigDTO>

    @GET("migration.json")
    suspend fun getMigration(): Response<MigrationConfigDTO>

    /**
     * Both variant configs share ConfigResponse, and only the path differs.
     */
    @GET("v2/libero.json")
    suspend fun getConfigLibero(): Response<ConfigResponse>

    @GET("v2/virgilio.json")
    suspend fun getConfigVirgilio(): Response<ConfigResponse>
}
