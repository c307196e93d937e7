/*
 * Dagger component that builds the library's objects from a LibraryModule and injects them into
 * receivers, trackers and pushers. The constructor calls initialize once. initialize builds a
 * chain of providers in which each factory holds the providers it depends on, so objects are
 * created lazily on first get. Most providers are wrapped in DoubleCheck and so hand out one
 * shared instance per component. The injection methods pull those shared instances into the
 * target's fields or setters. A component is obtained through Builder, which requires a module.
 */
package it.telberio.mpa.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import it.telberio.mpa.BootCompleteReceiver;
import it.telberio.mpa.database.MpaDataBase;
import it.telberio.mpa.geofencer.GeofencePointRepository;
import it.telberio.mpa.geofencer.Geofencer;
import it.telberio.mpa.geofencer.GeofencerTracker;
import it.telberio.mpa.geofencer.service.GeofenceBroadcastReceiver;
import it.telberio.mpa.pusher.Pusher;
import it.telberio.mpa.repository.ContentAllRepository;
import it.telberio.mpa.rest.AccountInfoRepository;
import it.telberio.mpa.rest.AccountInfoService;
import it.telberio.mpa.rest.ContentAllService;
import it.telberio.mpa.tracker.Tracker;

import java.util.Objects;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerLibraryComponent implements LibraryComponent {
    // Assigned only in initialize and read by the inject methods; most providers here are
    // DoubleCheck-wrapped and return one cached object.
    public Provider<Context> contextProvider;

    public Provider<MpaDataBase> mpaDataBaseProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    // Not DoubleCheck-wrapped: each get builds a new service, though the only reader is the cached
    // account repository factory.
    public Provider<AccountInfoService> liberoAccountInfoServiceProvider;

    public Provider<AccountInfoService> virgilioAccountInfoServiceProvider;

    public Provider<AccountInfoRepository> accountInfoRepositoryProvider;

    public Provider<CoroutineScope> coroutineScopeProvider;

    public Provider<GeofencePointRepository> geofencePointRepositoryProvider;

    public Provider<Geofencer> geofencerProvider;

    public Provider<ContentAllService> contentAllServiceProvider;

    public Provider<ContentAllRepository> contentAllRepositoryProvider;

    public Provider<ObjectMapper> objectMapperProvider;

    public DaggerLibraryComponent(LibraryModule libraryModuleParam) {

        initialize(libraryModuleParam);

    }

    @Override
    public void injectBootCompleteReceiver(BootCompleteReceiver bootCompleteReceiver) {
        // The first injection triggers creation of the Geofencer together with its context and
        // geofence point repository; later injections reuse it.
        bootCompleteReceiver.geofencer = geofencerProvider.get();
    }

    @Override
    public void injectGeofencerTracker(GeofencerTracker geofencerTracker) {
        Geofencer geofencer = geofencerProvider.get();
        // Injection into GeofencerTracker is not supported and always throws.
        Objects.requireNonNull(null);
        throw null;
    }

    @Override
    public void injectTracker(Tracker tracker) {
        // Tracker and Pusher receive the same cached repository and coroutine scope, so work
        // launched by both shares one scope and one failure handler.
        tracker.setRepository(accountInfoRepositoryProvider.get());
        tracker.setScope(coroutineScopeProvider.get());
        tracker.setContext(contextProvider.get());
    }

    @Override
    public void injectPusher(Pusher pusher) {
        pusher.setRepository(accountInfoRepositoryProvider.get());
        pusher.setScope(coroutineScopeProvider.get());
    }

    @Override
    public void injectGeofenceBroadcastReceiver(GeofenceBroadcastReceiver geofenceBroadcastReceiver) {
        geofenceBroadcastReceiver.geofencePointRepository = geofencePointRepositoryProvider.get();
        geofenceBroadcastReceiver.contentAllRepository = contentAllRepositoryProvider.get();
        geofenceBroadcastReceiver.scope = coroutineScopeProvider.get();
    }

    // Order matters: each factory captures the provider objects passed to it at construction, so a
    // dependency must be assigned before its consumer, e.g. contextProvider before the database
    // and geofencer providers, and objectMapperProvider before every Retrofit service.
    private void initialize(final LibraryModule libraryModuleParam) {
        this.contextProvider = DoubleCheck.provider(new LibraryModule_ProvidesContextFactory(libraryModuleParam));
        // The database provider is cached per component, and its factory also returns the
        // process-wide instance.
        this.mpaDataBaseProvider = DoubleCheck.provider(new LibraryModule_ProvidesDbFactory(libraryModuleParam, contextProvider));
        this.okHttpClientProvider = DoubleCheck.provider(new LibraryModule_ProvidesHttpClientFactory(libraryModuleParam));
        this.objectMapperProvider = DoubleCheck.provider(new LibraryModule_ProvidesObjectMapperFactory(libraryModuleParam));
        this.liberoAccountInfoServiceProvider = new LibraryModule_ProvidesLiberoAccountInfoServiceFactory(libraryModuleParam, okHttpClientProvider, objectMapperProvider);
        this.virgilioAccountInfoServiceProvider = new LibraryModule_ProvidesVirgilioAccountInfoServiceFactory(libraryModuleParam, okHttpClientProvider, objectMapperProvider);
        this.accountInfoRepositoryProvider = DoubleCheck.provider(new LibraryModule_ProvidesAccountInfoRepositoryFactory(libraryModuleParam, mpaDataBaseProvider, liberoAccountInfoServiceProvider, virgilioAccountInfoServiceProvider));
        this.coroutineScopeProvider = DoubleCheck.provider(new LibraryModule_ProvidesCoroutinesScopeFactory(libraryModuleParam));
        this.geofencePointRepositoryProvider = DoubleCheck.provider(new LibraryModule_ProvidesGeofencePointRepositoryFactory(libraryModuleParam));
        this.contentAllServiceProvider = DoubleCheck.provider(new LibraryModule_ProvidesContentAllServiceFactory(libraryModuleParam, okHttpClientProvider, objectMapperProvider));
        this.contentAllRepositoryProvider = DoubleCheck.provider(new LibraryModule_ProvidesContentAllRepositoryFactory(libraryModuleParam, contentAllServiceProvider));
        this.geofencerProvider = DoubleCheck.provider(new LibraryModule_ProvidesGeofencerFactory(libraryModuleParam, contextProvider, geofencePointRepositoryProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public LibraryModule libraryModuleParam;

        public Builder() {
        }

        public Builder libraryModule(LibraryModule libraryModule) {
            // Rejects a null module at once rather than at build time.
            this.libraryModuleParam = Objects.requireNonNull(libraryModule);
            return this;
        }

        public LibraryComponent build() {
            // Fails with this message when libraryModule was never called.
            Objects.requireNonNull(libraryModuleParam, "LibraryModule must be set");
            return new DaggerLibraryComponent(libraryModuleParam);
        }

    }

}
