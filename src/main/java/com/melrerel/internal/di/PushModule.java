/*
 * Holds the push wiring: one method builds a DefaultNotificationCreatorFactory, and the other
 * builds a PushManager from that kind of creator factory plus a Context and a DeviceManager.
 */
package com.melrerel.internal.di;

import android.content.Context;

import com.melrerel.internal.Configuration;
import com.melrerel.internal.device.DeviceManager;
import com.melrerel.internal.push.NotificationCreatorFactory;
import com.melrerel.internal.push.PushManager;
import com.melrerel.internal.push.notification.DefaultNotificationCreatorFactory;

public class PushModule {

    public NotificationCreatorFactory providesNotificationCreatorFactory(Context context, Configuration configuration) {
        // Every call returns a new instance, so two calls never share one.
        return new DefaultNotificationCreatorFactory(context, configuration);
    }

    public PushManager providesPushManager(Context context, DeviceManager deviceManager, NotificationCreatorFactory notificationCreatorFactory) {
        // Every call builds a new PushManager around the given arguments.
        return new PushManager(context, deviceManager, notificationCreatorFactory);
    }
}
