/*
 * Sends one RegionStatus report to the server as WorkManager background work. enqueueWork
 * serializes the status to JSON in the input Data and schedules a one-time request that runs only
 * with a connected network. When the work runs, the constructor builds a Dagger component from the
 * stored SDK key and server and injects the network fields. startWork then parses the JSON back
 * and, on the worker's background executor, builds a request through the factory producer and
 * sends it with NetworkManager. The returned future succeeds after the send returns, and fails on
 * an exception.
 */
package com.melrerel.internal.geo.geofencing;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.NotificationCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.WorkerParameters;

import com.melrerel.MelrerelOptions;
import com.melrerel.internal.Configuration;
import com.melrerel.internal.api.command.RegionStatus;
import com.melrerel.internal.di.ConfigurationModule;
import com.melrerel.internal.di.ContextModule;
import com.melrerel.internal.di.DaggerGeofenceComponent;
import com.melrerel.internal.di.NetworkModule;
import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.logger.Logger;
import com.melrerel.internal.logger.LoggerFactory;
import com.melrerel.internal.network.NetworkManager;
import com.melrerel.internal.network.NetworkRequest;
import com.melrerel.internal.network.exception.NoNetworkException;
import com.melrerel.internal.network.request.NetworkRequestFactoryProducer;
import com.melrerel.internal.util.SharedPreferenceUtil;
import com.melrerel.sdk.R;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.UUID;

import javax.inject.Inject;
import javax.net.ssl.SSLSocketFactory;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public class GeofencingWorker extends ListenableWorker {
    private final Logger devLog = LoggerFactory.getDevLogger();

    /**
     * The injected fields are filled by GeofencingWorker_MembersInjector through the component
     * built in the constructor, so they are ready before startWork runs.
     */
    @Inject
    SSLSocketFactory sslSocketFactory;

    @Inject
    NetworkManager networkManager;

    @Inject
    NetworkRequestFactoryProducer networkRequestProducer;

    @Inject
    EventBus eventBus;

    /**
     * Input Data key under which the RegionStatus JSON travels from enqueueWork to startWork.
     */
    public static final String REGION_STATUS = "com.melrerel.regionStatus";

    private ListenableFuture<Result> future;

    /**
     * WorkManager creates a new instance for each run, so a new component and configuration are
     * built on every execution.
     */
    public GeofencingWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);

        devLog.d("GeofencingWorker created!");

        // create Dagger component and inject fields
        DaggerGeofenceComponent.builder().
                contextModule(new ContextModule(context))
                .networkModule(new NetworkModule())
                .configurationModule(new ConfigurationModule(getConfiguration(context)))
                .build()
                .inject(this);

    }

    /**
     * Each call enqueues an independent work item with no unique name, so two crossings create two
     * requests and are never merged.
     */
    public static void enqueueWork(Context context, RegionStatus regionStatus) {
        final String requestKey = regionStatus.toJson();

        HashMap<String, Object> keyVals = new HashMap<>();
        keyVals.put(REGION_STATUS, requestKey);
        Data data = new Data.Builder().putAll(keyVals).build();

        // Arguments in order: a connected network is required, charging, idle, battery-not-low and
        // storage-not-low are not required, both content-trigger delays are -1, and the content
        // URI trigger set is empty on either API branch.
        Constraints constraints = new Constraints(NetworkType.CONNECTED, false, false, false, false, -1, -1,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? CollectionsKt.toSet(new LinkedHashSet<Constraints.ContentUriTrigger>()) : SetsKt.emptySet());


        OneTimeWorkRequest.Builder task =
                (OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(GeofencingWorker.class).setInputData(data).setConstraints(constraints);

        WorkRequest regionsSchedulerWorker = task.build();

        WorkManager.getInstance(context).enqueue(regionsSchedulerWorker);



    }

    // builds the configuration from the stored SDK key and server
    private Configuration getConfiguration(Context context) {
        SharedPreferenceUtil sharedPreferenceUtil = SharedPreferenceUtil.getInstance();
        // An empty string is used when no SDK key has been stored.
        String sdkKey = sharedPreferenceUtil.getSDKKey("");
        MelrerelOptions options = new MelrerelOptions();
        options.sdkKey = sdkKey;
        options.server = MelrerelOptions.Server.get(sharedPreferenceUtil.getServer());
        return new Configuration(options);
    }

    /**
     * Success is set once sendRequest returns, and a NoNetworkException fails the work. Any other
     * exception leaves this method and is passed to the future by the caller.
     */
    private void sendLocationCrossing(RegionStatus regionStatus, Context ctx, CallbackToFutureAdapter.Completer<Result> completer) {

        // The producer picks a request factory from the RegionStatus passed in, and that factory
        // builds the request for the same status.
        NetworkRequest request = networkRequestProducer.getNetworkRequestFactory(regionStatus).createNetworkRequest(regionStatus);
        try {
            networkManager.sendRequest(request, null, sslSocketFactory);
            devLog.i("Geofence id sent to server: id = " + regionStatus.getRegionId());
            completer.set(new Result.Success());
        } catch (NoNetworkException e) {
            e.printStackTrace();
            completer.setException(e);
        }

        // Runs after the completer has been set in either branch. The cipher suite result is
        // discarded, and only the factory is logged.
        sslSocketFactory.getDefaultCipherSuites();
        devLog.i("socket factory is" + sslSocketFactory);
    }

    /**
     * Posts a high-priority notification with the given text. On API 26 and later it first
     * registers the "CHANNEL_ID" channel, because notifications there need an existing channel.
     */
    private void sendNotification(String message, Context context){
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "CHANNEL_ID")
                .setSmallIcon(R.drawable.common_google_signin_btn_icon_dark)
                .setContentTitle("Geofence Local Notification")
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message))
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        // Add as notification

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            CharSequence name = "geo";
            String description = "geo_test_description";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
            // The notification ID is the low 64 bits of a random UUID, truncated to int. Each post
            // therefore gets its own ID and normally does not replace an earlier notification.
            notificationManager.notify((int) UUID.randomUUID().getLeastSignificantBits(), builder.build());

        } else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify((int) UUID.randomUUID().getLeastSignificantBits(), builder.build());
        } else {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify((int) UUID.randomUUID().getLeastSignificantBits(),builder.build());
        }

    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // getFuture runs this lambda right away. Its return value only labels the future for
        // debugging, and the result comes from the completer.
        return CallbackToFutureAdapter.getFuture(completer ->
        {
            String regionStatusJson = getInputData().getString(REGION_STATUS);
            RegionStatus regionsStatus = new RegionStatus().fromJson(regionStatusJson);
            if(regionsStatus != null) {
                // The network call is moved to the worker's background executor because startWork
                // is invoked on the main thread.
                getBackgroundExecutor().execute(() -> {
                    try {
                        sendLocationCrossing(regionsStatus, getApplicationContext(),completer);
                    } catch (Exception e) {
                        completer.setException(e);
                    }
                });
            }
            return completer;
        });
    }
}
