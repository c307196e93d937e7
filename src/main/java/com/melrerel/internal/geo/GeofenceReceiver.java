/*
 * Receives geofence broadcasts and, instead of calling the server here, schedules an exact alarm
 * that delivers each crossing's RegionStatus to AlarmReceiver about one second later. onReceive
 * rebuilds configuration from preferences, injects dependencies, validates the event and handles
 * it only while the stored geofence-started flag is true. handleTransition compares each
 * triggering geofence with the stored region map, builds a RegionStatus only for geofences whose
 * inside flag changes, and updates the stored events key for each region. The region map is read
 * by loadRegionsReportingMap and written by saveRegionsReportingMap, which arm and release a latch
 * in that order.
 */
package com.melrerel.internal.geo;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.melrerel.MelrerelOptions;
import com.melrerel.internal.Configuration;
import com.melrerel.internal.api.command.RegionStatus;
import com.melrerel.internal.di.ConfigurationModule;
import com.melrerel.internal.di.DaggerGeofenceComponent;
import com.melrerel.internal.di.NetworkModule;
import com.melrerel.internal.di.ReceiverModule;
import com.melrerel.internal.logger.Logger;
import com.melrerel.internal.logger.LoggerFactory;
import com.melrerel.internal.network.NetworkManager;
import com.melrerel.internal.network.request.NetworkRequestFactoryProducer;
import com.melrerel.internal.util.SharedPreferenceUtil;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.net.ssl.SSLSocketFactory;

public class GeofenceReceiver extends BroadcastReceiver {


    /**
     * Maximum wait in milliseconds for a previous load's latch before reading the region map
     * anyway.
     */
    private static final long MAX_WAITING_TIME_MILLIS = 3000;
    private final Logger devLog = LoggerFactory.getDevLogger();
    private static final String TAG = "GeofenceReceiver";


    /**
     * Non-null between loadRegionsReportingMap and the following saveRegionsReportingMap on this
     * instance.
     */
    private CountDownLatch mMapLockedLatch;

    @Inject
    public SSLSocketFactory sslSocketFactory;
    @Inject
    public NetworkManager networkManager;
    @Inject
    public NetworkRequestFactoryProducer networkRequestProducer;


    /**
     * Same option rebuild as in the service, from stored preferences with empty-string defaults.
     */
    private Configuration getConfiguration(Context context) {

        SharedPreferenceUtil sharedPreferenceUtil = SharedPreferenceUtil.getInstance(context.getApplicationContext());
        MelrerelOptions melrerelOption = new MelrerelOptions();
        melrerelOption.sdkKey = sharedPreferenceUtil.getSDKKey("");
        melrerelOption.googleProjectId = sharedPreferenceUtil.getGoogleProjectId("");
        melrerelOption.server = MelrerelOptions.Server.get(SharedPreferenceUtil.getInstance(context).getServer());
        return new Configuration(melrerelOption);

    }


    /**
     * Handles incoming geofencing intents.
     */

    @Override
    public void onReceive(Context context, Intent intent) {
        devLog.d("Geofence onReceive");
        Configuration conf = getConfiguration(context);

        // Injection happens before the intent is checked, once per broadcast.
        DaggerGeofenceComponent.builder()
                .receiverModule(new ReceiverModule(context, null))
                .networkModule(new NetworkModule())
                .configurationModule(new ConfigurationModule(conf))
                .build()
                .inject(this);

        if (intent == null) {
            devLog.i("Geofence INTERNAL_ERROR (8)");
            return;
        }
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);

