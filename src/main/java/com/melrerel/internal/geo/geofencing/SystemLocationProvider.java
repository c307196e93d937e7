/*
 * Wraps Android's LocationManager to read a last known location and to send repeated fixes to
 * LocationBroadcastReceiver through a PendingIntent built in the constructor. Reading and starting
 * both pick the best enabled provider for fine accuracy, and both give up when there is none.
 * Stopping cancels the PendingIntent and drops the manager reference.
 */
package com.melrerel.internal.geo.geofencing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

public class SystemLocationProvider {

    private LocationManager locationManager;
    private PendingIntent pendingIntent;

    public SystemLocationProvider (Context context){
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.pendingIntent = getLocationPendingIntent(context);
    }

    /**
     * Passing true limits the choice to enabled providers, so null means none qualify.
     */
    private String getBestProvider(){
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        return locationManager.getBestProvider(criteria, true);
    }

    /**
     * Returns only the cached fix, which may be null, without waiting for a new one.
     */
    public Location getLocation() {
        String bestProvider = getBestProvider();
        if (bestProvider == null) {
            return null;
        }
        return locationManager.getLastKnownLocation(bestProvider);
    }

    public PendingIntent getLocationPendingIntent(Context context) {
        Intent intent = new Intent(context, LocationBroadcastReceiver.class);
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            // FLAG_MUTABLE is added on top of FLAG_UPDATE_CURRENT here so the system can fill in
            // the location extra.
            flag = flag | PendingIntent.FLAG_MUTABLE;
        }
        return PendingIntent.getBroadcast(context, 123, intent, flag);
    }

    public void startLocationUpdates() {
        String bestProvider = getBestProvider();
        if (bestProvider == null) {
            return;
        }
        // Asks for updates no more than every 5000 ms and only after a move of at least 50 meters.
        final long INTERVAL = 5000;
        final float MIN_DISTANCE_METERS = 50;
        locationManager.requestLocationUpdates(bestProvider, INTERVAL, MIN_DISTANCE_METERS, pendingIntent);
    }

    public void stopLocationUpdates() {
        // The null check lets stop run twice without calling removeUpdates or cancel a second
        // time.
        if (pendingIntent != null) {
            locationManager.removeUpdates(pendingIntent);
            pendingIntent.cancel();
            pendingIntent = null;
        }
        locationManager = null;
    }
}
