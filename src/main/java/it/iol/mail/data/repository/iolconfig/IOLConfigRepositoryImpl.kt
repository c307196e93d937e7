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
import pv.a0_2
import java.io.IOException

data class IOLConfigRepositoryImpl(private val iolConfigService: IOLConfigService) : IOLConfigRepository {
    /**
     * Runs the request; c() tells whether it succeeded and a() is the response code.
     * Throws IOException on an error code or when the body can't be mapped.
     */
    internal suspend fun <DTO : Any, ReturnType : Any> doRequest(
        restRequest: suspend () -> a0_2<DTO>,
        onSuccess: (a0_2<DTO>) -> ReturnType?
    ): ReturnType {
        // Anything restRequest throws passes through unchanged, not wrapped in IOException.
        val response = restRequest.invoke()
        return if (response.c()) {
            // A null from onSuccess becomes an IOException, so the overrides never actually return
            // null despite their nullable types; callers see every failure as an exception.
            onSuccess(response) ?: throw IOException("Unable to parse json")
        } else {
            // onSuccess is never called on a failed response, so mapping lambdas need not handle
            // error responses.
            throw IOException("Error during rest request - responseCode is ${response.a()}")
        }
    }

    override suspend fun getADVConfig(): ADVConfig? =
        doRequest({ iolConfigService.getADVConfig() }, { it.b?.toDomain() })

    /**
     * Returned without domain mapping, unlike the other configs.
     */
    override suspend fun getConfigLibero(): ConfigResponse? = doRequest({ iolConfigService.getConfigLibero() }, { it.b })

    override suspend fun getConfigVirgilio(): ConfigResponse? = doRequest({ iolConfigService.getConfigVirgilio() }, { it.b })

    override suspend fun getContactsConfig(): ContactsConfig? = doRequest({ iolConfigService.getContactsConfig() }, { it.b?.toDomain() })

    override suspend fun getFoldersConfig(): FoldersConfig? = doRequest({ iolConfigService.getFoldersConfig() }, { it.b?.toDomain() })

    override suspend fun getListingConfig(): ListingConfig? = doRequest({ iolConfigService.getListingConfig() }, { it.b?.toDomain() })

    override suspend fun getMigrationConfig(): MigrationConfig? = doRequest({ iolConfigService.getMigration() }, { it.b?.toDomain() })

    /**
     * An empty list is returned as is; only a null result throws.
     */
    override suspend fun getPollingConfig(): List<PollingConfig>? =
        doRequest({ iolConfigService.getPollingConfig() }, { it.b?.map { dto -> dto.toDomain() } })

    override suspend fun getSearchConfig(): SearchConfig? = doRequest({ iolConfigService.getSearchConfig() }, { it.b?.toDomain() })

    override suspend fun getSmartInboxConfig(): SmartInboxConfig? = doRequest({ iolConfigService.getSmartInboxConfig() }, { it.b?.toDomain() })
}
