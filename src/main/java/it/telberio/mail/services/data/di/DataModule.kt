/*
 * Wires the library's networking graph for Dagger. The ObjectMapper and OkHttpClient providers
 * carry no scope, so each consumer gets a fresh instance, while the scoped RestCache behind every
 * client is shared. Most features follow one pattern: buildService turns an endpoint's baseUrl
 * into a scoped Retrofit service, and the matching repository receives that service plus the same
 * endpoint object. Login, verify-token and premium calls go through factories that keep the mapper
 * and client, because their repositories switch endpoint per account. The club repository depends
 * on the verify-token repository, and the premium repository depends on the login repository.
 */
package it.telberio.mail.services.data.di

import android.content.Context
import app.quota.OverquotaHandler
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.module.kotlin.KotlinModule
import dagger.Module
import dagger.Provides
import it.telberio.mail.services.core.BuildConfigProvider
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.LoginCheckDigestGenerator
import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.data.repository.AlraDexConfigRepositoryImpl
import it.telberio.mail.services.data.repository.ApiPremiumRepositoryImpl
import it.telberio.mail.services.data.repository.LiberoClubRepositoryImpl
import it.telberio.mail.services.data.repository.LiberoFunConfigRepositoryImpl
import it.telberio.mail.services.data.repository.LocationRepositoryImpl
import it.telberio.mail.services.data.repository.LoginServiceRepositoryImpl
import it.telberio.mail.services.data.repository.LsbStaticResourcesRepositoryImpl
import it.telberio.mail.services.data.repository.MainShowcaseRepositoryImpl
import it.telberio.mail.services.data.repository.OverquotaSettingsRepositoryImpl
import it.telberio.mail.services.data.repository.PecConfigRepositoryImpl
import it.telberio.mail.services.data.repository.RalbeTroRepositoryImpl
import it.telberio.mail.services.data.repository.ShowcaseImageRepositoryImpl
import it.telberio.mail.services.data.repository.ShowcaseProductConfigRepositoryImpl
import it.telberio.mail.services.data.repository.ShowcaseSettingsRepositoryImpl
import it.telberio.mail.services.data.repository.VerifyTokenServiceRepositoryImpl
import it.telberio.mail.services.data.rest.ApiEndpointConfiguration
import it.telberio.mail.services.data.rest.NetworkResponseAdapterFactory
import it.telberio.mail.services.data.rest.alradex.AlraDexConfigService
import it.telberio.mail.services.data.rest.apipremium.ApiPremiumServiceFactory
import it.telberio.mail.services.data.rest.apipremium.DefaultApiPremiumServiceFactory
import it.telberio.mail.services.data.rest.ApiLiberoClubConfiguration
import it.telberio.mail.services.data.rest.club.LiberoClubConfig
import it.telberio.mail.services.data.rest.club.LiberoClubConfigService
import it.telberio.mail.services.data.rest.club.LiberoClubService
import it.telberio.mail.services.data.rest.club.LiberoClubV2Config
import it.telberio.mail.services.data.rest.club.LiberoClubV2Service
import it.telberio.mail.services.data.rest.configimage.ConfigImageService
import it.telberio.mail.services.data.rest.liberofun.LiberoFunConfigService
import it.telberio.mail.services.data.rest.login.DefaultLoginServiceFactory
import it.telberio.mail.services.data.rest.login.DefaultVerifyTokenServiceFactory
import it.telberio.mail.services.data.rest.login.LoginServiceFactory
import it.telberio.mail.services.data.rest.login.VerifyTokenServiceFactory
import it.telberio.mail.services.data.rest.lsb.LsbService
import it.telberio.mail.services.data.rest.overquota.OverquotaSettingsService
import it.telberio.mail.services.data.rest.pec.PecConfigService
import it.telberio.mail.services.data.rest.ralbetro.RalbeTroService
import it.telberio.mail.services.data.rest.showcase.MainShowcaseService
import it.telberio.mail.services.data.rest.showcase.ShowcaseProductConfigService
import it.telberio.mail.services.data.rest.showcase.ShowcaseSettingsService
import it.telberio.mail.services.data.rest.tuttocitta.LocationService
import it.telberio.mail.services.domain.repository.AlraDexConfigRepository
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import it.telberio.mail.services.domain.repository.LiberoClubRepository
import it.telberio.mail.services.domain.repository.PaytipperConfig
import it.telberio.mail.services.domain.repository.LiberoFunConfigRepository
import it.telberio.mail.services.domain.repository.LocationRepository
import it.telberio.mail.services.domain.repository.LoginServiceRepository
import it.telberio.mail.services.domain.repository.LsbStaticResourcesRepository
import it.telberio.mail.services.domain.repository.MainShowcaseRepository
import it.telberio.mail.services.domain.repository.OverquotaSettingsRepository
import it.telberio.mail.services.domain.repository.PecConfigRepository
import it.telberio.mail.services.domain.repository.RalbeTroRepository
import it.telberio.mail.services.domain.repository.ShowcaseImageRepository
import it.telberio.mail.services.domain.repository.ShowcaseProductConfigRepository
import it.telberio.mail.services.domain.repository.ShowcaseSettingsRepository
import it.telberio.mail.services.domain.repository.VerifyTokenServiceRepository
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.maor.rest.cache.PersistentCacheStorage
import it.telberio.maor.rest.cache.RestCache
import it.telberio.maor.rest.cache.RestCacheImpl
import it.telberio.maor.rest.cache.RestCacheInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import overquota.DatastoreOverquotaRepository
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Builds the REST side of the services library: one ObjectMapper and one cached OkHttpClient,
 * the Retrofit services on top of them and the repositories that read their endpoints from
 * ApiEndpointConfiguration.
 */
