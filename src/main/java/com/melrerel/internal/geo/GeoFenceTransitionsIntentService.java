/*
 * Handles geofence transition intents on the IntentService worker thread and reports each real
 * crossing to the server right away. onHandleIntent rebuilds configuration from stored
 * preferences, injects the network fields and validates the event. handleTransition then keeps
 * only enter and exit transitions. updateGeofenceStates loads the stored map of region id to
 * inside flag and calls sendLocationCrossing only for geofences whose flag actually changes, then
 * saves the updated map. loadRegionsReportingMap must run before saveRegionsReportingMap, because
 * the first arms a latch that the second releases; a second stored map keeps the events key for
 * each region.
 */
package com.melrerel.internal.geo;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.melrerel.MelrerelOptions;
import com.melrerel.internal.Configuration;
import com.melrerel.internal.api.command.RegionStatus;
import com.melrerel.internal.di.ConfigurationModule;
import com.melrerel.internal.di.DaggerGeoComponent;
import com.melrerel.internal.di.NetworkModule;
import com.melrerel.internal.di.ServicesModule;
import com.melrerel.internal.logger.Logger;
import com.melrerel.internal.logger.LoggerFactory;
import com.melrerel.internal.network.NetworkManager;
import com.melrerel.internal.network.NetworkRequest;
import com.melrerel.internal.network.exception.NoNetworkException;
import com.melrerel.internal.network.request.NetworkRequestFactoryProducer;
import com.melrerel.internal.util.SharedPreferenceUtil;
import com.melrerel.sdk.R;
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

public class GeoFenceTransitionsIntentService extends IntentService {

    /**
     * Upper bound, in milliseconds, that loadRegionsReportingMap waits for an earlier load's latch
     * to be released before reading anyway.
     */
    private static final long MAX_WAITING_TIME_MILLIS = 3000;
    private final Logger devLog = LoggerFactory.getDevLogger();
    private static final String TAG = "GeoDataManager";

    public static final int JOB_ID = 1235395;
    /**
     * Non-null from a loadRegionsReportingMap call until the matching saveRegionsReportingMap,
     * marking the region map as being edited.
     */
    private CountDownLatch mMapLockedLatch;

    /**
     * The three injected fields are set by the component built in onHandleIntent, so they stay
     * null until that call has run.
     */
    @Inject
    public SSLSocketFactory sslSocketFactory;
    @Inject
    public NetworkManager networkManager;
    @Inject
    public NetworkRequestFactoryProducer networkRequestProducer;

    public GeoFenceTransitionsIntentService() {
        super("GeoFenceTransitionsIntentService");
    }

    /**
     * Rebuilds the SDK options from stored preferences on each intent, using empty strings when no
     * SDK key or project id was saved.
     */
    private Configuration getConfiguration() {

        SharedPreferenceUtil sharedPreferenceUtil = SharedPreferenceUtil.getInstance(this);
        MelrerelOptions melrerelOption = new MelrerelOptions();
        melrerelOption.sdkKey = sharedPreferenceUtil.getSDKKey("");
        melrerelOption.googleProjectId = sharedPreferenceUtil.getGoogleProjectId("");
        melrerelOption.server = MelrerelOptions.Server.get(SharedPreferenceUtil.getInstance(this).getServer());
        return new Configuration(melrerelOption);

    }

    /**
     * Handles incoming geofencing intents.
     *
     * @param intent the intent carrying the geofencing event
     */
    @Override
    public void onHandleIntent(Intent intent) {
        Configuration conf = getConfiguration();

        // Injection runs before the intent is checked, so a fresh component and fresh dependencies
        // are built for every intent, including ones rejected just below.
        DaggerGeoComponent.builder()
                .servicesModule(new ServicesModule(this, null))
                .networkModule(new NetworkModule())
                .configurationModule(new ConfigurationModule(conf))
                .build()
                .inject(this);

        devLog.d("GeoFenceTransitionsIntentService onHandleIntent");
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
        handleTransition(event);
    }

