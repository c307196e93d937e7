/*
 * Writes a consent result into the IAB preference stores. `storeConsent` parses the preferences
 * JSON and then does exactly one of three things: writes the TCF v1 keys when a v1 string is
 * present, writes the TCF v2 keys when a v2 string and its in-app data are present, or otherwise
 * clears both key sets. In every case it then saves the raw JSON, clears the pending ACCEPT flag
 * and notifies listeners. `readConfigJson` resolves the config JSON, and `isTaskPending` reads
 * per-task flags from the internal store.
 */
package com.gartetro.iab.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.gartetro.iab.GartetroCMPChangeListener;
import com.gartetro.iab.GartetroCMPConfig;
import com.gartetro.iab.internal.data.ConsentStringDecoder;
import com.gartetro.iab.internal.data.Preferences;
import com.gartetro.iab.internal.storage.InternalCMPStorage;
import com.gartetro.iab.internal.utils.AssetReader;
import com.gartetro.iab.model.SubjectToGdpr;
import com.gartetro.iab.storage.CMPStorageV1;
import com.gartetro.iab.storage.CMPStorageV2;

import java.io.File;
import java.io.FileInputStream;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;


/**
 * Shared static state that GartetroCMP.init fills in. Every method here needs context, and most
 * need storage.
 */
public class GartetroCMPInternal {
    /**
     * Keys are held weakly, so a listener with no other strong reference can be collected and then
     * silently miss notifications. Only the keys are read here.
     */
    public static final Map<GartetroCMPChangeListener, Boolean> listeners = new WeakHashMap<>();
    public static InternalCMPStorage storage;
    public static Context context;

    /**
     * Sources are tried in order: inline content, then file, then resource id. Newlines become
     * spaces for content and file but not for resources. An unreadable file yields `""`, and no
     * source at all yields null. `config` must be non-null.
     */
    public static String readConfigJson(GartetroCMPConfig config) {
        String json = null;
        AssetReader ar = new AssetReader(context);
        if (config.getJsonContent() != null && !config.getJsonContent().isEmpty()) {
            json = config.getJsonContent().replaceAll("[\r\n]", " ");
        } else if (config.getJsonFile() != null) {
            File file = config.getJsonFile();
            json = "";
            try {
                json = ar.readStream(new FileInputStream(file));
            } catch (Exception e) {
            }
            json = json.replaceAll("[\r\n]", " ");
        } else if (config.getJsonResource() != 0) {
            json = ar.readResource(config.getJsonResource());
        }
        return json;
    }

    public static boolean isTaskPending(String taskName) {
        // Before `init` there is no storage, so no task counts as pending.
        if (storage == null) {
            return false;
        }
        // The name is appended as given, so "ACCEPT" reads "GartetroCMP_PendingTask_ACCEPT".
        String key = "GartetroCMP_PendingTask_" + taskName;
        return storage.getPreferences().getBoolean(key, false);
    }

