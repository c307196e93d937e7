/*
 * Dagger singleton component whose methods fill the @Inject fields of objects that Android or
 * callers create themselves, such as the boot and geofence broadcast receivers.
 */
package it.telberio.mpa.di

import dagger.Component

import it.telberio.mpa.BootCompleteReceiver
import it.telberio.mpa.geofencer.GeofencerTracker
import it.telberio.mpa.geofencer.service.GeofenceBroadcastReceiver
import it.telberio.mpa.pusher.Pusher
import it.telberio.mpa.tracker.Tracker

import javax.inject.Singleton

/**
 * Use this to inject the library classes that are not created by Dagger
 */
@Singleton
@Component
interface LibraryComponent {

    /**
     * Fills BootCompleteReceiver's geofencer; it is called from onReceive before that field is
     * used.
     */
    fun injectBootCompleteReceiver(bootCompleteReceiver: BootCompleteReceiver)

    fun injectGeofencerTracker(geofencerTracker: GeofencerTracker)

    fun injectTracker(tacker: Tracker)

    fun injectPusher(pusher: Pusher)

    fun injectGeofenceBroadcastReceiver(geofenceBroadcastReceiver: GeofenceBroadcastReceiver)
}
