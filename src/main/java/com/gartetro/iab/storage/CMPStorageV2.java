/*
 * Reads version 2 consent data from IABTCF_-prefixed preference keys, returning an empty string
 * when a key is unset.
 */
package com.gartetro.iab.storage;

import android.content.Context;

public class CMPStorageV2 extends CMPStorage {
  public CMPStorageV2(Context context) {
    super(context);
  }

  @Override
  public int getVersion() {
    return 2;
  }

  @Override
  public String getPurposeConsents() {
    return getPreferences().getString("IABTCF_PurposeConsents", "");
  }

  @Override
  public String getConsentString() {
    return getPreferences().getString("IABTCF_TCString", "");
  }
}
