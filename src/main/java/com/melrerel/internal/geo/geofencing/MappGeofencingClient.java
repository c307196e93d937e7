/*
 * Registers device geofences for regions fetched from the server, tears them down again, and
 * reports each outcome to the caller's callback as a status string. Each static entry point builds
 * a fresh instance, so the only state carried between runs is what SharedPreferenceUtil stores:
 * the regions list, version, update time and a started flag. Starting reads a location and sends a
 * regions request with the stored version, the app id and any coordinates, then listens on the
 * event bus under that request's key. The response replaces every geofence tied to the broadcast
 * PendingIntent with at most 100 new ones, and the new regions and version are stored only once
 * the add succeeds.
 */
package com.melrerel.internal.geo.geofencing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;

import com.melrerel.MelrerelOptions;
import com.melrerel.internal.Configuration;
import com.melrerel.internal.api.command.Regions;
import com.melrerel.internal.di.ConfigurationModule;
import com.melrerel.internal.di.ContextModule;
import com.melrerel.internal.di.DaggerGeofenceComponent;
import com.melrerel.internal.di.NetworkModule;
import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.eventbus.EventListener;
import com.melrerel.internal.geo.Region;
import com.melrerel.internal.geo.RegionsData;
import com.melrerel.internal.logger.Logger;
import com.melrerel.internal.logger.LoggerFactory;
import com.melrerel.internal.network.NetworkManager;
import com.melrerel.internal.network.NetworkRequest;
import com.melrerel.internal.network.NetworkResponse;
import com.melrerel.internal.network.exception.NoNetworkException;
import com.melrerel.internal.network.request.NetworkRequestFactoryProducer;
import com.melrerel.internal.util.ResultCallback;
import com.melrerel.internal.util.SharedPreferenceUtil;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MappGeofencingClient {

    private final Logger devLog = LoggerFactory.getDevLogger();

    private GeofencingClient geofencingClient;
    private FusedLocationProvider locationProvider;
    private SharedPreferenceUtil sharedPreferenceUtil;
    private ResultCallback<String> callback;
    /**
     * Points at GeofenceBroadcastReceiver. Geofences are both added and removed by this one
     * intent, so removing by it clears every geofence registered through it.
     */
    private PendingIntent geofencePendingIntent;

    /**
     * These four fields are package-private so MappGeofencingClient_MembersInjector can assign
     * them. They stay null until the inject call in init returns, and sendRequest and the listener
     * both depend on them.
     */
    SSLSocketFactory sslSocketFactory;
    NetworkManager networkManager;
    NetworkRequestFactoryProducer networkRequestProducer;
    EventBus eventBus;

    /**
     * Handles the single reply to a regions request. Both paths unsubscribe by the key, so the
     * listener stays registered for one reply only.
     */
    private final EventListener<NetworkResponse> onRequestSuccess = new EventListener<NetworkResponse>() {


        @Override
        public void onException(String key, Exception e) {
            reportGeofenceStatus("GEOFENCE_FAILED_GETTING_REGIONS");
            eventBus.unsubscribe(this, key);
            devLog.e(e, "Get Region failed", e.getMessage());
        }

        @Override
        public void onEvent(String key, NetworkResponse r) {

            devLog.d("Response key: " + key, r);

            eventBus.unsubscribe(this, key);

            try {
                // A body that is not valid JSON lands in the catch below and reports the same
                // status as a missing payload.
                JSONObject body = new JSONObject(r.getBody());
                RegionsData data = getRegionsFromPayload(body);
                if (data == null) {
                    reportGeofenceStatus("GEOFENCE_FAILED_GETTING_REGIONS");
                    return;
                }

                for (Region region : data.regions) {
                    devLog.i("Geofences from server: name = " + region.name + " id = " + region.id);
                }

                // Old geofences are dropped before the new set is added. If the server sends no
                // regions, monitorRegions returns early, so none stay registered and the stored
                // data is left as it was.
                geofencingClient.removeGeofences(geofencePendingIntent);
                monitorRegions(data.regions, data.version);

            } catch (JSONException e) {
                reportGeofenceStatus("GEOFENCE_FAILED_GETTING_REGIONS");
                e.printStackTrace();
            }
        }

    };

    private MappGeofencingClient(Context context) {
        init(context.getApplicationContext());
    }

    private void init(Context context) {
        devLog.d("MappGeofencingClient created!");

        locationProvider = new FusedLocationProvider(context)
                .setInterval(10)
                .setFastestInterval(5);

        geofencingClient = LocationServices.getGeofencingClient(context);

        Intent geofenceIntent = new Intent(context, GeofenceBroadcastReceiver.class);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // Above R, FLAG_MUTABLE replaces FLAG_UPDATE_CURRENT rather than being combined with it;
        // it lets Play services add the transition data.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            flags = PendingIntent.FLAG_MUTABLE;
        }
        // getBroadcast returns a matching existing PendingIntent for the same request code and
        // intent. That lets a fresh instance in stopGeofencing remove geofences that an earlier
        // instance added.
        geofencePendingIntent = PendingIntent.getBroadcast(context, 102,
                geofenceIntent, flags);

        sharedPreferenceUtil = SharedPreferenceUtil.getInstance();

        // This must run after sharedPreferenceUtil is assigned, because getConfiguration reads the
        // stored SDK key and server through it.
        DaggerGeofenceComponent
                .builder()
                .contextModule(new ContextModule(context))
                .networkModule(new NetworkModule())
                .configurationModule(new ConfigurationModule(getConfiguration()))
                .build()
                .inject(this);
    }

    private Configuration getConfiguration() {
        String apiKey = sharedPreferenceUtil.getSDKKey("");
        MelrerelOptions options = new MelrerelOptions();
        options.sdkKey = apiKey;
        options.server = MelrerelOptions.Server.get(sharedPreferenceUtil.getServer());
        return new Configuration(options);
    }

    /**
     * Each call works on a new instance. The callback hears back later, from the location, network
     * or geofence listeners, not before this method returns.
     */
    public static void startGeofencing(Context context, ResultCallback<String> callback) {
        MappGeofencingClient client = new MappGeofencingClient(context);
        client.setCallback(callback);
        client.start();
    }

    /**
     * Stopping sends no request. It relies on the PendingIntent match set up in init to remove
     * geofences that another instance added.
     */
    public static void stopGeofencing(Context context, ResultCallback<String> callback) {
        MappGeofencingClient client = new MappGeofencingClient(context);
        client.setCallback(callback);
        client.stop();
    }

    private void setCallback(ResultCallback<String> callback) {
        this.callback = callback;
    }

    /**
     * A null callback is allowed; the status is then simply dropped.
     */
    private void reportGeofenceStatus(String status) {
        if (callback != null) {
            callback.onResult(status);
        }
    }

    /**
     * Continuous updates are requested first, but getRegions does not wait for them and uses
     * whatever the one-shot read returns.
     */
    private void start() {
        devLog.d("Starting client...");
        locationProvider.startLocationUpdates();
        getRegions();
    }

    private void getRegions() {
        devLog.d("Getting location...");

        // A successful read that returns a null location still goes ahead and is handled in
        // onLastLocation. Only a failed task reports GEOFENCE_LOCATION_NOT_AVAILABLE.
        locationProvider.getLocation()
                .addOnSuccessListener(l -> onLastLocation(l))
                .addOnFailureListener(e -> onGetRegionsFailure(e));
    }

    private void stop() {
        // Any exception turns the result into GEOFENCE_ERROR_STOPPING, and the steps after the
        // throwing call are skipped.
        try {
            locationProvider.stopLocationUpdates();
            clearAllMonitoredRegions();
            if (callback != null) {
                callback.onResult("GEOFENCE_STOPPED_OK");
            }
        } catch (Exception e) {
            reportGeofenceStatus("GEOFENCE_ERROR_STOPPING");
        }
    }

    /**
     * Resets the stored data to its empty form: no list, version 0, date -1 and not started.
     * Version 0 is also the default that the next request sends when nothing is stored.
     */
    private void clearAllMonitoredRegions() {
        geofencingClient.removeGeofences(geofencePendingIntent);
        sharedPreferenceUtil.setRegionsList(null);
        sharedPreferenceUtil.setRegionsVersion(0);
        sharedPreferenceUtil.setRegionUpdatedDate(-1);
        sharedPreferenceUtil.setGeofenceStarted(false);
    }

    private void onLastLocation(Location location) {
        devLog.d("Last known location: " + location);
        Regions get_regions;

        // Without a location the request still goes out, carrying only the stored version and the
        // app id.
        if (location != null) {
            get_regions = new Regions(sharedPreferenceUtil.getRegionsVersion(0),
                        sharedPreferenceUtil.getAppId(""), location.getLongitude(),
                        location.getLatitude());
        } else {
            get_regions = new Regions(sharedPreferenceUtil.getRegionsVersion(0),
                    sharedPreferenceUtil.getAppId(""));
        }

        // The producer picks the request factory from the command object itself.
        NetworkRequest networkRequest = networkRequestProducer
                .getNetworkRequestFactory(get_regions).createNetworkRequest(get_regions);

        // If sendRequest throws, it does so before subscribing, so no listener is left registered
        // and only GEOFENCE_NO_INTERNET_CONNECTION is reported.
        try {
            sendRequest(networkRequest);
        } catch (NoNetworkException e) {
            reportGeofenceStatus("GEOFENCE_NO_INTERNET_CONNECTION");
            e.printStackTrace();
        }

    }

    private void onGetRegionsFailure(Exception e) {
        reportGeofenceStatus("GEOFENCE_LOCATION_NOT_AVAILABLE");
        devLog.e(e);
    }

    private void sendRequest(NetworkRequest request) throws NoNetworkException {
        devLog.d("Sending request...");
        // The event key comes from what sendRequest returns, so subscribing can only follow
        // sending. onRequestSuccess then gets the response or exception published under that key.
        String key = NetworkManager.EventKeyBuilder.getKey(networkManager.sendRequest(request, null, sslSocketFactory));
        eventBus.subscribe(onRequestSuccess, key, NetworkResponse.class);
    }

    private void monitorRegions(List<Region> regions, int version) {
        devLog.i("monitor regions start");
        List<Geofence> tmpGeofenceList = new ArrayList<>();
        // A null or empty list adds nothing and stores nothing, so the callback gets no status
        // from this path.
        if (regions == null || regions.isEmpty()) {
            return;
        }

        // Only the first 100 regions are monitored
        List<Region> tmpRegionsList = new ArrayList<>();
        // Given 150 regions, both the list turned into geofences and the list stored later hold
        // the first 100. Regions whose toGeofence returns null are still stored, though they are
        // not monitored.
        if (regions.size() > 100) {
            regions = regions.subList(0, 100);
            tmpRegionsList.addAll(regions.subList(0, 100));
        } else {
            tmpRegionsList.addAll(regions);
        }

        for (Region region : regions) {
            Geofence geofence = region.toGeofence();
            if (geofence != null) {
                tmpGeofenceList.add(geofence);
            }
        }

        // Success or failure is reported only when Play services completes the add.
        geofencingClient.addGeofences(createGeofencingRequest(tmpGeofenceList), geofencePendingIntent)
            .addOnSuccessListener((v) -> onMonitorRegionsSuccess(tmpRegionsList, version, tmpGeofenceList, v))
            .addOnFailureListener((e) -> onMonitorRegionsFailure(e));
    }

    private void onMonitorRegionsFailure(Exception e) {
        // An ApiException is mapped by its status code, and anything else becomes
        // GEOFENCE_GENERAL_ERROR.
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            resolveGeofenceFailure(apiException);
        } else {
            reportGeofenceStatus("GEOFENCE_GENERAL_ERROR");
            devLog.e("GEOFENCE ERROR: " + e);
        }
    }

    private void onMonitorRegionsSuccess(List<Region> regions, int version, List<Geofence> geofences, Void v) {
        // Stored state changes only after a successful add. After a failed add the old version
        // stays stored, and the next request sends it again.
        sharedPreferenceUtil.setGeofenceStarted(true);
        updateGeoRegionsData(regions, version);
        reportGeofenceStatus("GEOFENCE_STARTED_OK");
        devLog.d("geofences added!", Arrays.toString(geofences.toArray()));
    }

    private void updateGeoRegionsData(List<Region> regions, int version) {
        sharedPreferenceUtil.setRegionsList(regions);
        sharedPreferenceUtil.setRegionsVersion(version);
        // The date is stored as milliseconds since the epoch, taken from the current time.
        Date date = Calendar.getInstance().getTime();
        sharedPreferenceUtil.setRegionUpdatedDate(date.getTime());
    }

    private GeofencingRequest createGeofencingRequest(List<Geofence> geofences) {
        // With INITIAL_TRIGGER_ENTER, a device already inside a region gets an enter transition as
        // soon as the geofence is added.
        return new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofences(geofences)
                .build();
    }

    private List<Region> parseRegionsListFromJson(JSONArray jsonArray) {
        List<Region> regions = new ArrayList<>();
        // Each entry needs all seven fields, or it is skipped silently. For example, three entries
        // with one missing "name" give two regions.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject object = jsonArray.getJSONObject(i);
                long id = object.getLong("id");
                double lat = object.getDouble("lat");
                double lng = object.getDouble("lng");
                long radius = object.getLong("radius");
                String name = object.getString("name");
                long from = object.getLong("durationFrom");
                long to = object.getLong("durationTo");

                regions.add(new Region(id, lat, lng, radius, name, from, to));
            } catch (Exception ignored) {
            }
        }

        return regions;
    }

    private void resolveGeofenceFailure(ApiException apiException) {
        // Play services geofence status codes map to their own status strings, and any unlisted
        // code falls back to GEOFENCE_GENERAL_ERROR.
        switch (apiException.getStatusCode()) {
        case 1000:
            reportGeofenceStatus("GEOFENCE_LOCATION_NOT_ACCURATE");
            devLog.e("GEOFENCE ERROR: Location is disabled or Improved Location Accuracy is disabled.");
            break;
        case 1001:
            reportGeofenceStatus("GEOFENCE_TOO_MANY_GEOFENCES");
            devLog.e("GEOFENCE ERROR: Your app has registered more than 100 geofences.");
            break;
        case 1002:
            reportGeofenceStatus("GEOFENCE_TOO_MANY_PENDING_INTENTS");
            devLog.e("GEOFENCE ERROR: You have provided more than 5 different PendingIntents");
            break;
        case 1004:
            reportGeofenceStatus("GEOFENCE_LOCATION_PERMISSIONS_NOT_GRANTED");
            devLog.e("GEOFENCE ERROR: Required location permissions are not granted!");
            break;
        case 1005:
            reportGeofenceStatus("GEOFENCE_TOO_MANY_GEOFENCE_CALLS");
            devLog.e("GEOFENCE ERROR: Your app has been adding Geofences too frequently.");
            break;
        default:
            reportGeofenceStatus("GEOFENCE_GENERAL_ERROR");
            devLog.e("GEOFENCE ERROR: " + apiException.getMessage());
        }
    }

    // Parses the regions data from the JSON response payload
    private RegionsData getRegionsFromPayload(JSONObject response) {
        RegionsData rD = null;
        try {
            JSONObject payload = response.getJSONObject("payload");
            JSONObject get_regions = payload.getJSONObject("get_regions");
            // optInt gives 0 when "version" is absent or not numeric.
            int version = get_regions.optInt("version");
            rD = new RegionsData(version);

            // Without a "regions" key, the list is not assigned here.
            if (get_regions.has("regions")) {
                JSONArray jsonArray = get_regions.getJSONArray("regions");
                rD.regions = parseRegionsListFromJson(jsonArray);
            }
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }

        return rD;
    }
}
