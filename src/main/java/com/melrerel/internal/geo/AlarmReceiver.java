/*
 * On each alarm broadcast, rebuilds the SDK configuration from shared preferences and injects
 * network dependencies through DaggerGeofenceComponent. It then reads a RegionStatus from the
 * intent's "RegionStatusBundle" extra and sends it to the server, posting a local notification
 * with the region id. Injection must come before sendLocationCrossing, because that method uses
 * the injected fields. A missing bundle posts a "BAD GEO NOTIFICATION" instead, and a bundle
 * without a RegionStatus does nothing.
 */
package com.melrerel.internal.geo;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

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
import com.melrerel.internal.network.NetworkRequest;
import com.melrerel.internal.network.exception.NoNetworkException;
import com.melrerel.internal.network.request.NetworkRequestFactoryProducer;
import com.melrerel.internal.util.SharedPreferenceUtil;
import com.melrerel.sdk.R;

import java.util.UUID;

import javax.inject.Inject;
import javax.net.ssl.SSLSocketFactory;

public class AlarmReceiver extends BroadcastReceiver {
    private static final String TAG = AlarmReceiver.class.getSimpleName();

    @Inject
    public NetworkRequestFactoryProducer networkRequestProducer;
    @Inject
    public NetworkManager networkManager;
    @Inject
    public SSLSocketFactory sslSocketFactory;

    /**
     * Set in the no-arg constructor, which is the one the system uses to create receivers.
     */
    private final Logger devLog;

    public AlarmReceiver() {
        this.devLog = LoggerFactory.getDevLogger();
    }

    /**
     * The SDK key and Google project id fall back to empty strings when not stored. The server
     * value is read through the given context rather than the application context.
     */
    private Configuration getConfiguration(Context context) {
        SharedPreferenceUtil instance = SharedPreferenceUtil.getInstance(context.getApplicationContext());
        String sdkKey = instance.getSDKKey("");
        String googleProjectId = instance.getGoogleProjectId("");
        MelrerelOptions options = new MelrerelOptions();
        options.sdkKey = sdkKey;
        options.googleProjectId = googleProjectId;
        options.server = MelrerelOptions.Server.get(SharedPreferenceUtil.getInstance(context).getServer());
        return new Configuration(options);
    }

    private void sendLocationCrossing(RegionStatus regionStatus, Context context) {
        // The RegionStatus both picks the request factory and is the input that factory turns into
        // the request.
        NetworkRequest networkRequest = this.networkRequestProducer.getNetworkRequestFactory(regionStatus).createNetworkRequest(regionStatus);
        try {
            String text = "Geofence id sent to server: id = " + regionStatus.getRegionId();
            // The notification is posted before sending, so it appears even when sendRequest
            // throws NoNetworkException. In that case the log line below is skipped.
            sendNotification(text, context);
            this.networkManager.sendRequest(networkRequest, null, this.sslSocketFactory);
            this.devLog.i(text);
        } catch (NoNetworkException e) {
            // A missing network is only printed; nothing here retries or stores the crossing.
            e.printStackTrace();
        }
        String str = "socket factory is";

        this.sslSocketFactory.getDefaultCipherSuites();
        // Runs whether or not the send succeeded.
        this.devLog.i(new StringBuilder().append(str).append(this.sslSocketFactory).toString());
    }

    private void sendNotification(String content, Context context) {
        // The channel id must match the one created below, or Oreo and later will not show the
        // notification.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "CHANNEL_ID")
                .setSmallIcon(R.drawable.common_google_signin_btn_icon_dark)
                .setContentTitle("Geofence Local Notification")
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        // Android Oreo
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Android O
            String channelid = "CHANNEL_ID";
            CharSequence name = "geo";// The user-visible name of the channel.
            String description = "geo_test_description";// The user-visible description of the
            // channel.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Runs on every notification; creating a channel whose id already exists does not add
            // a second channel.
            NotificationChannel mChannel = new NotificationChannel(channelid, name, importance);
            mChannel.setDescription(description);

            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);
            // Issue the notification.
            mNotificationManager.notify((int) UUID.randomUUID().getLeastSignificantBits(), mBuilder.build());
        } else {
            // Android pre Oreo
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // getSystemService(Class) exists only from API 23, hence the M check.
                NotificationManager mNotificationManager = context.getSystemService(NotificationManager.class);
                // The UUID's low 64 bits are cast to int, so ids almost never repeat and each
                // notification is added rather than replacing the previous one.
                mNotificationManager.notify((int) UUID.randomUUID().getLeastSignificantBits(), mBuilder.build());
            } else {
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.notify((int) UUID.randomUUID().getLeastSignificantBits(), mBuilder.build());
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.devLog.d("Alarm onReceive");

        Configuration configuration = getConfiguration(context);
        // Fills networkRequestProducer, networkManager and sslSocketFactory. This runs even for a
        // null intent, because the check comes after it.
        DaggerGeofenceComponent.builder()
                .receiverModule(new ReceiverModule(context, null))
                .networkModule(new NetworkModule())
                .configurationModule(new ConfigurationModule(configuration))
                .build().inject(this);

        if (intent == null) {
            this.devLog.i("AlarmManager intent error");
            return;
        }

        Bundle bundle = intent.getBundleExtra("RegionStatusBundle");
        if (bundle != null) {
            RegionStatus regionStatus = bundle.getParcelable("RegionStatus");
            if (regionStatus != null) {
                // The application context is passed on for both the notification and the send.
                sendLocationCrossing(regionStatus, context.getApplicationContext());
            }
        } else {
            sendNotification("BAD GEO NOTIFICATION", context);
        }
    }
}