@Module
class DataModule {

    /**
     * There is no scope here, so Dagger runs this for every injection point. Each scoped service
     * or factory keeps the mapper it received first. All of them are configured identically, so
     * they convert JSON the same way.
     */
    @Provides
    fun providesObjectMapper(): ObjectMapper =
        ObjectMapper().apply {
            // KotlinModule lets Jackson build Kotlin classes through their primary constructors,
            // including data classes that have no no-argument constructor.
            registerModule(KotlinModule.Builder().build())
            // JSON keys must be in the same lower camel case as the Kotlin property names. For
            // example, a property quotaMax reads the key "quotaMax", so a snake_case key
            // "quota_max" would not bind.
            setPropertyNamingStrategy(PropertyNamingStrategies.LOWER_CAMEL_CASE)
            // Keys the model classes do not declare are skipped instead of failing the whole
            // response. A server that adds fields therefore does not break existing calls.
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }

    /**
     * This is one cache per library component, stored through the Context. Every OkHttpClient that
     * providesHttpClient builds wraps this same cache, even though the client itself is rebuilt
     * per consumer.
     */
    @LibraryScoped
    @Provides
    fun providesRestCache(context: Context): RestCache =
        RestCacheImpl(PersistentCacheStorage(context))

    /**
     * The cache interceptor runs before logging; traffic is logged only in debug builds.
     */
    @Provides
    fun providesHttpClient(buildConfigProvider: BuildConfigProvider, restCache: RestCache): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(RestCacheInterceptor(restCache))
            .addInterceptor(HttpLoggingInterceptor().apply {
                // The level is read once, while the client is built. BODY logs headers and full
                // request and response bodies; NONE logs nothing.
                level = if (buildConfigProvider.debug) HttpLoggingInterceptor.Level.BODY
                else HttpLoggingInterceptor.Level.NONE
            })
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()

    /**
     * The handler is scoped, so every consumer in the component shares one Context-backed
     * overquota store.
     */
    @LibraryScoped
    @Provides
    fun providesDatastoreRepository(context: Context): OverquotaHandler =
        DatastoreOverquotaRepository(context)