        if (event == null) {
            devLog.i("Empty event data");
            return;
        }
        if (event.hasError()) {
            devLog.i("Bad event data, error code:" + event.getErrorCode());
            return;
        }
        // While the stored flag is false, the event is dropped without reading or writing the
        // region map.
        if(SharedPreferenceUtil.getInstance(context.getApplicationContext()).getGeofenceStarted())
            handleTransition(event, context);
    }

    /**
     * Schedules the reporting of the location status for each geofence the user entered or exited
     */
    private void handleTransition(GeofencingEvent event, Context context) {
        int transition = event.getGeofenceTransition();
        Location location = event.getTriggeringLocation();
        devLog.i("handling transition (" + transition + "), location: " + location);
        // Only enter and exit are handled; dwell and other codes are ignored.
        if (transition != Geofence.GEOFENCE_TRANSITION_ENTER &&
                transition != Geofence.GEOFENCE_TRANSITION_EXIT) {
            devLog.i("unsupported transition");
            return;
        }
        List<Geofence> geofences = event.getTriggeringGeofences();
        if (geofences == null || geofences.size() == 0) {
            devLog.i("Error - empty geofences list");
            return;
        }
        boolean isEntrance = transition == Geofence.GEOFENCE_TRANSITION_ENTER;
        Calendar.getInstance().getTimeInMillis();
        // Get map of reported geofences with booleans of whether user is currently in's records.
        Map<String, Boolean> areRegionsReportingMap = loadRegionsReportingMap(context);
        // Loop on all reported geofences, update user's entrance status to each
        for (Geofence geofence : geofences) {
            String transitionType = isEntrance ? "Enter" : "Exit";
            devLog.i("Geofence triggered: id = " + geofence.getRequestId() + "; transition " + transitionType);
            try {
                String regionsReportingKey = geofence.getRequestId();

                Boolean geofenceInfo = areRegionsReportingMap.get(geofence.getRequestId());
                // A missing entry means outside, so the first enter for a region is scheduled and
                // a first exit is not.
                boolean isInGeofence = geofenceInfo != null ? geofenceInfo : false;
                // Non-numeric request ids throw here and are caught below, leaving that region's
                // stored state unchanged.
                long regionId = Long.parseLong(regionsReportingKey);
                // Example: stored {"7": false} with an enter for 7 gives false != true, so a
                // status with insideGeo 0 is scheduled and 7 is saved as true; a repeated enter
                // schedules nothing.
                if (isInGeofence != isEntrance) {
                    boolean isInsideGeo = isEntrance;
                    int insideGeo = (isInsideGeo) ? 0 : 1;
                    long endTime = Calendar.getInstance().getTimeInMillis();
                    String deviceTimeZone = TimeZone.getDefault().getID();
                    SharedPreferenceUtil sharedPreferenceUtil = SharedPreferenceUtil.getInstance(context.getApplicationContext());
                    String appId = sharedPreferenceUtil.getAppId("");
                    int regionsVersion = sharedPreferenceUtil.getRegionsVersion(0);
                    // Reuses the events key stored for this region, if any, so an enter and the
                    // later exit carry the same key.
                    String eventsKey = (String) SharedPreferenceUtil.getInstance(context.getApplicationContext()).getRegionStatusMapID().get(String.valueOf(regionId));
                    Thread storeThread = null;
                    // On enter with no stored key, the crossing time in milliseconds becomes the
                    // key; on exit, the stored key is cleared to an empty string. Either write
                    // runs on its own thread, started only after the alarm is set.
                    if (isInsideGeo) {
                        if (TextUtils.isEmpty(eventsKey)) {
                            eventsKey = String.valueOf(endTime);
                            final String finalEventKey = eventsKey;
                            storeThread = new Thread(new Runnable() {
                                public void run() {
                                    SharedPreferenceUtil.getInstance(context.getApplicationContext()).putRegionStatusID(String.valueOf(regionId), finalEventKey);
                                }
                            });
                        }
                    } else {
                        storeThread = new Thread(new Runnable() {
                            public void run() {
                                SharedPreferenceUtil.getInstance(context.getApplicationContext()).putRegionStatusID(String.valueOf(regionId), "");
                            }
                        });
                    }

                    sharedPreferenceUtil.getDMCDeviceInfoMapfromSP();
                    String alias = sharedPreferenceUtil.getAlias();
    

                    // Coordinates come from the event's triggering location, shared by all
                    // geofences in this event.
                    RegionStatus regionStatus = new RegionStatus(appId, regionsVersion, regionId, alias, insideGeo, endTime, deviceTimeZone, null, location.getLatitude(), location.getLongitude(), eventsKey);

                    setAlarmForHandlingGeofenceTransition(context, regionStatus);
                    // Started after scheduling; an exception while scheduling skips both this
                    // write and the map update below.
                    if (storeThread != null) storeThread.start();
                }
                // Save new state
                areRegionsReportingMap.put(regionsReportingKey, isEntrance);
            } catch (Exception e) {
                // Per-geofence failures are logged, and the loop goes on with the next geofence.
                devLog.i("error in send location crossing for id");
            }
        }
        // Saves after the loop even if some geofences failed, which also releases the latch.
        saveRegionsReportingMap(areRegionsReportingMap, context);
        
    }

    /**
     * Wraps the RegionStatus in a Bundle under "RegionStatus" and that Bundle in the intent under
     * "RegionStatusBundle"; whatever handles the alarm must read both keys.
     */
    private void setAlarmForHandlingGeofenceTransition(Context context, RegionStatus regionStatus) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, AlarmReceiver.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("RegionStatus", regionStatus);
        alarmIntent.putExtra("RegionStatusBundle", bundle);
        // Intents that differ only in extras match the same PendingIntent, and with flags 0 an
        // existing match is returned unchanged, so a random request code keeps each status from
        // reusing an earlier pending alarm.
        int requestCode = (int) UUID.randomUUID().getLeastSignificantBits();

        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, requestCode,
                alarmIntent, 0);

        devLog.i("AlarmRequstCode : " + requestCode);
        // One-second delay: the alarm fires at elapsedRealtime plus 1000 ms, counted from boot,
        // and wakes the device.
        long ALARM_DELAY_IN_SECOND = 1;
        // With no AlarmManager nothing is scheduled, yet the caller still records the new state.
        if (alarmManager != null) {
            // API 23 and later use setExactAndAllowWhileIdle so the alarm can fire in Doze idle
            // mode; earlier versions have no Doze and use setExact.
            if (Build.VERSION.SDK_INT < 23) {
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + ALARM_DELAY_IN_SECOND * 1000, alarmPendingIntent);
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP
                        , SystemClock.elapsedRealtime() + ALARM_DELAY_IN_SECOND * 1000, alarmPendingIntent);
            }
        }
    }

    /**
     * Waits up to 3000 ms on any armed latch, goes on after a timeout or interrupt, arms a new
     * latch and reads the stored map, returning null if reading throws.
     */
    public synchronized Map<String, Boolean> loadRegionsReportingMap(Context context) {
        if (mMapLockedLatch != null) {
            try {
                boolean lockReleased = mMapLockedLatch.await(MAX_WAITING_TIME_MILLIS, TimeUnit.MILLISECONDS);
                if (lockReleased == false) {
                    Log.w(TAG, "RegionsMap lock released because of timeout");
                }
            } catch (InterruptedException e) {
                Log.e(TAG, "Error: ", e);
            }
        }

        mMapLockedLatch = new CountDownLatch(1);

        Map<String, Boolean> map = null;
        try {
            map = SharedPreferenceUtil.getInstance(context.getApplicationContext()).getRegionStatusMap();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return map;
    }

    /**
     * Releases and clears the latch, then stores the map on a background thread through the
     * application context.
     */
    public void saveRegionsReportingMap(Map<String, Boolean> regionsReportingMap, final Context context) {
        if (mMapLockedLatch == null) {
            Log.w(TAG, "saving regions map,but no lock!");
        } else {
            CountDownLatch latch = mMapLockedLatch;
            mMapLockedLatch = null;


            latch.countDown(); //release
        }

        final Map<String, Boolean> inputMap = regionsReportingMap;
        new Thread(new Runnable() {
            public void run() {
                SharedPreferenceUtil.getInstance(context.getApplicationContext()).setRegionStatus(inputMap);
            }
        }).start();

    }

}
