/*
 * Builds the library's object graph by hand. Apart from the two methods that return the
 * application, each provider creates a new instance from the arguments it receives, so the caller
 * decides which instances are shared. Data flows from the RestCache into the OkHttpClient, and
 * from that client and the ObjectMapper into the Retrofit services. The two login services and the
 * digest generator then feed LoginRepositoryImpl. One SelmeMexManager is meant to back both the
 * address and the reset use cases.
 */
package it.telberio.maor.di

import android.app.Application
import android.content.Context
import adv.AdvUtils
import adv.AdvUtilsImpl
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import datastore.DatastoreRepository
import datastore.DatastoreRepositoryImpl
import kotlinx.coroutines.Dispatchers
import it.telberio.maor.rest.cache.PersistentCacheStorage
import it.telberio.maor.rest.cache.RestCache
import it.telberio.maor.rest.cache.RestCacheImpl
import it.telberio.maor.rest.cache.RestCacheInterceptor
import it.telberio.maor.rest.config.ConfigRepository
import it.telberio.maor.rest.config.ConfigRepositoryImpl
import it.telberio.maor.rest.config.ConfigService
import it.telberio.maor.rest.login.LoginCheckDigestGenerator
import it.telberio.maor.rest.login.LoginRepository
import it.telberio.maor.rest.login.LoginRepositoryImpl
import it.telberio.maor.rest.login.LoginService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import org.slf4j.LoggerFactory
import selmemex.SelmeMexManager
import selmemex.SelmeMexManagerImpl
import kotlinx.coroutines.SupervisorJob
import adv.model.ConnectionSpeedProvider
import adv.model.NetworkSpeedChecker
import adv.model.ServiceEndpoints
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import quavavik.GetAdvCookieUseCase
import quavavik.SelmeMexAddressUseCase
import quavavik.SelmeMexAddressUseCaseImpl
import quavavik.SelmeMexResetUseCaseImpl
import quavavik.SelmeMexResetter
import quavavik.SelmeMexUserRepository

class LibraryModule(private val application: Application) {

    fun providesApplication(): Application {
        return application
    }

    /**
     * The repository gets the same OkHttpClient and the shared base URL as well as the Retrofit
     * service, so its own calls also go through the cache interceptor.
     */
    fun providesConfigRepository(configService: ConfigService, okHttpClient: OkHttpClient): ConfigRepository {
        return ConfigRepositoryImpl(
            configService,
            okHttpClient,
            ServiceEndpoints.baseUrl
        )
    }

    /**
     * Retrofit requires the base URL to end with "/" and throws IllegalArgumentException
     * otherwise, so the endpoint value must keep that form. The converter uses the given
     * ObjectMapper, so the Jackson settings from providesObjectMapper apply only when that mapper
     * is passed in.
     */
    fun providesConfigService(objectMapper: ObjectMapper, okHttpClient: OkHttpClient): ConfigService {
        val builder = Retrofit.Builder()
        builder.baseUrl(ServiceEndpoints.configEndpoint.baseUrl)
        builder.client(okHttpClient)
        builder.addConverterFactory(JacksonConverterFactory.create(objectMapper))
        return builder.build().create(ConfigService::class.java)
    }

    /**
     * Context here is the Application itself, so holders of it keep no Activity alive.
     */
    fun providesContext(): Context = application

