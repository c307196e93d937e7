/*
 * Dagger factory that returns a new DemoGeofencePointRepository on each get as the
 * GeofencePointRepository implementation. The component's DoubleCheck wrapper makes it one
 * instance, shared by the geofencer and the geofence broadcast receiver.
 */
package it.telberio.mpa.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mpa.geofencer.DemoGeofencePointRepository;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LibraryModule_ProvidesGeofencePointRepositoryFactory implements Factory {
    public final LibraryModule module;

  public LibraryModule_ProvidesGeofencePointRepositoryFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new DemoGeofencePointRepository();
  }
}
