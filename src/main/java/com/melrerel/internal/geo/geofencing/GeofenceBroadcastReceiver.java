/*
 * Handles geofence transition broadcasts and, only while the geofence-started flag in shared
 * preferences is set, turns enter and exit events into RegionStatus reports queued on
 * GeofencingWorker. A per-region map of the last reported state (true meaning inside) is loaded
 * from SharedPreferenceUtil. It is checked so that only changes are reported, then updated and
 * written back after each triggering geofence. A second stored per-region ID is set to the current
 * time on the first entry and cleared on exit. Every report from one visit therefore carries the
 * same ID.
 */
package com.melrerel.internal.geo.geofencing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;

import com.melrerel.internal.api.command.RegionStatus;
import com.melrerel.internal.logger.Logger;
import com.melrerel.internal.logger.LoggerFactory;
import com.melrerel.internal.util.SharedPreferenceUtil;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    private final Logger devLog = LoggerFactory.getDevLogger();
    public static final int REQUEST_CODE = 102;

    /**
     * Dwell and other transition types are dropped. One event can name several geofences, and each
     * is handled on its own with a shared map.
     */
    private void handleTransition(GeofencingEvent geofencingEvent, Context context) {
        int transition = geofencingEvent.getGeofenceTransition();
        Location nowLocation = geofencingEvent.getTriggeringLocation();
        devLog.i("handling transition (" + transition + "), location: " + nowLocation);
        if (transition != Geofence.GEOFENCE_TRANSITION_ENTER &&
                transition != Geofence.GEOFENCE_TRANSITION_EXIT) {
            devLog.i("unsupported transition");
            return;
        }

        List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();
        if (triggeringGeofences.size() == 0) {
            devLog.i("Error - empty geofences list");
            return;
        }

        boolean isEnter = (transition == Geofence.GEOFENCE_TRANSITION_ENTER);
        Map<String, Boolean> regionsReportingStatusMap = loadRegionsReportingMap(context);
        for (Geofence geofence : triggeringGeofences) {

            String transitionStr = isEnter ? "Enter" : "Exit";
            devLog.i("Geofence triggered: id = "+ geofence.getRequestId() + "; transition " + transitionStr );

            try {

                String sRegionId = geofence.getRequestId();
                // A missing entry counts as "not inside", the same as false.
                Boolean toReport = regionsReportingStatusMap.get(geofence.getRequestId());
                if (toReport == null || !toReport) {
                    toReport = false;
                }

                // Request IDs must be numeric strings. A NumberFormatException goes to the catch,
                // so that region is neither reported nor updated in the map.
                long regionId = Long.parseLong(sRegionId);
                // Notification type sent to the server: 0 for enter, 1 for exit.
                int ntf = isEnter ? 0 : 1;
                // report only when the state differs from the last reported one
                if (isEnter != toReport) {

                    // This timestamp is both the report time and, on a first entry, the new visit
                    // ID.
                    long curTime = Calendar.getInstance().getTimeInMillis();

                    String timeZone = TimeZone.getDefault().getID();
                    SharedPreferenceUtil spu = SharedPreferenceUtil.getInstance();
                    String appId = spu.getAppId("");
                    int regionsVer = spu.getRegionsVersion(0);
                    String geofenceID = null;
                    // On exit, this reads the ID stored at entry before it is cleared below, so
                    // the exit report carries the same visit ID as the entry report.
                    geofenceID = SharedPreferenceUtil.getInstance().getRegionStatusMapID().get(String.valueOf(regionId));
                    if (isEnter) {
                        // A stored non-empty ID is kept. Repeated entries without an exit
                        // therefore keep the first entry's time as the ID.
                        if (TextUtils.isEmpty(geofenceID)) {
                            String value = String.valueOf(curTime);
                            geofenceID = value;
                            SharedPreferenceUtil.getInstance().putRegionStatusID(String.valueOf(regionId), value);
                        }
                    } else {
                        SharedPreferenceUtil.getInstance().putRegionStatusID(String.valueOf(regionId), "");
                    }
                    String alias = spu.getAlias();
                    RegionStatus regionStatus = new RegionStatus(
                            appId, regionsVer, regionId, alias, ntf, curTime, timeZone,
                            null, nowLocation.getLatitude(), nowLocation.getLongitude(), geofenceID);
                    GeofencingWorker.enqueueWork(context, regionStatus);
                }
                // Records the new state even when nothing was reported. For example, after ENTER
                // is stored as true, a second ENTER matches it and sends nothing.
                regionsReportingStatusMap.put(sRegionId, isEnter);
            } catch (Exception e) {
                devLog.i("error in send location crossing for id");
            }


            // Saved after each geofence, so progress made before a later failure in the same event
            // is kept.
            SharedPreferenceUtil.getInstance().setRegionStatus(regionsReportingStatusMap);
        }
    }


    /**
     * Synchronized on this receiver instance. Returns the stored map, or null if reading it
     * throws.
     */
    synchronized public Map<String, Boolean> loadRegionsReportingMap(Context context) {

        Map<String, Boolean> regionsReportingMap = null;

        try {

            regionsReportingMap = SharedPreferenceUtil.getInstance().getRegionStatusMap();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return regionsReportingMap;
    }

    /**
     * Events that are null or carry an error code are logged and dropped before the started flag
     * is checked.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        if (null == geofencingEvent) {
            devLog.i("Empty event data");
            return;
        }

        if (geofencingEvent.hasError()) {
            devLog.i("Bad event data, error code:" + geofencingEvent.getErrorCode());
            return;
        }

        if(SharedPreferenceUtil.getInstance().getGeofenceStarted()){
            handleTransition(geofencingEvent, context);
        }
    }

}