    /**
     * SupervisorJob keeps a failing child from cancelling its siblings or the scope, and the
     * handler logs any uncaught exception from launched coroutines instead of letting it crash the
     * process. Work starts on the IO dispatcher.
     */
    fun providesCoroutinesScope(): CoroutineScope {
        val logger = LoggerFactory.getLogger("CoroutineExceptionHandler")
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            logger.error("CoroutineExceptionHandler got $exception", exception)
        }
        return CoroutineScope(Dispatchers.IO + SupervisorJob() + coroutineExceptionHandler)
    }

    /**
     * Each call creates a new DatastoreRepositoryImpl over the given context.
     */
    fun providesDatastoreRepository(context: Context): DatastoreRepository {
        return DatastoreRepositoryImpl(context)
    }

    /**
     * The adv cookie use case is backed by the SelmeMex user repository over login data.
     */
    fun providesGetAdvCookieUseCase(loginRepository: LoginRepository): GetAdvCookieUseCase {
        // The returned object is the repository class itself, exposed through the use case
        // interface.
        return SelmeMexUserRepository(loginRepository)
    }

    /**
     * Application interceptors run in the order they are added, so the cache interceptor sees each
     * request before the logging one. With level NONE, the logging interceptor prints nothing.
     */
    fun providesHttpClient(restCache: RestCache): OkHttpClient {
        return OkHttpClient.Builder().apply {
            addInterceptor(RestCacheInterceptor(restCache))

            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.NONE
            addInterceptor(logging)
        }.build()
    }

    /**
     * Same construction as the config service, bound to the Libero login endpoint.
     */
    fun providesLiberoLoginService(objectMapper: ObjectMapper, okHttpClient: OkHttpClient): LoginService {
        val builder = Retrofit.Builder()
        builder.baseUrl(ServiceEndpoints.liberoLoginEndpoint.baseUrl)
        builder.client(okHttpClient)
        builder.addConverterFactory(JacksonConverterFactory.create(objectMapper))
        return builder.build().create(LoginService::class.java)
    }

    /**
     * The same SelmeMexManager must be passed here and to providesSelmeMexResetUseCase for the
     * address and reset use cases to share state.
     */
    fun providesSelmeMexAddressUseCase(datastoreRepository: DatastoreRepository, backgroundCoroutineScope: CoroutineScope, selmeMexAddressWrapper: SelmeMexManager): SelmeMexAddressUseCase {
        return SelmeMexAddressUseCaseImpl(datastoreRepository, backgroundCoroutineScope, selmeMexAddressWrapper)
    }

    /**
     * The manager receives the background scope, so its asynchronous work outlives any single
     * caller.
     */
    fun providesSelmeMexAddressWrapper(datastoreRepository: DatastoreRepository, backgroundCoroutineScope: CoroutineScope): SelmeMexManager {
        return SelmeMexManagerImpl(datastoreRepository, backgroundCoroutineScope)
    }

    fun providesSelmeMexResetUseCase(selmeMexAddressWrapper: SelmeMexManager): SelmeMexResetter {
        return SelmeMexResetUseCaseImpl(selmeMexAddressWrapper)
    }

    /**
     * The digest generator is keyed with ServiceEndpoints.cipherKey.
     */
    fun providesLoginCheckDigestGenerator(): LoginCheckDigestGenerator {
        return LoginCheckDigestGenerator(ServiceEndpoints.cipherKey)
    }

    /**
     * Both login services have the type LoginService and differ only by position, so swapping the
     * arguments would swap the endpoints without a compile error.
     */
    fun providesLoginServiceRepository(
        loginCheckDigestGenerator: LoginCheckDigestGenerator,
        liberoLoginService: LoginService,
        virgilioLoginService: LoginService
    ): LoginRepository {
        return LoginRepositoryImpl(loginCheckDigestGenerator, liberoLoginService, virgilioLoginService)
    }

    fun providesNetworkChecker(context: Context): ConnectionSpeedProvider {
        return NetworkSpeedChecker(context)
    }

    /**
     * KotlinModule lets Jackson build Kotlin classes through their constructors. Lower camel case
     * maps JSON names to properties as written, and unknown JSON fields are ignored instead of
     * failing deserialization.
     */
    fun providesObjectMapper(): ObjectMapper {
        return ObjectMapper().apply {
            registerModule(KotlinModule.Builder().build())
            setPropertyNamingStrategy(PropertyNamingStrategies.LOWER_CAMEL_CASE)
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }
    }

    /**
     * RestCacheImpl purges expired entries in its constructor, so this call reads every cache file
     * on the calling thread.
     */
    fun providesRestCache(context: Context): RestCache {
        val cacheStorage = PersistentCacheStorage(context)
        return RestCacheImpl(cacheStorage)
    }

    fun providesVirgilioLoginService(objectMapper: ObjectMapper, okHttpClient: OkHttpClient): LoginService {
        val builder = Retrofit.Builder()
        builder.baseUrl(ServiceEndpoints.virgilioLoginEndpoint.baseUrl)
        builder.client(okHttpClient)
        builder.addConverterFactory(JacksonConverterFactory.create(objectMapper))
        return builder.build().create(LoginService::class.java)
    }

    // Named as the internal member is seen from the Java factory.
    @JvmName("providesAdvUtils\$library_prodRelease")
    internal fun providesAdvUtils(): AdvUtils {
        // Each call creates a fresh AdvUtilsImpl.
        return AdvUtilsImpl()
    }
}
