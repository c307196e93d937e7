/*
 * Holds an application Context and an ApplicationLifecycleTracker given at construction, and
 * builds the lifecycle services from them. The context method returns the stored context. The
 * event bus and decision engine methods create new objects on every call. The lifecycle manager
 * method combines the stored tracker with the bus, engine and persistence passed in.
 */
package com.melrerel.internal.di;

import android.content.Context;

import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.eventbus.SimpleEventBus;
import com.melrerel.internal.lifecycle.ApplicationLifecycleTracker;
import com.melrerel.internal.lifecycle.DailyUpdate;
import com.melrerel.internal.lifecycle.SdkLifecycleManager;
import com.melrerel.internal.lifecycle.UpdatesDecisionEngine;
import com.melrerel.internal.persistence.Persistence;

public class ServicesModule {
    private final Context context;
    private final ApplicationLifecycleTracker activityLifecycleTracker;

    public ServicesModule(Context context, ApplicationLifecycleTracker lifecycleTracker) {
        this.context = context;
        this.activityLifecycleTracker = lifecycleTracker;
    }

    public Context providesContext() {
        // Returns the same Context given to the constructor on every call.
        return this.context;
    }

    public EventBus providesEventBus() {
        // Each call makes a new SimpleEventBus, so two calls give two separate buses.
        return new SimpleEventBus();
    }

    public SdkLifecycleManager providesSdkLifecycleManager(EventBus eventBus, UpdatesDecisionEngine updateDecisionEngine, Persistence persistence) {
        // Every manager built here shares the single tracker given to the constructor.
        return new SdkLifecycleManager(this.activityLifecycleTracker, eventBus, updateDecisionEngine, persistence);
    }

    public UpdatesDecisionEngine providesUpdatesDecisionEngine() {
        // Each call returns a new DailyUpdate.
        return new DailyUpdate();
    }
}
