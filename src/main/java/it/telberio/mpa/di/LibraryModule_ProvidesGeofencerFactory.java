/*
 * Dagger factory that creates a Geofencer from the module's context and the geofence point
 * repository. Because the component caches both providers, the geofencer and
 * GeofenceBroadcastReceiver read the same repository.
 */
package it.telberio.mpa.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mpa.geofencer.GeofencePointRepository;
import it.telberio.mpa.geofencer.Geofencer;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LibraryModule_ProvidesGeofencerFactory implements Factory {
    public final LibraryModule module;

    public final Provider<Context> contextProvider;

    public final Provider<GeofencePointRepository> repositoryProvider;

  public LibraryModule_ProvidesGeofencerFactory(LibraryModule module,
      Provider<Context> contextProvider, Provider<GeofencePointRepository> repositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // Both dependencies are resolved before the module check, so a failure in either provider
    // surfaces first.
    Context context = contextProvider.get();
    GeofencePointRepository repository = repositoryProvider.get();
    Objects.requireNonNull(module);
    return new Geofencer(context, repository);
  }
}
