package com.gartetro.iab.internal.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class InternalCMPStorage {
  public Context context;

  public InternalCMPStorage(Context context) {
    // Holds the application context, so this storage never keeps an activity alive.
    this.context = context.getApplicationContext();
  }

  public final SharedPreferences getPreferences() {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  /**
   * Each task gets its own flag key, e.g. task "x" is stored under GartetroCMP_PendingTask_x.
   */
  public void setPendingTask(String task, boolean pending) {
    getPreferences().edit()
        .putBoolean("GartetroCMP_PendingTask_" + task, pending)
        .apply();
  }
}
