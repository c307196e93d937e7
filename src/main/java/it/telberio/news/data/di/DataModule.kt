/*
 * Builds the networking and data-access objects: a Jackson ObjectMapper, an OkHttp client that
 * routes requests through a persistent string cache, and, for each remote endpoint, a Retrofit
 * service paired with a repository. Endpoints come from ApiNewsEndpointConfiguration: a service
 * provider reads one endpoint's baseUrl, and the matching repository provider takes that same
 * endpoint object plus the built service. Every method constructs a new object per call, so
 * sharing one mapper, client or service is up to the caller. Calls follow the parameter chain: the
 * cache before the client, the mapper and client before the services, and the services before the
 * repositories.
 */
package it.telberio.news.data.di

import android.content.Context
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import app.cache.CachingInterceptor
import app.cache.ExpiringStringCache
import app.cache.PersistentCacheStorage
import app.cache.StringCache
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import app.repository.AlmanaccoConverterApi
import app.repository.ConfigNewsApi
import app.repository.DetailNotizieApi
import app.repository.GeolocationApi
import app.repository.GpsPositionProvider
import app.repository.IpAddressApi
import app.repository.MeteoConverterApi
import app.repository.NewsAffiliationRepository
import app.repository.NewsAndAdvApi
import app.repository.NewsEventsApi
import app.repository.NotiziaLocalApi
import app.repository.OroscopoConverterApi
import app.repository.PlaceCapIstatApi
import app.repository.PlaceLocationStore
import app.repository.PostalCodeLookupApi
import it.telberio.news.data.ApiNewsEndpointConfiguration
import it.telberio.news.data.datastore.DatastoreRepositoryImpl
import it.telberio.news.data.location.AndroidGpsService
import it.telberio.news.data.location.GpsService
import it.telberio.news.data.location.LocationProvider
import it.telberio.news.data.location.LocationProviderProxy
import it.telberio.news.data.repository.ConfigNewsRepositoryImpl
import it.telberio.news.data.repository.ConverterMeteoRepositoryImpl
import it.telberio.news.data.repository.ConverterOroscopoRepositoryImpl
import it.telberio.news.data.repository.DetailNotizieRepositoryImpl
import it.telberio.news.data.repository.EventsRepositoryImpl
import it.telberio.news.data.repository.IpAddressRepositoryImpl
import it.telberio.news.data.repository.JsonGeolocationWebServiceRepositoryImpl
import it.telberio.news.data.repository.LatAndLonToPostalCodeRepositoryImpl
import it.telberio.news.data.repository.LocationRepositoryImpl
import it.telberio.news.data.repository.NewsAffiliationRepositoryImpl
import it.telberio.news.data.repository.NotiziaLocalRepositoryImpl
import it.telberio.news.data.repository.OggiSuRepositoryImpl
import it.telberio.news.data.repository.PlaceCapIstatRepositoryImpl
import it.telberio.news.data.repository.SapereAlmanaccoRepositoryImpl
import it.telberio.mail.services.data.rest.NetworkResponseAdapterFactory
import it.telberio.news.data.rest.configNews.ConfigNewsService
import it.telberio.news.data.rest.converterMeteo.ConverterMeteoService
import it.telberio.news.data.rest.converterOroscopo.ConverterOroscopoService
import it.telberio.news.data.rest.detailNotizie.DetailNotizieService
import it.telberio.news.data.rest.events.EventsService
import it.telberio.news.data.rest.ipaddress.IpAddressService
import it.telberio.news.data.rest.jsonGeolocationWebService.JsonGeolocationWebService
import it.telberio.news.data.rest.latitudeAndLongitude.LatAndLonToPostalCodeService
import it.telberio.news.data.rest.newsAffiliation.NewsAffiliationService
import it.telberio.news.data.rest.notiziaLocal.NotiziaLocalService
import it.telberio.news.data.rest.oggiSu.OggiSuService
import it.telberio.news.data.rest.placeCapIstat.PlaceCapIstatService
import it.telberio.news.data.rest.sapereAlmanacco.SapereAlmanaccoService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import com.fasterxml.jackson.module.kotlin.KotlinModule