    /**
     * Posts User Location Status to Net of Geofence id which user entered or exited
     */
    private void handleTransition(GeofencingEvent event) {
        int transition = event.getGeofenceTransition();
        Location location = event.getTriggeringLocation();
        devLog.i("handling transition (" + transition + "), location: " + location);
        // Dwell and any other transition codes are ignored; only enter and exit change stored
        // state.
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
        // Current epoch time in milliseconds as a decimal string, the same value for every
        // geofence in this event.
        String commandId = String.valueOf(Calendar.getInstance().getTimeInMillis());
        updateGeofenceStates(geofences, location, isEntrance, commandId);
    }


    // Based on location, transition & reported geofences, updates Map of geofence-users enters & exits status
    private void updateGeofenceStates(List<Geofence> geofences, Location location, boolean isEnterTransition, String commandId) {
        // Get map of reported geofences with booleans of whether user is currently in's records.
        Map<String, Boolean> areRegionsReportingMap = loadRegionsReportingMap();
        // Loop on all reported geofences, update user's entrance status to each
        for (Geofence geofence : geofences) {
            String transitionType = isEnterTransition ? "Enter" : "Exit";
            devLog.i("Geofence triggered: id = " + geofence.getRequestId() + "; transition " + transitionType);
            try {
                String regionsReportingKey = geofence.getRequestId();

                Boolean geofenceInfo = areRegionsReportingMap.get(geofence.getRequestId());
                // A region with no stored entry counts as outside, so its first enter is reported
                // and a first exit is not.
                boolean isInGeofence = geofenceInfo != null ? geofenceInfo : false;
                // A request id that is not a decimal long throws NumberFormatException here,
                // caught below, so that geofence is neither sent nor saved.
                long regionId = Long.parseLong(regionsReportingKey);
                // Only a change is reported. Example: stored {"42": true} and an exit for 42 gives
                // true != false, so the exit is sent and 42 is saved as false; a second exit then
                // finds false and sends nothing.
                if (isInGeofence != isEnterTransition)
                    sendLocationCrossing(regionId, isEnterTransition, commandId, location);
                // Save new state
                areRegionsReportingMap.put(regionsReportingKey, isEnterTransition);
            } catch (Exception e) {
                // Any exception in the try, including the RuntimeException from
                // sendLocationCrossing, skips the put above, so that region keeps its previous
                // stored flag while the loop goes on to the next geofence.
                devLog.i("error in send location crossing for id");
            }
        }
        // Written once after the loop, which also releases the latch armed by
        // loadRegionsReportingMap.
        saveRegionsReportingMap(areRegionsReportingMap);
    }