    /**
     * Each call makes its own Retrofit instance around the given client and mapper. Jackson
     * converts request and response bodies. NetworkResponseAdapterFactory is added as call
     * adapter, which matches BaseRepository working on NetworkResponse values. Retrofit rejects a
     * baseUrl without a trailing "/", so a bad endpoint fails when the service is first provided.
     */
    private fun <T> buildService(
        baseUrl: String,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient,
        service: Class<T>
    ): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
            .create(service)

    /**
     * Login is not built through buildService. The factory holds the mapper and client so a
     * service can be made for whichever endpoint the login repository is currently using.
     */
    @LibraryScoped
    @Provides
    fun providesLoginServiceFactory(objectMapper: ObjectMapper, okHttpClient: OkHttpClient): LoginServiceFactory =
        DefaultLoginServiceFactory(objectMapper, okHttpClient)

    /**
     * Starts on the Libero login endpoint; the repository switches endpoint when the account
     * changes.
     */
    @LibraryScoped
    @Provides
    fun providesLoginServiceRepository(
        apiEndpointConfiguration: ApiEndpointConfiguration,
        premiumApiServiceFactory: LoginServiceFactory,
        loginCheckDigestGenerator: LoginCheckDigestGenerator,
        cookieManager: CookieManager
    ): LoginServiceRepository =
        LoginServiceRepositoryImpl(
            apiEndpointConfiguration.liberoLoginServiceEndpoint,
            premiumApiServiceFactory,
            loginCheckDigestGenerator,
            cookieManager
        )

    /**
     * This follows the same approach as the login factory. The verify-token repository gets a
     * factory rather than a single service, since its endpoint is switched per account.
     */
    @LibraryScoped
    @Provides
    fun providesVerifyTokenServiceFactory(objectMapper: ObjectMapper, okHttpClient: OkHttpClient): VerifyTokenServiceFactory =
        DefaultVerifyTokenServiceFactory(objectMapper, okHttpClient)

    /**
     * Starts on the Libero verify-token endpoint; the library switches it when the account
     * changes.
     */
    @LibraryScoped
    @Provides
    fun providesVerifyTokenServiceRepository(
        apiEndpointConfiguration: ApiEndpointConfiguration,
        accountInfoHolder: AccountInfoHolder,
        verifyTokenServiceFactory: VerifyTokenServiceFactory,
        cookieManager: CookieManager
    ): VerifyTokenServiceRepository =
        VerifyTokenServiceRepositoryImpl(
            apiEndpointConfiguration.liberoVerifyTokenServiceEndpoint,
            accountInfoHolder,
            verifyTokenServiceFactory,
            cookieManager
        )

    /**
     * The Retrofit service is created once per component from locationServiceEndpoint's baseUrl.
     * Later injections reuse that instance.
     */
    @LibraryScoped
    @Provides
    fun providesLocationService(
        apiEndpointConfiguration: ApiEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): LocationService =
        buildService(apiEndpointConfiguration.locationServiceEndpoint.baseUrl, objectMapper, okHttpClient, LocationService::class.java)

    /**
     * Unlike most repositories here, this one receives only its service and no endpoint object.
     */
    @LibraryScoped
    @Provides
    fun providesLocationRepository(locationService: LocationService): LocationRepository =
        LocationRepositoryImpl(locationService)

    /**
     * Under the scope, the showcase service's base URL is fixed at first injection. The repository
     * below gets the same mainShowcaseServiceEndpoint, so both use one configuration.
     */
    @LibraryScoped
    @Provides
    fun providesMainShowcaseService(
        apiEndpointConfiguration: ApiEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): MainShowcaseService =
        buildService(apiEndpointConfiguration.mainShowcaseServiceEndpoint.baseUrl, objectMapper, okHttpClient, MainShowcaseService::class.java)

    /**
     * The endpoint is passed alongside the service so the repository can read values from the
     * endpoint object itself.
     */
    @LibraryScoped
    @Provides
    fun providesMainShowcaseRepository(
        mainShowcaseService: MainShowcaseService,
        apiEndpointConfiguration: ApiEndpointConfiguration
    ): MainShowcaseRepository =
        MainShowcaseRepositoryImpl(mainShowcaseService, apiEndpointConfiguration.mainShowcaseServiceEndpoint)

