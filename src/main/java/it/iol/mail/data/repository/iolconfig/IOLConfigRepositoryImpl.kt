package it.iol.mail.data.repository.iolconfig

import it.iol.mail.data.source.remote.iolconfig.IOLConfigService
import it.iol.mail.domain.ADVConfig
import it.iol.mail.domain.ContactsConfig
import it.iol.mail.domain.FoldersConfig
import it.iol.mail.domain.ListingConfig
import it.iol.mail.domain.MigrationConfig
import it.iol.mail.domain.PollingConfig
import it.iol.mail.domain.SearchConfig
import it.iol.mail.domain.SmartInboxConfig
import it.iol.mail.models.ConfigResponse
import retrofit2.Response
import java.io.IOException

data class IOLConfigRepositoryImpl(private val iolConfigService: IOLConfigService) : IOLConfigRepository {
    /**
     * Runs the request; isSuccessful tells whether it succeeded and code() is the response code.
     * Throws IOException on an error code or when the body can't be mapped.
     */
    internal suspend fun <DTO : Any, ReturnType : Any> doRequest(
        restRequest: suspend () -> Response<DTO>,
        onSuccess: (Response<DTO>) -> ReturnType?
    ): ReturnType {
        val response = restRequest.invoke()
        return if (response.isSuccessful) {
            // A null from onSuccess becomes an IOException, so the overrides never return null;
            // callers see every failure as an exception.
            onSuccess(response) ?: throw IOException("Unable to parse json")
        } else {
            // Retrofit counts codes 200 to 299 as successful, so a 404 reaches here and throws
            // with "responseCode is 404" in the message.
            throw IOException("Error during rest request - responseCode is ${response.code()}")
        }
    }

    /**
     * A missing body makes the mapper yield null, which doRequest turns into the parse
     * IOException.
     */
    override suspend fun getADVConfig(): ADVConfig =
        doRequest({ iolConfigService.getADVConfig() }, { it.body()?.toDomain() })

    /**
     * These bodies are returned without mapping, but a null body still throws.
     */
    override suspend fun getConfigLibero(): ConfigResponse = doRequest({ iolConfigService.getConfigLibero() }, { it.body() })

    override suspend fun getConfigVirgilio(): ConfigResponse = doRequest({ iolConfigService.getConfigVirgilio() }, { it.body() })

    override suspend fun getContactsConfig(): ContactsConfig = doRequest({ iolConfigService.getContactsConfig() }, { it.body()?.toDomain() })

    override suspend fun getFoldersConfig(): FoldersConfig = doRequest({ iolConfigService.getFoldersConfig() }, { it.body()?.toDomain() })

    override suspend fun getListingConfig(): ListingConfig = doRequest({ iolConfigService.getListingConfig() }, { it.body()?.toDomain() })

    override suspend fun getMigrationConfig(): MigrationConfig = doRequest({ iolConfigService.getMigration() }, { it.body()?.toDomain() })

    /**
     * An empty list body maps to an empty list and is returned normally; only a null body throws.
     */
    override suspend fun getPollingConfig(): List<PollingConfig> =
        doRequest({ iolConfigService.getPollingConfig() }, { it.body()?.map { dto -> dto.toDomain() } })

    override suspend fun getSearchConfig(): SearchConfig = doRequest({ iolConfigService.getSearchConfig() }, { it.body()?.toDomain() })

    override suspend fun getSmartInboxConfig(): SmartInboxConfig = doRequest({ iolConfigService.getSmartInboxConfig() }, { it.body()?.toDomain() })
}
