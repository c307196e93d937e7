/*
 * Declares the singleton-scoped Dagger component that fills the injected fields of the geofence
 * service and the geofence transitions service.
 */
package com.melrerel.internal.di;

import com.melrerel.internal.geo.GeoFenceService;
import com.melrerel.internal.geo.GeoFenceTransitionsIntentService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component
public interface GeoComponent {
    void inject(GeoFenceService geoFenceService);

    void inject(GeoFenceTransitionsIntentService geoFenceTransitionsIntentService);
}
