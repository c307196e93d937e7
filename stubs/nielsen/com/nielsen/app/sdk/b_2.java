// Stand-in for the Nielsen App SDK measurement client (the SDK is not served by Maven Central).
// It reports its start, with the app name it was given, to the listener; it measures nothing and
// sends nothing anywhere.
package com.nielsen.app.sdk;

import android.content.Context;

import org.json.JSONObject;

public class b_2 {
  public b_2(Context context, JSONObject appData, d_2 listener) {
    if (listener != null) {
      listener.a("stand-in SDK started for " + appData.optString("appname"));
    }
  }
}