    /**
     * Builds one RegionStatus for a crossing and sends it synchronously; the region's events key
     * is written to storage only after the send returns.
     */
    private void sendLocationCrossing(long regionsReportingKey, boolean isEnterTransition,
                                      String commandId, Location mUserCurrentLocation) {
        boolean isInsideGeo = isEnterTransition;
        // Status code sent to the server: 0 for entering, 1 for exiting.
        int insideGeo = (isInsideGeo) ? 0 : 1;
        long endTime = Calendar.getInstance().getTimeInMillis();
        String deviceTimeZone = TimeZone.getDefault().getID();
        SharedPreferenceUtil sharedPreferenceUtil = SharedPreferenceUtil.getInstance(this);
        String appId = sharedPreferenceUtil.getAppId("");
        int regionsVersion = sharedPreferenceUtil.getRegionsVersion(0);
        // Events key stored earlier for this region, looked up by its id as a string; null or
        // empty when none was stored.
        String eventsKey = (String) SharedPreferenceUtil.getInstance(this).getRegionStatusMapID().get(String.valueOf(regionsReportingKey));
        Thread storeThread = null;
        // On enter, an existing key is reused; otherwise the crossing time becomes the key, e.g.
        // endTime 5000 gives key "5000", which is then stored for the region.
        if (isInsideGeo) {
            if (TextUtils.isEmpty(eventsKey)) {
                eventsKey = String.valueOf(endTime);
                final String finalEventKey = eventsKey;
                storeThread = new Thread(new Runnable() {
                    public void run() {
                        SharedPreferenceUtil.getInstance(GeoFenceTransitionsIntentService.this).putRegionStatusID(String.valueOf(regionsReportingKey), finalEventKey);
                    }
                });
            }
        } else {
            // On exit, the stored key is cleared to an empty string after sending, while this
            // exit's request still carries the key saved at the enter.
            storeThread = new Thread(new Runnable() {
                public void run() {
                    SharedPreferenceUtil.getInstance(GeoFenceTransitionsIntentService.this).putRegionStatusID(String.valueOf(regionsReportingKey), "");
                }
            });
        }

        sharedPreferenceUtil.getDMCDeviceInfoMapfromSP();
        String alias = sharedPreferenceUtil.getAlias();

        // Coordinates come from the event's triggering location.
        RegionStatus regionStatus = new RegionStatus(appId, regionsVersion, regionsReportingKey, alias, insideGeo, endTime, deviceTimeZone, null, mUserCurrentLocation.getLatitude(), mUserCurrentLocation.getLongitude(), eventsKey);
        NetworkRequest networkRequest = networkRequestProducer.getNetworkRequestFactory(regionStatus).createNetworkRequest(regionStatus);

        try {
			// The notification is posted before the request, so it also appears when the send then
			// fails.
			sendNotification("Geofence id sent to server: id = " + regionStatus.getRegionId(),getApplicationContext());
            // NoNetworkException is rethrown, so the caller keeps the old stored state for this geofence.
            networkManager.sendRequest(networkRequest, null, sslSocketFactory);
            devLog.i("Geofence id sent to server: id = " + regionStatus.getRegionId());
        } catch (NoNetworkException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        // Reached only when sendRequest returned normally, so a failed send leaves the stored
        // events key unchanged.
        if (storeThread != null) storeThread.start();


        sslSocketFactory.getDefaultCipherSuites();
        devLog.i("socket factory is" + sslSocketFactory);

    }
	/**
	 * Posts a high-priority local notification with the given text; the builder's channel id must
	 * match the channel created below on Android O and later.
	 */
	private void sendNotification(String messageBody, Context context) {
		String id = "CHANNEL_ID";
		final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, id)
				.setSmallIcon(R.drawable.common_google_signin_btn_icon_dark)
				.setContentTitle("Geofence Local Notification")
				.setContentText(messageBody)
				.setStyle(new NotificationCompat.BigTextStyle()
						.bigText(messageBody)).setPriority(NotificationCompat.PRIORITY_HIGH);


		// From Android O a notification needs an existing channel; creating a channel again with
		// the same id on each call is allowed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel("CHANNEL_ID", "geo",
					NotificationManager.IMPORTANCE_HIGH);

			channel.setDescription("geo_test_description");


			NotificationManager mNotificationManager = context.getSystemService(NotificationManager.class);

			mNotificationManager.createNotificationChannel(channel);
			// Low 64 bits of a random UUID cut to an int, so each notification gets its own id and
			// does not replace an earlier one.
			int notificationId = (int) UUID.randomUUID().getLeastSignificantBits();
			mNotificationManager.notify(notificationId, notificationBuilder.build());
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			NotificationManager mNotificationManager = context.getSystemService(NotificationManager.class);
			int notificationId = (int) UUID.randomUUID().getLeastSignificantBits();
			mNotificationManager.notify(notificationId, notificationBuilder.build());
		} else {
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			int notificationId = (int) UUID.randomUUID().getLeastSignificantBits();
			notificationManager.notify(notificationId,notificationBuilder.build());
		}
	}

    /**
     * Synchronized, so concurrent callers enter one at a time. If a latch is still armed it waits
     * up to 3000 ms for saveRegionsReportingMap to release it, goes on even after a timeout or
     * interrupt, arms a new latch and reads the stored map. Returns null if reading throws.
     */
    public synchronized Map<String, Boolean> loadRegionsReportingMap() {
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

        // Armed here and released only by saveRegionsReportingMap, so a caller that loads must
        // save afterwards or the next load waits for the full timeout.
        mMapLockedLatch = new CountDownLatch(1);

        Map<String, Boolean> map = null;
        try {
            map = SharedPreferenceUtil.getInstance(this).getRegionStatusMap();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return map;
    }

    /**
     * Releases the latch armed by the last load and clears the field, then writes the map on a new
     * background thread so the caller does not wait for storage.
     */
    public void saveRegionsReportingMap(Map<String, Boolean> regionsReportingMap) {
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
                SharedPreferenceUtil.getInstance(GeoFenceTransitionsIntentService.this).setRegionStatus(inputMap);
            }
        }).start();

    }


}
