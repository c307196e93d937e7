/*
 * Builds the library's object graph from one LibraryModule and injects it into a Maor activity.
 * The Builder requires the module, and initialize then creates every provider once. Each provider
 * wraps a module-backed factory, and all but the object mapper and HTTP client factories are also
 * wrapped in a DoubleCheck that keeps the first instance for the component's lifetime. Nothing is
 * built when the component is constructed. The first inject call builds the config, login, ad and
 * SelmeMex objects through the providers, and later calls on the same component get the same
 * memoized instances.
 */
package it.telberio.maor.di;

import android.app.Application;
import android.content.Context;

import adv.AdvUtils;

import adv.model.ConnectionSpeedProvider;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import datastore.DatastoreRepository;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import it.telberio.maor.Maor;
import it.telberio.maor.rest.cache.RestCache;
import it.telberio.maor.rest.config.ConfigRepository;
import it.telberio.maor.rest.config.ConfigService;
import it.telberio.maor.rest.login.LoginCheckDigestGenerator;
import it.telberio.maor.rest.login.LoginRepository;
import it.telberio.maor.rest.login.LoginService;

import java.util.Objects;

import selmemex.SelmeMexManager;

import quavavik.GetAdvCookieUseCase;
import quavavik.SelmeMexAddressUseCase;
import quavavik.SelmeMexResetter;

public final class DaggerLibraryComponent {

    private DaggerLibraryComponent() {
    }

    public static Builder builder() {
        return new Builder(0);
    }

    public static final class Builder {

        private LibraryModule libraryModule;

        /**
         * The int argument is ignored. This constructor only delegates to the private one, which
         * sets nothing, so libraryModule starts out null.
         */
        public Builder(int unused) {
            this();
        }

        private Builder() {
        }

        public Builder libraryModule(LibraryModule libraryModule) {
            // A null module throws NullPointerException here, at the setter, rather than later in
            // build().
            this.libraryModule = Objects.requireNonNull(libraryModule);
            return this;
        }

        public LibraryComponent build() {
            // Throws IllegalStateException if libraryModule(...) was never called, so no component
            // is built without a module.
            Preconditions.checkBuilderRequirement(this.libraryModule, LibraryModule.class);
            return new LibraryComponentImpl(this.libraryModule);
        }

    }

    public static final class LibraryComponentImpl implements LibraryComponent {

        public Provider<RestCache> restCacheProvider;

        public Provider<ConfigRepository> configRepositoryProvider;

        public Provider<LoginService> liberoLoginServiceProvider;

        public Provider<ConnectionSpeedProvider> networkCheckerProvider;

        public Provider<SelmeMexResetter> selmeMexResetUseCaseProvider;

        public Provider<Context> contextProvider;

        public Provider<ConfigService> configServiceProvider;

        public Provider<LoginService> virgilioLoginServiceProvider;

        public Provider<Application> applicationProvider;

        public Provider<LoginRepository> loginRepositoryProvider;

        public Provider<SelmeMexAddressUseCase> selmeMexAddressUseCaseProvider;

        /**
         * Unlike most fields, this is the bare factory and not a DoubleCheck, so each get() calls
         * the module's object mapper method again.
         */
        public LibraryModule_ProvidesObjectMapperFactory objectMapperFactory;

        public Provider<LoginCheckDigestGenerator> loginCheckDigestGeneratorProvider;

        public Provider<AdvUtils> advUtilsProvider;

        /**
         * This one is also unmemoized. Each get() asks the module for a client again and passes
         * the one memoized RestCache. As a result, the config service, the config repository and
         * both login services each make their own call.
         */
        public LibraryModule_ProvidesHttpClientFactory httpClientProvider;

        public Provider<DatastoreRepository> datastoreRepositoryProvider;

        public Provider<GetAdvCookieUseCase> getAdvCookieUseCaseProvider;

        public Provider<CoroutineScope> coroutineScopeProvider;

        public Provider<SelmeMexManager> selmeMexAddressWrapperProvider;

        public LibraryComponentImpl(LibraryModule librarymodule) {
            this.initialize(librarymodule);
        }

