/*
 * Supplies the library's graph from four objects passed in at construction: the Application, the
 * SessionInfo, the Tracker and the Pusher. Most methods are @LibraryScoped, so each value is built
 * once per component and then shared. The host-supplied objects are returned as they are.
 * SessionInfo's build provider and cookie manager fall back to local defaults when null. Fixed
 * configuration objects and new config instances fill the remaining interfaces.
 */
package it.telberio.mail.services.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import it.telberio.mail.services.DefaultPaytipperConfig
import it.telberio.mail.services.EndPoint
import it.telberio.mail.services.LiberoClubConfigImpl
import it.telberio.mail.services.LiberoClubV2ConfigImpl
import it.telberio.mail.services.LiberoClubConfiguration
import app.club.SessionInfo
import it.telberio.mail.services.core.BuildConfigProvider
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.data.LoginCheckDigestGenerator
import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.mail.services.data.rest.ApiEndpointConfiguration
import it.telberio.mail.services.data.rest.ApiLiberoClubConfiguration
import it.telberio.mail.services.data.rest.club.LiberoClubConfig
import it.telberio.mail.services.data.rest.club.LiberoClubV2Config
import it.telberio.mail.services.domain.repository.PaytipperConfig
import it.telberio.mpa.pusher.Pusher
import it.telberio.mpa.tracker.Tracker

import app.validation.ValidationRules

import club.dorreria.RetryPolicy

@Module
class LibraryModule(
    private val application: Application,
    private val servicesLibraryConfiguration: SessionInfo,    
    private val tracker: Tracker,
    private val pusher: Pusher    
) {

    @LibraryScoped
    @Provides
    fun provideCommonValidationRules(): ValidationRules {
        // Uses the Application's base context rather than the Application that providesContext
        // binds.
        return ValidationRules(application.baseContext)
    }

    @LibraryScoped
    @Provides
    fun providePusher(): Pusher {
        return pusher
    }

    /**
     * This method has no scope, so Dagger calls it for every injection. Android caches
     * SharedPreferences by file name within a process, so every caller still shares one store.
     */
    @Provides
    fun provideSharedPreferences(): SharedPreferences{
        return application.getSharedPreferences("storeVisit", Context.MODE_PRIVATE)
    }

    @LibraryScoped
    @Provides
    fun provideTracker(): Tracker {
        return tracker
    }

    @LibraryScoped
    @Provides
    fun providesAccountInfoHolder(): AccountInfoHolder {
        return servicesLibraryConfiguration.accountInfoHolder
    }

    @LibraryScoped
    @Provides
    fun providesApiEndpointConfiguration(): ApiEndpointConfiguration {
        return EndPoint
    }

    @LibraryScoped
    @Provides
    fun providesApiLiberoClubConfiguration(): ApiLiberoClubConfiguration {
        return LiberoClubConfiguration
    }

    @LibraryScoped
    @Provides
    fun providesApplication(): Application {
        return application
    }

    @LibraryScoped
    @Provides
    fun providesBuildConfigProvider(): BuildConfigProvider {
        // When SessionInfo has no buildConfigProvider, this builds an anonymous provider that
        // reports debug as false and a fixed version label; the scope makes one object serve every
        // request.
        return servicesLibraryConfiguration.buildConfigProvider ?: object :
            BuildConfigProvider {
            override val debug: Boolean get() = false

            override val versionName: String get() = "Unknown - lib version 1.4.0-20220412134202"
        }
    }

    @LibraryScoped
    @Provides
    fun providesClubTYParams(): RetryPolicy {
        return RetryPolicy()
    }

    @LibraryScoped
    @Provides
    fun providesContext(): Context {
        return application
    }

    @LibraryScoped
    @Provides
    fun providesCookieManager(): CookieManager {
        // Uses the host's cookie manager when SessionInfo carries one. Otherwise a new
        // CookieManager is created once for this component.
        return servicesLibraryConfiguration.cookieManager ?: CookieManager()
    }

    @LibraryScoped
    @Provides
    fun providesLiberoClubConfig(): LiberoClubConfig {
        return LiberoClubConfigImpl()
    }

    @LibraryScoped
    @Provides
    fun providesLiberoClubV2Config(): LiberoClubV2Config {
        return LiberoClubV2ConfigImpl()
    }

    @LibraryScoped
    @Provides
    fun providesLoginCheckDigestGenerator(apiEndpointConfiguration: ApiEndpointConfiguration): LoginCheckDigestGenerator {
        return LoginCheckDigestGenerator(apiEndpointConfiguration.digestSharedKey)
    }

    @LibraryScoped
    @Provides
    fun providesPaytipperConfig(): PaytipperConfig {
        return DefaultPaytipperConfig
    }

    @LibraryScoped
    @Provides
    fun providesServicesLibraryConfiguration(): SessionInfo {
        return servicesLibraryConfiguration
    }
}
