/*
 * Receives the location broadcasts that FusedLocationProvider registers under
 * LOCATION_REQUEST_CODE and logs each LocationResult extracted from the intent. updateGeofencing
 * restarts geofencing through the Melrerel singleton when the stored region-status date is more
 * than two hours old.
 */
package com.melrerel.internal.geo.geofencing;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.melrerel.Melrerel;
import com.melrerel.internal.logger.Logger;
import com.melrerel.internal.logger.LoggerFactory;
import com.melrerel.internal.util.SharedPreferenceUtil;
import com.google.android.gms.location.LocationResult;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class LocationBroadcastReceiver extends BroadcastReceiver {
    private final Logger devLog = LoggerFactory.getDevLogger();
    /**
     * Request code used by FusedLocationProvider when it builds this receiver's PendingIntent.
     */
    public static final int LOCATION_REQUEST_CODE = 101;

    private SharedPreferenceUtil sharedPrefs;
    /**
     * Two hours, that is 7,200,000 ms.
     */
    private final long LOCATION_VALIDITY_MS = TimeUnit.HOURS.toMillis(2);

    /**
     * Requires the geofence-started flag, a non-null location and a stale date. With the default
     * date of 0, now - 0 is far above 7,200,000, so the restart runs. If the SDK is not ready, it
     * is engaged with the application context first.
     */
    private void updateGeofencing(Context context, LocationResult locationResult) {
        sharedPrefs = SharedPreferenceUtil.getInstance();
        Location location = locationResult.getLastLocation();
        long lastUpdateDate = sharedPrefs.getRegionStatusDate(0);
        long now =  new Date().getTime();

        if(sharedPrefs.getGeofenceStarted() && location != null && (now - lastUpdateDate) > LOCATION_VALIDITY_MS) {

            if (!Melrerel.instance().isReady()) {
                Melrerel.engage((Application) context.getApplicationContext());
            }

            Melrerel.instance().startGeoFencing(null);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // extractResult returns null when the intent carries no location result, which is why
            // the result is checked before logging.
            final LocationResult locationResult = LocationResult.extractResult(intent);
            if (locationResult != null) {
                devLog.d("intent: " + locationResult.toString());
            }
        }


    }
}
