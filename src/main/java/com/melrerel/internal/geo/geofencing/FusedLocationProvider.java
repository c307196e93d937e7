/*
 * Wraps the Google Play services fused location client to request periodic high-accuracy location
 * updates. Each instance uses one of two delivery modes: the Context-only constructor builds a
 * broadcast PendingIntent aimed at LocationBroadcastReceiver, and the callback constructor keeps a
 * LocationCallback that runs on the main looper. The interval setters only change fields, which
 * getLocationRequest reads when startLocationUpdates runs, so they must be called before starting.
 * stopLocationUpdates removes whichever delivery is registered and clears the client, so a later
 * startLocationUpdates call does nothing.
 */
package com.melrerel.internal.geo.geofencing;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.TimeUnit;

public class FusedLocationProvider {

    private FusedLocationProviderClient fusedLocationProviderClient;
    private LocationCallback locationCallback;
    /**
     * Default requested update interval: 30 s, that is 30000 ms.
     */
    private long interval = TimeUnit.SECONDS.toMillis(30);
    /**
     * Upper bound on how often updates may be delivered: 5 s, that is 5000 ms, even if other
     * clients request them faster.
     */
    private long fastestInterval = TimeUnit.SECONDS.toMillis(5);

    private PendingIntent pendingIntent;

    /**
     * Builds a new request on every call from the current field values, so interval changes apply
     * to the next start.
     */
    private LocationRequest getLocationRequest() {
        return LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(interval)
                .setFastestInterval(fastestInterval);
    }

    private void init(Context context) {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
    }

    /**
     * Returns a task holding the client's cached last location. The lint permission check is
     * suppressed, so the app must already hold location permission at runtime.
     */
    @SuppressLint("MissingPermission")
    public Task<Location> getLocation() {
        return fusedLocationProviderClient.getLastLocation();
    }

    public PendingIntent getLocationPendingIntent(Context context) {
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_MUTABLE is added only above R (API 30), that is from API 31 on.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R)
            flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;

        // The explicit Intent targets the receiver class. FLAG_UPDATE_CURRENT makes repeated calls
        // with the same request code reuse the same PendingIntent, which lets
        // removeLocationUpdates and cancel match what was registered.
        return PendingIntent.getBroadcast(context, LocationBroadcastReceiver.LOCATION_REQUEST_CODE, new Intent(context, LocationBroadcastReceiver.class), flag);
    }

    public FusedLocationProvider(Context context) {
        init(context);
        this.pendingIntent = getLocationPendingIntent(context);
    }

    public FusedLocationProvider(Context context, LocationCallback locationCallback) {
        init(context);
        this.locationCallback = locationCallback;
    }

    /**
     * Values below 5 are ignored. For example, 3 keeps the current value, while 8 sets 8000 ms.
     * Returns this so calls can be chained.
     */
    public FusedLocationProvider setFastestInterval(int inSeconds) {
        if (inSeconds < 5)
            return this;
        this.fastestInterval = TimeUnit.SECONDS.toMillis(inSeconds);
        return this;
    }

    /**
     * Values below 10 are ignored. For example, 60 sets 60000 ms, while 9 leaves 30000 ms in
     * place.
     */
    public FusedLocationProvider setInterval(int inSeconds) {
        if (inSeconds < 10)
            return this;
        this.interval = TimeUnit.SECONDS.toMillis(inSeconds);
        return this;
    }

    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        // The PendingIntent is checked first. Each constructor sets only one of the two, so only
        // one delivery path is registered.
        if (pendingIntent != null) {
            fusedLocationProviderClient.requestLocationUpdates(getLocationRequest(), pendingIntent);
        } else if (locationCallback != null) {
            fusedLocationProviderClient.requestLocationUpdates(getLocationRequest(), locationCallback, Looper.getMainLooper());
        }
    }

    /**
     * Unregisters before cancelling the PendingIntent and nulling references, because removal
     * needs the same objects that were registered.
     */
    public void stopLocationUpdates() {
        if (locationCallback != null) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
            locationCallback = null;
        }
        if (pendingIntent != null) {
            fusedLocationProviderClient.removeLocationUpdates(pendingIntent);
            pendingIntent.cancel();
            pendingIntent = null;
        }
        fusedLocationProviderClient = null;
    }

}