/**
 * Keeps no fields, so each method's result depends only on its arguments and fixed constants;
 * nothing here caches or reuses what an earlier call built.
 */
class DataModule {

    /**
     * Every service's JacksonConverterFactory wraps the mapper passed in, so these settings govern
     * how request and response bodies are mapped.
     */
    fun providesObjectMapper(): ObjectMapper =
        ObjectMapper().apply {
            // The Kotlin module lets Jackson build Kotlin classes through their constructors,
            // honouring default parameter values and non-null types.
            registerModule(KotlinModule.Builder().build())
            // JSON keys must match property names in lower camel case; a key such as news_id would
            // not bind to a property named newsId.
            setPropertyNamingStrategy(PropertyNamingStrategies.LOWER_CAMEL_CASE)
            // Fields the classes do not declare are skipped instead of failing the whole parse, so
            // an extra server field leaves parsing intact.
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            // A lone value where a list is expected becomes a one-element list, e.g. "items": {..}
            // is read as [{..}].
            configure(
                DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY,
                true
            )

            // An unmatched enum string maps to the constant marked @JsonEnumDefaultValue; enums
            // that have no such constant still fail on unknown values.
            enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)
        }

    /**
     * Built for the okHttpClient parameter of the service providers; providesPlaceCapIstatService
     * takes no client, so its requests never reach this cache.
     */
    fun providesHttpClient(restCache: StringCache): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Application interceptors run in the order they are added, so the cache interceptor is
        // outermost and sees each request before the logging interceptor and the network do.
        builder.addInterceptor(CachingInterceptor(cache = restCache))
        // At level NONE nothing is logged; raising the level logs only the requests that the
        // caching interceptor passes down the chain.
        builder.addInterceptor(
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
        )

        // The three limits apply per phase, and read and write time each wait for data, so one
        // call can last well beyond 30 seconds; no overall call timeout is set.
        builder.connectTimeout(timeout = 30L, unit = TimeUnit.SECONDS)
        builder.readTimeout(timeout = 30L, unit = TimeUnit.SECONDS)
        builder.writeTimeout(timeout = 30L, unit = TimeUnit.SECONDS)

        return builder.build()
    }

    /**
     * The cache persists through PersistentCacheStorage built on the given Context, and its
     * StringCache type is what providesHttpClient takes as restCache.
     */
    fun providesRestCache(context: Context): StringCache =
        ExpiringStringCache(
            storage = PersistentCacheStorage(context = context)
        )

    /**
     * Each call creates a new instance, so two calls give different objects whose ids differ
     * unless they are made within the same millisecond.
     */
    fun providesTestSingleton(): TestSingleton {
        return TestSingleton()
    }

    // Uses its own plain client instead of the shared cached one
    fun providesPlaceCapIstatService(
        newsEndpointConfiguration: ApiNewsEndpointConfiguration,
        objectMapper: ObjectMapper
    ): PlaceCapIstatService =
        Retrofit
            .Builder()
            .baseUrl(newsEndpointConfiguration.placeCapIstatEndPoint.baseUrl)
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
            .create(PlaceCapIstatService::class.java)

    /**
     * The service's client is a bare OkHttpClient, so these requests skip CachingInterceptor and
     * run with OkHttp's default 10-second timeouts instead of the 30-second ones above.
     */
    fun providesPlaceCapIstatRepository(
        service: PlaceCapIstatService,
        apiNewsEndpointConfiguration: ApiNewsEndpointConfiguration
    ): PlaceCapIstatApi =
        PlaceCapIstatRepositoryImpl(
            service = service,
            endPoint = apiNewsEndpointConfiguration.placeCapIstatEndPoint
        )

    /**
     * A new DatastoreRepositoryImpl is made on each call with the given Context and returned under
     * the PlaceLocationStore type.
     */
    fun providesDatastoreRepository(context: Context): PlaceLocationStore =
        DatastoreRepositoryImpl(context)

    /**
     * Returns AndroidGpsService under the GpsService type that providesLocationRepository takes.
     */
    fun providesGpsService(context: Context): GpsService =
        AndroidGpsService(context)

    /**
     * The base URL comes from the constant IpAddressService.ENDPOINT rather than from
     * ApiNewsEndpointConfiguration, so changing the configuration does not move this service.
     */
    fun providesIpAddressService(objectMapper: ObjectMapper, okHttpClient: OkHttpClient):
            IpAddressService =
        Retrofit
            .Builder()
            .baseUrl(IpAddressService.ENDPOINT)
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
            .create(IpAddressService::class.java)

    /**
     * Uses the same interface as the provider above but on IP6_ENDPONT; both results have type
     * IpAddressService, so only the providing method tells them apart.
     */
    fun providesIp6AddressService(objectMapper: ObjectMapper, okHttpClient: OkHttpClient):
            IpAddressService =
        Retrofit
            .Builder()
            .baseUrl(IpAddressService.IP6_ENDPONT)
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
            .create(IpAddressService::class.java)

    /**
     * The proxy is handed in as fusedLocationClient, and the result feeds
     * providesLocationRepository.
     */
    fun providesLocationProvider(proxy: LocationProviderProxy) =
        LocationProvider(fusedLocationClient = proxy)

    /**
     * Both parameters share one type, so the compiler cannot catch them being passed in swapped
     * order; serviceIp4 must be the ENDPOINT service and serviceIp6 the IP6_ENDPONT one.
     */
    fun providesIpAddressRepository(
        serviceIp4: IpAddressService,
        serviceIp6: IpAddressService
    ): IpAddressApi =
        IpAddressRepositoryImpl(
            serviceIp4 = serviceIp4,
            serviceIp6 = serviceIp6
        )

    /**
     * The base URL comes from jsonGeolocationWebServiceEndPoint. Retrofit's create returns a
     * proxy, so an error in an interface method's annotations shows up only when that method is
     * first called, not here.
     */
    fun providesJsonGeolicationWebService(
        newsEndpointConfiguration: ApiNewsEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): JsonGeolocationWebService =
        Retrofit
            .Builder()
            .baseUrl(newsEndpointConfiguration.jsonGeolocationWebServiceEndPoint.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
            .create(JsonGeolocationWebService::class.java)

    /**
     * The GeolocationApi result is the fourth input of providesLocationRepository.
     */
    fun providesJsonGeolocationWebServiceRepository(
        service: JsonGeolocationWebService,
        apiNewsEndpointConfiguration: ApiNewsEndpointConfiguration
    ): GeolocationApi =
        JsonGeolocationWebServiceRepositoryImpl(
            service = service,
            endPoint = apiNewsEndpointConfiguration.jsonGeolocationWebServiceEndPoint
        )

    /**
     * Needs the results of providesGpsService, providesLocationProvider,
     * providesIpAddressRepository and providesJsonGeolocationWebServiceRepository, so all four
     * must be built before it; the geolocation repository is passed under the name
     * jsonGeolocationWebServiceRepository.
     */
    fun providesLocationRepository(
        gpsService: GpsService,
        locationProvider: LocationProvider,
        ipAddressRepository: IpAddressApi,
        geolocationWebServiceRepository: GeolocationApi
    ): GpsPositionProvider =
        LocationRepositoryImpl(
            gpsService = gpsService,
            locationProvider = locationProvider,
            ipAddressRepository = ipAddressRepository,
            jsonGeolocationWebServiceRepository = geolocationWebServiceRepository
        )

    /**
     * The base URL is taken from latAndLonToPostalCodeEndPoint; baseUrl throws
     * IllegalArgumentException at build time if the string is not a valid HTTP or HTTPS URL.
     */
    fun providesLatAndLonToPostalCodeService(
        newsEndpointConfiguration: ApiNewsEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): LatAndLonToPostalCodeService =
        Retrofit
            .Builder()
            .baseUrl(newsEndpointConfiguration.latAndLonToPostalCodeEndPoint.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
            .create(LatAndLonToPostalCodeService::class.java)

    /**
     * Returned as PostalCodeLookupApi; the repository gets the same latAndLonToPostalCodeEndPoint
     * object as the service, which keeps both on one endpoint.
     */
    fun providesLatAndLonToPostalCodeRepository(
        service: LatAndLonToPostalCodeService,
        apiNewsEndpointConfiguration: ApiNewsEndpointConfiguration
    ): PostalCodeLookupApi =
        LatAndLonToPostalCodeRepositoryImpl(
            service = service,
            endPoint = apiNewsEndpointConfiguration.latAndLonToPostalCodeEndPoint
        )

    /**
     * The endpoint property here is newsAffiliationServiceEndPoint, and the repository provider
     * below must read that same property.
     */
    fun providesNewsAffiliationService(
        newsEndpointConfiguration: ApiNewsEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): NewsAffiliationService =
        Retrofit
            .Builder()
            .baseUrl(newsEndpointConfiguration.newsAffiliationServiceEndPoint.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
            .create(NewsAffiliationService::class.java)

    /**
     * Returns the implementation under the NewsAffiliationRepository interface rather than under
     * an Api-named type.
     */
    fun providesNewsAffiliationRepository(
        service: NewsAffiliationService,
        apiNewsEndpointConfiguration: ApiNewsEndpointConfiguration
    ): NewsAffiliationRepository =
        NewsAffiliationRepositoryImpl(
            service = service,
            endPoint = apiNewsEndpointConfiguration.newsAffiliationServiceEndPoint
        )

    /**
     * NetworkResponseAdapterFactory is the only call adapter added, so it decides which return
     * types beyond Retrofit's built-in ones the OggiSuService methods may declare.
     */
    fun providesOggiSuService(
        newsEndpointConfiguration: ApiNewsEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): OggiSuService =
        Retrofit
            .Builder()
            .baseUrl(newsEndpointConfiguration.oggiSuEndPoint.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
            .create(OggiSuService::class.java)

    /**
     * The repository is exposed as NewsAndAdvApi and gets the same oggiSuEndPoint that the
     * service's base URL came from.
     */
    fun providesOggiSuRepository(
        service: OggiSuService,
        apiNewsEndpointConfiguration: ApiNewsEndpointConfiguration
    ): NewsAndAdvApi =
        OggiSuRepositoryImpl(
            service = service,
            endPoint = apiNewsEndpointConfiguration.oggiSuEndPoint
        )

    /**
     * Built on converterMeteoEndPoint; each call makes a fresh Retrofit instance around the given
     * mapper and client.
     */
    fun providesConverterMeteoService(
        newsEndpointConfiguration: ApiNewsEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): ConverterMeteoService =
        Retrofit
            .Builder()
            .baseUrl(newsEndpointConfiguration.converterMeteoEndPoint.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
            .create(ConverterMeteoService::class.java)

    /**
     * Exposed as MeteoConverterApi, with the repository sharing converterMeteoEndPoint with the
     * service.
     */
    fun providesConverterMeteoRepository(
        service: ConverterMeteoService,
        apiNewsEndpointConfiguration: ApiNewsEndpointConfiguration
    ): MeteoConverterApi =
        ConverterMeteoRepositoryImpl(
            service = service,
            endPoint = apiNewsEndpointConfiguration.converterMeteoEndPoint
        )

    /**
     * Retrofit rejects a base URL whose path does not end in "/", so the endpoint's baseUrl must
     * keep its trailing slash.
     */
    fun providesSapereAlmanaccoService(
        newsEndpointConfiguration: ApiNewsEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): SapereAlmanaccoService =
        Retrofit
            .Builder()
            .baseUrl(newsEndpointConfiguration.sapereAlmanaccoEndPoint.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
            .create(SapereAlmanaccoService::class.java)

    /**
     * Exposed as AlmanaccoConverterApi and tied to the same sapereAlmanaccoEndPoint whose baseUrl
     * the service was built on.
     */
    fun providesSapereAlmanaccoRepository(
        service: SapereAlmanaccoService,
        apiNewsEndpointConfiguration: ApiNewsEndpointConfiguration
    ): AlmanaccoConverterApi =
        SapereAlmanaccoRepositoryImpl(
            service = service,
            endPoint = apiNewsEndpointConfiguration.sapereAlmanaccoEndPoint
        )

    /**
     * Built on converterOroscopoEndPoint in the same way as the other configuration-driven
     * services here.
     */
    fun providesConverterOroscopoService(
        newsEndpointConfiguration: ApiNewsEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): ConverterOroscopoService =
        Retrofit
            .Builder()
            .baseUrl(newsEndpointConfiguration.converterOroscopoEndPoint.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
            .create(ConverterOroscopoService::class.java)

    /**
     * Exposed as OroscopoConverterApi; the repository and the service must both keep reading
     * converterOroscopoEndPoint.
     */
    fun providesConverterOroscopoRepository(
        service: ConverterOroscopoService,
        apiNewsEndpointConfiguration: ApiNewsEndpointConfiguration
    ): OroscopoConverterApi =
        ConverterOroscopoRepositoryImpl(
            service = service,
            endPoint = apiNewsEndpointConfiguration.converterOroscopoEndPoint
        )

    /**
     * Like the almanac service, the same trailing "/" rule applies to the endpoint's baseUrl.
     */
    fun providesEventsService(
        newsEndpointConfiguration: ApiNewsEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): EventsService =
        Retrofit
            .Builder()
            .baseUrl(newsEndpointConfiguration.eventsEndPoint.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
            .create(EventsService::class.java)

    /**
     * The repository receives the same eventsEndPoint object whose baseUrl the service was built
     * on. Changing one without the other splits them.
     */
    fun providesEventsRepository(
        service: EventsService,
        apiNewsEndpointConfiguration: ApiNewsEndpointConfiguration
    ): NewsEventsApi =
        EventsRepositoryImpl(service = service, endPoint = apiNewsEndpointConfiguration.eventsEndPoint)

    /**
     * Built on notiziaLocalEndPoint with the caller's client, so its responses pass through
     * whatever interceptors that client carries.
     */
    fun providesNotiziaLocalService(
        newsEndpointConfiguration: ApiNewsEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): NotiziaLocalService =
        Retrofit
            .Builder()
            .baseUrl(newsEndpointConfiguration.notiziaLocalEndPoint.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
            .create(NotiziaLocalService::class.java)

    /**
     * Exposed as NotiziaLocalApi, with the same notiziaLocalEndPoint object as the service.
     */
    fun providesNotiziaLocalRepository(
        service: NotiziaLocalService,
        apiNewsEndpointConfiguration: ApiNewsEndpointConfiguration
    ): NotiziaLocalApi =
        NotiziaLocalRepositoryImpl(
            service = service,
            endPoint = apiNewsEndpointConfiguration.notiziaLocalEndPoint
        )

    /**
     * Built on detailNotizieEndPoint; like every service provider here except the two IP ones, it
     * takes its base URL from ApiNewsEndpointConfiguration.
     */
    fun providesDetailNotizieService(
        newsEndpointConfiguration: ApiNewsEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): DetailNotizieService =
        Retrofit
            .Builder()
            .baseUrl(newsEndpointConfiguration.detailNotizieEndPoint.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
            .create(DetailNotizieService::class.java)

    /**
     * Exposed as DetailNotizieApi; the repository shares detailNotizieEndPoint with the service.
     */
    fun providesDetailNotizieRepository(
        service: DetailNotizieService,
        apiNewsEndpointConfiguration: ApiNewsEndpointConfiguration
    ): DetailNotizieApi =
        DetailNotizieRepositoryImpl(
            service = service,
            endPoint = apiNewsEndpointConfiguration.detailNotizieEndPoint
        )

    /**
     * The configuration property is newsConfigEndPoint, not a configNews-named one, and the
     * repository below reads the same property.
     */
    fun providesConfigNewsService(
        newsEndpointConfiguration: ApiNewsEndpointConfiguration,
        objectMapper: ObjectMapper,
        okHttpClient: OkHttpClient
    ): ConfigNewsService =
        Retrofit
            .Builder()
            .baseUrl(newsEndpointConfiguration.newsConfigEndPoint.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
            .create(ConfigNewsService::class.java)

    /**
     * Exposed as ConfigNewsApi; this is the last of the service-and-endpoint pairs built in this
     * class.
     */
    fun providesConfigNewsRepository(
        service: ConfigNewsService,
        apiNewsEndpointConfiguration: ApiNewsEndpointConfiguration
    ): ConfigNewsApi =
        ConfigNewsRepositoryImpl(
            service = service,
            endPoint = apiNewsEndpointConfiguration.newsConfigEndPoint
        )
}