        /**
         * The order matters because each factory captures the provider fields it depends on when
         * it is created. Creating restCacheProvider before contextProvider, for example, would
         * hand it a null provider. The sequence follows the dependencies: context, then the rest
         * cache, then the HTTP client, then the config and login services that use the client.
         */
        private void initialize(final LibraryModule libraryModuleParam) {
            this.objectMapperFactory = LibraryModule_ProvidesObjectMapperFactory.create(libraryModuleParam);
            this.contextProvider = DoubleCheck.provider(LibraryModule_ProvidesContextFactory.create(libraryModuleParam));
            this.restCacheProvider = DoubleCheck.provider(LibraryModule_ProvidesRestCacheFactory.create(libraryModuleParam, this.contextProvider));
            this.httpClientProvider = LibraryModule_ProvidesHttpClientFactory.create(libraryModuleParam, this.restCacheProvider);
            this.configServiceProvider = DoubleCheck.provider(LibraryModule_ProvidesConfigServiceFactory.create(libraryModuleParam, this.objectMapperFactory, this.httpClientProvider));
            this.configRepositoryProvider = DoubleCheck.provider(LibraryModule_ProvidesConfigRepositoryFactory.create(libraryModuleParam, this.configServiceProvider, this.httpClientProvider));
            this.coroutineScopeProvider = DoubleCheck.provider(LibraryModule_ProvidesCoroutinesScopeFactory.create(libraryModuleParam));
            this.loginCheckDigestGeneratorProvider = DoubleCheck.provider(LibraryModule_ProvidesLoginCheckDigestGeneratorFactory.create(libraryModuleParam));
            this.liberoLoginServiceProvider = DoubleCheck.provider(LibraryModule_ProvidesLiberoLoginServiceFactory.create(libraryModuleParam, this.objectMapperFactory, this.httpClientProvider));
            this.virgilioLoginServiceProvider = DoubleCheck.provider(LibraryModule_ProvidesVirgilioLoginServiceFactory.create(libraryModuleParam, this.objectMapperFactory, this.httpClientProvider));
            // The repository combines the digest generator with both login services. Because each
            // of them is memoized, every later user of the repository works with the same three
            // objects.
            this.loginRepositoryProvider = DoubleCheck.provider(LibraryModule_ProvidesLoginServiceRepositoryFactory.create(libraryModuleParam, this.loginCheckDigestGeneratorProvider, this.liberoLoginServiceProvider, this.virgilioLoginServiceProvider));
            // Getting this use case first builds the login repository. That in turn builds the
            // digest generator, both login services and, through them, the object mapper and HTTP
            // client calls.
            this.getAdvCookieUseCaseProvider = DoubleCheck.provider(LibraryModule_ProvidesGetAdvCookieUseCaseFactory.create(libraryModuleParam, this.loginRepositoryProvider));
            this.advUtilsProvider = DoubleCheck.provider(LibraryModule_ProvidesAdvUtils$library_prodReleaseFactory.create(libraryModuleParam));
            this.networkCheckerProvider = DoubleCheck.provider(LibraryModule_ProvidesNetworkCheckerFactory.create(libraryModuleParam, this.contextProvider));
            this.applicationProvider = DoubleCheck.provider(LibraryModule_ProvidesApplicationFactory.create(libraryModuleParam));
            this.datastoreRepositoryProvider = DoubleCheck.provider(LibraryModule_ProvidesDatastoreRepositoryFactory.create(libraryModuleParam, this.contextProvider));
            // This memoized wrapper is passed to both the address use case and the resetter, so
            // both get the same SelmeMexManager instance.
            this.selmeMexAddressWrapperProvider = DoubleCheck.provider(LibraryModule_ProvidesSelmeMexAddressWrapperFactory.create(libraryModuleParam, this.datastoreRepositoryProvider, this.coroutineScopeProvider));
            this.selmeMexAddressUseCaseProvider = DoubleCheck.provider(LibraryModule_ProvidesSelmeMexAddressUseCaseFactory.create(libraryModuleParam, this.datastoreRepositoryProvider, this.coroutineScopeProvider, this.selmeMexAddressWrapperProvider));
            this.selmeMexResetUseCaseProvider = DoubleCheck.provider(LibraryModule_ProvidesSelmeMexResetUseCaseFactory.create(libraryModuleParam, this.selmeMexAddressWrapperProvider));

        }

        /**
         * Every assignment goes through a provider. With DoubleCheck, injecting a second activity
         * from the same component gives it the same instances as the first.
         */
        @Override
        public final void inject(Maor activity) {
            // The first call here builds the config service, which pulls in the object mapper, an
            // HTTP client, the rest cache and the context. The repository then makes a second HTTP
            // client call.
            activity.configRepository = this.configRepositoryProvider.get();
            activity.coroutineScope = this.coroutineScopeProvider.get();
            activity.getAdvCookieUseCase = this.getAdvCookieUseCaseProvider.get();
            activity.advUtils = this.advUtilsProvider.get();
            activity.networkChecker = this.networkCheckerProvider.get();
            activity.application = this.applicationProvider.get();
            // The context was already resolved while building the rest cache on the first line, so
            // this returns the memoized instance and does not call the module again.
            activity.context = this.contextProvider.get();
            // Building the address use case first builds the SelmeMexManager, so the resetter on
            // the next line receives that manager already built.
            activity.selmeMexAddressUseCase = this.selmeMexAddressUseCaseProvider.get();
            activity.selmeMexResetUseCase = this.selmeMexResetUseCaseProvider.get();
        }

    }

}
