/*
 * Produces a NotificationCreatorFactory by passing a Context and a Configuration from two
 * providers to the stored PushModule. get() reads the context provider first and then the
 * configuration provider. With the PushModule shown here, each call yields a new
 * DefaultNotificationCreatorFactory. The result passes through AppUtils.checkProvidesNonNull
 * before it is returned.
 */
package com.melrerel.internal.di;

import android.content.Context;

import com.melrerel.internal.Configuration;
import com.melrerel.internal.push.NotificationCreatorFactory;

import dp.Provider;

import fi.Factory;

import app.common.util.AppUtils;

public final class PushModule_ProvidesNotificationCreatorFactoryFactory implements Factory<NotificationCreatorFactory> {
    private final PushModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Configuration> configurationProvider;

    public PushModule_ProvidesNotificationCreatorFactoryFactory(PushModule module, Provider<Context> contextProvider, Provider<Configuration> configurationProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configurationProvider = configurationProvider;
    }

    public static PushModule_ProvidesNotificationCreatorFactoryFactory create(PushModule module, Provider<Context> contextProvider, Provider<Configuration> configurationProvider) {
        return new PushModule_ProvidesNotificationCreatorFactoryFactory(module, contextProvider, configurationProvider);
    }

    public static NotificationCreatorFactory providesNotificationCreatorFactory(PushModule instance, Context context, Configuration configuration) {
        NotificationCreatorFactory factory = instance.providesNotificationCreatorFactory(context, configuration);
        AppUtils.checkProvidesNonNull(factory);
        return factory;
    }

    @Override
    public NotificationCreatorFactory get() {
        // No result is held here, so repeated calls reach the module each time.
        return providesNotificationCreatorFactory(this.module, this.contextProvider.get(), this.configurationProvider.get());
    }
}
