/*
 * Produces a PushManager by passing a Context, a DeviceManager and a NotificationCreatorFactory,
 * each from its own provider, to the stored PushModule. get() reads the providers in that order
 * and delegates to the static providesPushManager. The static method can also be called with
 * ready-made arguments. The NotificationCreatorFactory provider can be backed by the creator
 * factory factory, so a new PushManager here can also trigger a new notification creator factory.
 * The module's result goes through AppUtils.checkProvidesNonNull before it is returned.
 */
package com.melrerel.internal.di;

import android.content.Context;

import com.melrerel.internal.device.DeviceManager;
import com.melrerel.internal.push.NotificationCreatorFactory;
import com.melrerel.internal.push.PushManager;

import dp.Provider;

import fi.Factory;

import app.common.util.AppUtils;

public final class PushModule_ProvidesPushManagerFactory implements Factory<PushManager> {
    private final PushModule module;
    private final Provider<Context> contextProvider;
    private final Provider<DeviceManager> deviceManagerProvider;
    private final Provider<NotificationCreatorFactory> notificationCreatorFactoryProvider;

    public PushModule_ProvidesPushManagerFactory(PushModule module, Provider<Context> contextProvider, Provider<DeviceManager> deviceManagerProvider, Provider<NotificationCreatorFactory> notificationCreatorFactoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.notificationCreatorFactoryProvider = notificationCreatorFactoryProvider;
    }

    public static PushModule_ProvidesPushManagerFactory create(PushModule module, Provider<Context> contextProvider, Provider<DeviceManager> deviceManagerProvider, Provider<NotificationCreatorFactory> notificationCreatorFactoryProvider) {
        return new PushModule_ProvidesPushManagerFactory(module, contextProvider, deviceManagerProvider, notificationCreatorFactoryProvider);
    }

    public static PushManager providesPushManager(PushModule instance, Context context, DeviceManager deviceManager, NotificationCreatorFactory notificationCreatorFactory) {
        PushManager pushManager = instance.providesPushManager(context, deviceManager, notificationCreatorFactory);
        AppUtils.checkProvidesNonNull(pushManager);
        return pushManager;
    }

    @Override
    public PushManager get() {
        // With the PushModule shown, each call creates a new PushManager.
        return providesPushManager(this.module, this.contextProvider.get(), this.deviceManagerProvider.get(), this.notificationCreatorFactoryProvider.get());
    }
}