    /**
     * The product config service is built on showcaseProductConfigServiceEndpoint's baseUrl.
     */
    @LibraryScoped
    @Provides
    fun providesShowcaseProductConfigService(
        apiEndpointConfiguration: ApiEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): ShowcaseProductConfigService =
        buildService(apiEndpointConfiguration.showcaseProductConfigServiceEndpoint.baseUrl, objectMapper, okHttpClient, ShowcaseProductConfigService::class.java)

    /**
     * The repository receives the same endpoint the service above was built on.
     */
    @LibraryScoped
    @Provides
    fun providesShowcaseProductConfigRepository(
        showcaseProductConfigService: ShowcaseProductConfigService,
        apiEndpointConfiguration: ApiEndpointConfiguration
    ): ShowcaseProductConfigRepository =
        ShowcaseProductConfigRepositoryImpl(showcaseProductConfigService, apiEndpointConfiguration.showcaseProductConfigServiceEndpoint)

    /**
     * The settings service gets its own endpoint and base URL, separate from product config.
     */
    @LibraryScoped
    @Provides
    fun providesShowcaseSettingsService(
        apiEndpointConfiguration: ApiEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): ShowcaseSettingsService =
        buildService(apiEndpointConfiguration.showcaseSettingsServiceEndpoint.baseUrl, objectMapper, okHttpClient, ShowcaseSettingsService::class.java)

    /**
     * Dagger matches arguments by type. The argument arriving here is therefore the
     * ShowcaseSettingsService from the provider above, whatever the parameter is called.
     */
    @LibraryScoped
    @Provides
    fun providesShowcaseSettingsRepository(
        showcaseProductConfigService: ShowcaseSettingsService,
        apiEndpointConfiguration: ApiEndpointConfiguration
    ): ShowcaseSettingsRepository =
        ShowcaseSettingsRepositoryImpl(showcaseProductConfigService, apiEndpointConfiguration.showcaseSettingsServiceEndpoint)

    /**
     * The service is built on showcaseImageServiceEndpoint. The image download URL is passed
     * separately to the repository below.
     */
    @LibraryScoped
    @Provides
    fun providesConfigImageService(
        apiEndpointConfiguration: ApiEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): ConfigImageService =
        buildService(apiEndpointConfiguration.showcaseImageServiceEndpoint.baseUrl, objectMapper, okHttpClient, ConfigImageService::class.java)

    /**
     * The image bytes are fetched with the same client, from showcaseImageDownloadUrl.
     */
    @LibraryScoped
    @Provides
    fun providesShowcaseImageRepository(
        configImageService: ConfigImageService,
        apiEndpointConfiguration: ApiEndpointConfiguration,
        okHttpClient: OkHttpClient
    ): ShowcaseImageRepository =
        ShowcaseImageRepositoryImpl(
            configImageService,
            apiEndpointConfiguration.showcaseImageServiceEndpoint,
            apiEndpointConfiguration.showcaseImageDownloadUrl,
            okHttpClient
        )

    /**
     * The PEC config service is built on pecConfigServiceEndpoint's baseUrl.
     */
    @LibraryScoped
    @Provides
    fun providesPecConfigService(
        apiEndpointConfiguration: ApiEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): PecConfigService =
        buildService(apiEndpointConfiguration.pecConfigServiceEndpoint.baseUrl, objectMapper, okHttpClient, PecConfigService::class.java)

    /**
     * The repository pairs the PEC service with the same endpoint object.
     */
    @LibraryScoped
    @Provides
    fun providesPecConfigRepository(
        pecConfigService: PecConfigService,
        apiEndpointConfiguration: ApiEndpointConfiguration
    ): PecConfigRepository =
        PecConfigRepositoryImpl(pecConfigService, apiEndpointConfiguration.pecConfigServiceEndpoint)

    /**
     * The AlraDex config service is built on alraDexConfigServiceEndpoint's baseUrl.
     */
    @LibraryScoped
    @Provides
    fun providesAlraDexConfigService(
        apiEndpointConfiguration: ApiEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): AlraDexConfigService =
        buildService(apiEndpointConfiguration.alraDexConfigServiceEndpoint.baseUrl, objectMapper, okHttpClient, AlraDexConfigService::class.java)

