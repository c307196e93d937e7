/*
 * Stores version 1 consent under IABConsent_-prefixed preference keys; both getters return an
 * empty string when their key is unset.
 */
package com.gartetro.iab.storage;

import android.content.Context;

import com.gartetro.iab.model.SubjectToGdpr;

public class CMPStorageV1 extends CMPStorage {

  public CMPStorageV1(Context context) {
    super(context);
  }

  @Override
  public int getVersion() {
    return 1;
  }

  public void setSubjectToGdpr(SubjectToGdpr subjectToGdpr) {
    // Writes the enum's code, e.g. GDPREnabled stores "1"; apply commits the write asynchronously.
    getPreferences().edit()
        .putString("IABConsent_SubjectToGDPR", subjectToGdpr.getValue())
        .apply();
  }

  @Override
  public String getPurposeConsents() {
    return getPreferences().getString("IABConsent_ParsedPurposeConsents", "");
  }

  @Override
  public String getConsentString() {
    return getPreferences().getString("IABConsent_ConsentString", "");
  }
}
