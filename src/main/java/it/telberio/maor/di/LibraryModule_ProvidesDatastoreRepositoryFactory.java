package it.telberio.maor.di;

import android.content.Context;

import dagger.internal.Preconditions;

import datastore.DatastoreRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The Context is fetched when get() runs. In the component it comes from a memoized provider, and
 * this repository is memoized as well, so the SelmeMex wrapper and the address use case share one
 * DatastoreRepository.
 */
public final class LibraryModule_ProvidesDatastoreRepositoryFactory implements Factory<DatastoreRepository> {

    private final LibraryModule module;

    private final Provider<Context> contextProvider;

    public LibraryModule_ProvidesDatastoreRepositoryFactory(LibraryModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static LibraryModule_ProvidesDatastoreRepositoryFactory create(LibraryModule module, Provider<Context> contextProvider) {
        return new LibraryModule_ProvidesDatastoreRepositoryFactory(module, contextProvider);
    }

    public static DatastoreRepository providesDatastoreRepository(LibraryModule instance, Context context) {
        DatastoreRepository providesAdapter = instance.providesDatastoreRepository(context);
        Preconditions.checkNotNullFromProvides(providesAdapter);
        return providesAdapter;
    }

    @Override
    public DatastoreRepository get() {
        return providesDatastoreRepository(this.module, this.contextProvider.get());
    }

}