    /**
     * The repository receives the service and the same endpoint it was built from.
     */
    @LibraryScoped
    @Provides
    fun providesAlraDexConfigRepository(
        alraDexConfigService: AlraDexConfigService,
        endpointConfiguration: ApiEndpointConfiguration
    ): AlraDexConfigRepository =
        AlraDexConfigRepositoryImpl(alraDexConfigService, endpointConfiguration.alraDexConfigServiceEndpoint)

    /**
     * The overquota settings service is built on overquotaSettingsServiceEndpoint's baseUrl. It is
     * distinct from the Datastore handler provided above.
     */
    @LibraryScoped
    @Provides
    fun providesOverquotaSettingsService(
        apiEndpointConfiguration: ApiEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): OverquotaSettingsService =
        buildService(apiEndpointConfiguration.overquotaSettingsServiceEndpoint.baseUrl, objectMapper, okHttpClient, OverquotaSettingsService::class.java)

    /**
     * The repository pairs the overquota service with its endpoint object.
     */
    @LibraryScoped
    @Provides
    fun providesOverquotaSettingsRepository(
        overquotaSettingsService: OverquotaSettingsService,
        endpointConfiguration: ApiEndpointConfiguration
    ): OverquotaSettingsRepository =
        OverquotaSettingsRepositoryImpl(overquotaSettingsService, endpointConfiguration.overquotaSettingsServiceEndpoint)

    /**
     * The RalbeTro service is built on ralbeTroServiceEndpoint's baseUrl.
     */
    @LibraryScoped
    @Provides
    fun providesRalbeTroService(
        apiEndpointConfiguration: ApiEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): RalbeTroService =
        buildService(apiEndpointConfiguration.ralbeTroServiceEndpoint.baseUrl, objectMapper, okHttpClient, RalbeTroService::class.java)

    /**
     * The repository receives the RalbeTro service and the same endpoint.
     */
    @LibraryScoped
    @Provides
    fun providesRalbeTroRepository(
        ralbeTroService: RalbeTroService,
        apiEndpointConfiguration: ApiEndpointConfiguration
    ): RalbeTroRepository =
        RalbeTroRepositoryImpl(ralbeTroService, apiEndpointConfiguration.ralbeTroServiceEndpoint)

    /**
     * The LiberoFun config service is built on liberoFunConfigServiceEndpoint's baseUrl.
     */
    @LibraryScoped
    @Provides
    fun providesLiberoFunConfigService(
        apiEndpointConfiguration: ApiEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): LiberoFunConfigService =
        buildService(apiEndpointConfiguration.liberoFunConfigServiceEndpoint.baseUrl, objectMapper, okHttpClient, LiberoFunConfigService::class.java)

    /**
     * The repository receives the LiberoFun service and its endpoint object.
     */
    @LibraryScoped
    @Provides
    fun providesLiberoFunConfigRepository(
        liberoFunConfigService: LiberoFunConfigService,
        endpointConfiguration: ApiEndpointConfiguration
    ): LiberoFunConfigRepository =
        LiberoFunConfigRepositoryImpl(liberoFunConfigService, endpointConfiguration.liberoFunConfigServiceEndpoint)

    /**
     * Every Lsb call carries the full endpoint URL as its path, so the base URL only has to be a
     * valid one.
     */
    @LibraryScoped
    @Provides
    fun providesLsbService(
        apiEndpointConfiguration: ApiEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): LsbService =
        buildService(apiEndpointConfiguration.lsbStaticResourcesServiceEndpoint.baseUrl, objectMapper, okHttpClient, LsbService::class.java)

    /**
     * The repository gets the lsbStaticResourcesServiceEndpoint object, so it can build the full
     * URLs that the Lsb calls carry.
     */
    @LibraryScoped
    @Provides
    fun providesLsbStaticResponseRepository(
        lsbService: LsbService,
        endpointConfiguration: ApiEndpointConfiguration
    ): LsbStaticResourcesRepository =
        LsbStaticResourcesRepositoryImpl(lsbService, endpointConfiguration.lsbStaticResourcesServiceEndpoint)