    /**
     * Needs `context` and `storage`, which `init` sets. Each `SharedPreferences` write is a
     * separate `apply`, so the store does not change as one unit.
     */
    public static void storeConsent(String preferences, long time) {
        String consentString;
        Preferences prefs = Preferences.fromJson(preferences);
        // A non-empty v1 string wins even when v2 data is also present.
        if (prefs.tcf != null && !prefs.tcf.isEmpty()) {
            consentString = prefs.tcf;
            ConsentStringDecoder decoder = new ConsentStringDecoder(consentString);
            CMPStorageV1 storageV1 = new CMPStorageV1(context);
            storageV1.getPreferences().edit().putBoolean("GartetroCMP_GoogleADsPersonalized", prefs.googleAdsPersonalized).apply();
            storageV1.getPreferences().edit().putString("IABConsent_ParsedVendorConsents", decoder.consentBits).apply();
            storageV1.getPreferences().edit().putString("IABConsent_ParsedPurposeConsents", decoder.purposeBits).apply();
            storageV1.getPreferences().edit().putString("IABConsent_ConsentString", prefs.tcf).apply();
            storageV1.setSubjectToGdpr(prefs.gdprApplies ? SubjectToGdpr.GDPREnabled : SubjectToGdpr.GDPRDisabled);
            storageV1.getPreferences().edit().putLong("GartetroCMP_Consent_Timestamp", time).apply();
            storageV1.saveConsentExpressed();
        } else do {
            // Both the v2 string and its in-app data are required. If `tcfv2` is set but
            // `tcfv2InAppTCData` is null, control falls through to the clearing code.
            if (prefs.tcfv2 != null && !prefs.tcfv2.isEmpty() && prefs.tcfv2InAppTCData != null) {
                Preferences.TCF2Data data = prefs.tcfv2InAppTCData;
                consentString = data.tcString;
                CMPStorageV2 storageV2 = new CMPStorageV2(context);
                storageV2.getPreferences().edit().putInt("IABTCF_PolicyVersion", data.tcfPolicyVersion).apply();
                storageV2.getPreferences().edit().putInt("IABTCF_CmpSdkID", data.cmpId).apply();
                storageV2.getPreferences().edit().putInt("IABTCF_CmpSdkVersion", data.cmpVersion).apply();
                storageV2.getPreferences().edit().putString("IABTCF_PublisherCC", data.publisherCC).apply();
                // Booleans are stored as ints: true gives 1, false gives 0.
                int purposeOneTreatment = data.purposeOneTreatment ? 1 : 0;
                storageV2.getPreferences().edit().putInt("IABTCF_PurposeOneTreatment", purposeOneTreatment).apply();
                int useNonStandardStacks = data.useNonStandardStacks ? 1 : 0;
                storageV2.getPreferences().edit().putInt("IABTCF_UseNonStandardStacks", useNonStandardStacks).apply();
                String vendorConsents = data.vendorConsents();
                storageV2.getPreferences().edit().putString("IABTCF_VendorConsents", vendorConsents).apply();
                String vendorLegitimateInterests = data.vendorLegitimateInterests();
                storageV2.getPreferences().edit().putString("IABTCF_VendorLegitimateInterests", vendorLegitimateInterests).apply();
                String purposeConsents = data.purposeConsents();
                storageV2.getPreferences().edit().putString("IABTCF_PurposeConsents", purposeConsents).apply();
                String purposeLegitimateInterests = data.purposeLegitimateInterests();
                storageV2.getPreferences().edit().putString("IABTCF_PurposeLegitimateInterests", purposeLegitimateInterests).apply();
                storageV2.getPreferences().edit().putString("IABTCF_SpecialFeaturesOptIns", data.specialFeatureOptins).apply();
                String publisherConsent = data.publisherConsents();
                storageV2.getPreferences().edit().putString("IABTCF_PublisherConsent", publisherConsent).apply();
                String pubLI = data.publisherLegitimateInterests();
                storageV2.getPreferences().edit().putString("IABTCF_PublisherLegitimateInterests", pubLI).apply();
                String publisherCustomPurposesConsents = data.publisherCustomPurposes();
                storageV2.getPreferences().edit().putString("IABTCF_PublisherCustomPurposesConsents", publisherCustomPurposesConsents).apply();
                String publisherCustomPurposesLI = data.publisherCustomPurposesLegitimateInterests();
                storageV2.getPreferences().edit().putString("IABTCF_PublisherCustomPurposesLegitimateInterests", publisherCustomPurposesLI).apply();
                Map<String, String> restrictions = data.publisherRestrictions();
                // Old restriction keys are removed and the new ones are put in the same editor. A
                // later put of the same key replaces its removal, so only stale keys disappear.
                // Example: stored keys `...Restrictions1` and `...Restrictions3` with new map
                // `{"1": "x"}` end as `...Restrictions1`=`"x"`, with `...Restrictions3` removed.
                SharedPreferences.Editor editor = storageV2.getPreferences().edit();
                Set<String> restrictedKeys = storageV2.getPreferences().getAll().keySet();
                for (String key : restrictedKeys) {
                    if (key.startsWith("IABTCF_PublisherRestrictions")) {
                        editor.remove(key);
                    }
                }
                if (restrictions != null) {
                    for (Map.Entry<String, String> entry : restrictions.entrySet()) {
                        // The map key is appended directly after the prefix with no separator.
                        String key = new StringBuilder("IABTCF_PublisherRestrictions").append(entry.getKey()).toString();
                        editor.putString(key, entry.getValue());
                    }
                }
                editor.apply();
                storageV2.getPreferences().edit().putString("IABTCF_TCString", data.tcString).apply();
                Boolean bool = data.gdprApplies;
                // A null `gdprApplies` is stored as -1, true as 1 and false as 0.
                int gdprApplies = bool == null ? -1 : (bool ? 1 : 0);
                storageV2.getPreferences().edit().putInt("IABTCF_gdprApplies", gdprApplies).apply();
                storageV2.getPreferences().edit().putLong("GartetroCMP_Consent_Timestamp", time).apply();
                storageV2.saveConsentExpressed();
                break;
            }
            // Reached when neither string is usable. This clears the consent keys of both stores.
            // `PolicyVersion`, `CmpSdkID`, `CmpSdkVersion`, `gdprApplies` and the V1 GDPR subject
            // are left as they were.
            CMPStorageV1 storageV1 = new CMPStorageV1(context);
            SharedPreferences.Editor editor = storageV1.getPreferences().edit();
            editor.remove("GartetroCMP_GoogleADsPersonalized");
            editor.remove("GartetroCMP_Consent_Timestamp");
            editor.apply();
            editor = storageV1.getPreferences().edit();
            editor.remove("IABConsent_ConsentString");
            editor.remove("IABConsent_ParsedVendorConsents");
            editor.remove("IABConsent_ParsedPurposeConsents");
            editor.apply();
            CMPStorageV2 storageV2 = new CMPStorageV2(context);
            editor = storageV2.getPreferences().edit();
            editor.remove("GartetroCMP_GoogleADsPersonalized");
            editor.remove("GartetroCMP_Consent_Timestamp");
            editor.apply();
            editor = storageV2.getPreferences().edit();
            editor.remove("IABTCF_TCString");
            editor.remove("IABTCF_PublisherCC");
            editor.remove("IABTCF_PurposeOneTreatment");
            editor.remove("IABTCF_UseNonStandardStacks");
            editor.remove("IABTCF_VendorConsents");
            editor.remove("IABTCF_VendorLegitimateInterests");
            editor.remove("IABTCF_PurposeConsents");
            editor.remove("IABTCF_PurposeLegitimateInterests");
            editor.remove("IABTCF_SpecialFeaturesOptIns");
            editor.remove("IABTCF_PublisherConsent");
            editor.remove("IABTCF_PublisherLegitimateInterests");
            editor.remove("IABTCF_PublisherCustomPurposesConsents");
            editor.remove("IABTCF_PublisherCustomPurposesLegitimateInterests");
            // Restriction keys are matched by prefix because their suffixes vary.
            Set<String> restrictedKeys = storageV2.getPreferences().getAll().keySet();
            for (String key : restrictedKeys) {
                if (key.startsWith("IABTCF_PublisherRestrictions")) {
                    editor.remove(key);
                }
            }
            editor.apply();
        } while (false);
        // The raw JSON is kept in all three cases, and `hasConsent` reads it back. Clearing the
        // ACCEPT flag stops `init` from resuming the task again.
        storage.getPreferences().edit().putString("GartetroCMP_Preferences", preferences).apply();
        storage.setPendingTask("ACCEPT", false);
        // Listeners run on the thread that called `storeConsent`.
        for (GartetroCMPChangeListener listener : listeners.keySet()) {
            listener.onConsentChanged();
        }
    }
}
