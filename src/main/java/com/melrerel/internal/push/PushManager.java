/*
 * Acts as a front for push settings and notification building. The enabled flag, the token and the
 * device are handed to DeviceManager, while this class holds the NotificationCreator in use. It
 * starts with the factory's default creator. getNotificationCreator(data) replaces it with a rich
 * creator chosen for that push, and the no-argument getter then returns whichever creator was
 * chosen last. The notification permission is only requested at runtime above API 32. On older
 * versions the callback is told at once that it is granted.
 */
package com.melrerel.internal.push;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melrerel.internal.device.DeviceManager;
import com.melrerel.internal.logger.Logger;
import com.melrerel.internal.logger.LoggerFactory;
import com.melrerel.internal.model.Device;
import com.melrerel.internal.permission.PermissionsCallback;
import com.melrerel.internal.permission.PermissionsManager;
import com.melrerel.push.NotificationCreator;
import com.melrerel.push.PushData;

import java.util.HashMap;

public class PushManager {
    private final Context context;
    private final DeviceManager deviceManager;
    /**
     * Not final, because each call to getNotificationCreator(PushData) overwrites it.
     */
    private NotificationCreator notificationCreator;
    private final NotificationCreatorFactory notificationCreatorFactory;
    private Logger log = LoggerFactory.getLogger();
    private Logger devLog = LoggerFactory.getDevLogger();

    public PushManager(Context context, DeviceManager deviceManager, NotificationCreatorFactory notificationCreatorFactory) {
        this.context = context;
        this.deviceManager = deviceManager;
        this.notificationCreatorFactory = notificationCreatorFactory;
        // Picked once here, so the no-argument getter returns the default creator until a
        // push-specific one is requested.
        notificationCreator = this.notificationCreatorFactory.getDefaultNotificationCreator();
        devLog.d("Notification creator:", notificationCreator);
    }

    public Device getDevice() {
        return deviceManager.getDevice();
    }

    public NotificationCreator getNotificationCreator(){
        return notificationCreator;
    }

    /**
     * Indicates whether the push messaging is enabled
     *
     * @return true if push messages are enabled, otherwise false
     */

    public boolean isPushEnabled() {
        return deviceManager.isPushEnabled();
    }

    /**
     * Update the PN token for the current device.
     */

    public void updateToken(String token) {
        // With no DeviceManager, the token is dropped without being stored.
        if (deviceManager == null) {
            return;
        }
        deviceManager.setPushToken(token);
    }


    public void requestNotificationsPermission(Fragment activity, PermissionsCallback callback) {
        // S_V2 is API 32, so the request runs only on API 33 and up, where POST_NOTIFICATIONS is a
        // runtime permission. Below that, the callback is invoked synchronously with a granted
        // result and no dialog is shown.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            PermissionsManager permissionsManager = new PermissionsManager(activity, callback);
            permissionsManager.requestPermission(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            HashMap<String, Integer> map = new HashMap<>();
            map.put(Manifest.permission.POST_NOTIFICATIONS, PackageManager.PERMISSION_GRANTED);
            callback.onPermissionsResult(map);
        }
    }

    public void requestNotificationsPermission(FragmentActivity activity, PermissionsCallback callback) {
        // Same version rule as the Fragment overload, with the activity hosting the request.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            PermissionsManager permissionsManager = new PermissionsManager(activity, callback);
            permissionsManager.requestPermission(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            HashMap<String, Integer> map = new HashMap<>();
            map.put(Manifest.permission.POST_NOTIFICATIONS, PackageManager.PERMISSION_GRANTED);
            callback.onPermissionsResult(map);
        }
    }

    /**
     * Enable or disable the push messaging for current device.
     *
     * @param enabled a flag indicating whether the push messaging should be enabled
     */

    public void setPushEnabled(boolean enabled) {
        deviceManager.setPushEnabled(enabled);
    }

    public NotificationCreator getNotificationCreator(PushData data) {
        // Replaces the shared creator field, so later calls to getNotificationCreator() return
        // this rich creator.
        notificationCreator = notificationCreatorFactory.getRichNotificationCreator(data);
        return notificationCreator;
    }
}
