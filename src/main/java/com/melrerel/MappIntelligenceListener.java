/*
 * Handles broadcasts whose intent type picks an action. A GET_ALIAS broadcast returns the current
 * alias through IntelligenceEvent. A PAGE broadcast passes the INTELLIGENCE_DATA extra to an
 * in-app trigger on the last tracked activity. Any other type does nothing.
 */
package com.melrerel;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melrerel.internal.integration.IntelligenceEvent;

public class MappIntelligenceListener extends BroadcastReceiver {

    public static final String INTELLIGENCE_DATA = "INTELLIGENCE_DATA";

    public static final String PAGE = "PAGE";
    public static final String EVENT = "EVENT";
    public static final String MEDIA = "MEDIA";
    public static final String CRASH = "CRASH";
    public static final String FORM = "FORM";
    public static final String SET_ALIAS = "SET_ALIAS";
    public static final String GET_ALIAS = "GET_ALIAS";

    public static final String MappToCaldalin = "mapp.to.caldalin.event";
    public static final String CaldalinToMapp = "caldalin.to.mapp.event";

    @Override
    public void onReceive(Context context, Intent intent) {

        intent.getType();
        Bundle b = intent.getExtras();
        // msg is null when the intent has no extras or lacks the key; only the PAGE branch uses
        // it.
        String msg = b != null ? b.getString(INTELLIGENCE_DATA) : null;

        if (GET_ALIAS.equals(intent.getType())) {
            IntelligenceEvent.setAlias(context, Melrerel.instance().getAlias());
        }

        if (PAGE.equals(intent.getType())) {

            Activity activity = Melrerel.instance().getLastActivity();

            // With no tracked activity there is no screen to trigger on, so the broadcast is
            // dropped.
            if (activity == null) {
                return;
            }

            Melrerel.instance().triggerDMCCallInApp(activity, msg);
        }

    }

}