    /**
     * The base URL comes from LiberoClubConfig, not from ApiEndpointConfiguration. To move the
     * club API, change the LiberoClubConfig binding.
     */
    @LibraryScoped
    @Provides
    fun providesLiberoClubService(
        liberoClubConfig: LiberoClubConfig,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): LiberoClubService =
        buildService(liberoClubConfig.baseUrl, objectMapper, okHttpClient, LiberoClubService::class.java)

    /**
     * The v2 service has its own Retrofit instance on LiberoClubV2Config's base URL, so v1 and v2
     * paths never share a base.
     */
    @LibraryScoped
    @Provides
    fun providesLiberoClubV2Service(
        liberoClubV2Config: LiberoClubV2Config,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): LiberoClubV2Service =
        buildService(liberoClubV2Config.baseUrl, objectMapper, okHttpClient, LiberoClubV2Service::class.java)

    /**
     * This is a third club base URL, taken from ApiLiberoClubConfiguration's
     * liberoClubConfigEndpoint rather than from either club config.
     */
    @LibraryScoped
    @Provides
    fun providesLiberoClubConfigService(
        liberoClubConfiguration: ApiLiberoClubConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): LiberoClubConfigService =
        buildService(liberoClubConfiguration.liberoClubConfigEndpoint.baseUrl, objectMapper, okHttpClient, LiberoClubConfigService::class.java)

    /**
     * Premium calls also go through a factory, so the premium repository can build a service for
     * the endpoint of the current account.
     */
    @LibraryScoped
    @Provides
    fun providesPremiumApiServiceFactory(objectMapper: ObjectMapper, okHttpClient: OkHttpClient): ApiPremiumServiceFactory =
        DefaultApiPremiumServiceFactory(objectMapper, okHttpClient)

    /**
     * Starts on the Libero premium endpoint; the library switches it when the account changes.
     */
    @LibraryScoped
    @Provides
    fun providesPremiumApiRepository(
        apiEndpointConfiguration: ApiEndpointConfiguration,
        paytipperConfig: PaytipperConfig,
        premiumApiServiceFactory: ApiPremiumServiceFactory,
        objectMapper: ObjectMapper,
        loginServiceRepository: LoginServiceRepository,
        cookieManager: CookieManager,
        accountInfoHolder: AccountInfoHolder
    ): ApiPremiumRepository =
        ApiPremiumRepositoryImpl(
            apiEndpointConfiguration.liberoApiPremiumEndpoint,
            paytipperConfig,
            premiumApiServiceFactory,
            objectMapper,
            loginServiceRepository,
            cookieManager,
            accountInfoHolder
        )

    /**
     * The arguments are positional. LiberoClubConfigService is passed before LiberoClubConfig,
     * which differs from the parameter order here, so any change must follow
     * LiberoClubRepositoryImpl's constructor order. The repository also needs
     * VerifyTokenServiceRepository, so the verify-token graph must resolve in the same component.
     */
    @LibraryScoped
    @Provides
    fun providesLiberoClubRepository(
        liberoService: LiberoClubService,
        liberoClubConfig: LiberoClubConfig,
        liberoClubConfigService: LiberoClubConfigService,
        apiLiberoClubConfiguration: ApiLiberoClubConfiguration,
        verifyTokenServiceReposity: VerifyTokenServiceRepository,
        liberoClubV2Service: LiberoClubV2Service,
        liberoClubV2Config: LiberoClubV2Config,
        cookieManager: CookieManager
    ): LiberoClubRepository =
        LiberoClubRepositoryImpl(
            liberoService,
            liberoClubConfigService,
            liberoClubConfig,
            apiLiberoClubConfiguration.liberoClubConfigEndpoint,
            verifyTokenServiceReposity,
            liberoClubV2Service,
            liberoClubV2Config,
            cookieManager
        )
}
