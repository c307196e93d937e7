/*
 * Holds an action name, an event name and a Context for later handling, keeping the Context only
 * through a weak reference.
 */
package com.melrerel.internal.service;

import android.content.Context;

import java.lang.ref.WeakReference;

public class WaitingEvent {
    public static final String ACTION_TRIGGER_IN_APP = "triggerInApp";

    private final String action;
    private final WeakReference<Context> ctxRef;
    private final String event;

    public WaitingEvent(Context context, String action, String event) {
        this.ctxRef = new WeakReference<>(context);
        this.action = action;
        this.event = event;
    }

    public String getAction() {
        return action;
    }

    /**
     * Returns null once the Context has been garbage-collected, so callers must check the result
     * before using it.
     */
    public Context getContext() {
        return ctxRef.get();
    }

    public String getEvent() {
        return event;
    }
}
