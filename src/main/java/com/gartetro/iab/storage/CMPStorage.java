/*
 * Base class for versioned consent storage in the app's default shared preferences. Subclasses
 * supply the version number and the keys used to read purpose consents and the consent string. The
 * base class writes the consent-expressed flag under a key that ends in that version number.
 */
package com.gartetro.iab.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public abstract class CMPStorage {
  public Context context;

  public CMPStorage(Context context) {
    // Stores the application context rather than the caller's context.
    this.context = context.getApplicationContext();
  }

  public abstract int getVersion();

  public SharedPreferences getPreferences() {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  public void saveConsentExpressed() {
    // The version is appended to the key, e.g. version 2 writes GartetroCMP_Consent_Expressed2.
    getPreferences().edit()
        .putBoolean("GartetroCMP_Consent_Expressed" + getVersion(), true)
        .apply();
  }

  public abstract String getPurposeConsents();

  public abstract String getConsentString();
}
