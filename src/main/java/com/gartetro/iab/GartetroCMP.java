/*
 * Static entry point of a consent library. `init` stores the app context and config, picks TCF
 * version 1 or 2, seeds the IAB preference stores, resumes a pending accept task and starts a
 * background config cache writer. `getStorage` gives a V1 or V2 view of consent storage by
 * `tcfVersion`. The show methods first reload a cached config when none is set, then start
 * `ConsentActivity` and flag the screen as shown. `hasConsent` prefers the stored preferences JSON
 * and falls back to the v1 consent string or a pending accept.
 */
package com.gartetro.iab;

import android.content.Context;
import android.content.Intent;

import com.gartetro.iab.internal.GartetroCMPInternal;
import com.gartetro.iab.internal.data.ConfigCacheWriter;
import com.gartetro.iab.internal.data.Preferences;
import com.gartetro.iab.internal.storage.InternalCMPStorage;
import com.gartetro.iab.internal.tasks.AcceptConsentTask;
import com.gartetro.iab.internal.tasks.manager.TaskManager;
import com.gartetro.iab.internal.ui.ConsentActivity;
import com.gartetro.iab.model.SubjectToGdpr;
import com.gartetro.iab.storage.CMPStorage;
import com.gartetro.iab.storage.CMPStorageV1;
import com.gartetro.iab.storage.CMPStorageV2;

import java.io.FileInputStream;
import java.io.ObjectInputStream;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class GartetroCMP {

    /**
     * `init` adds each resumed `AcceptConsentTask` to this manager's `tasks` list before starting
     * it with the manager.
     */
    public static final TaskManager taskManager = new TaskManager();
    public static Context context;
    public static GartetroCMPConfig config;
    /**
     * Stays -1 until `init` sets it to 1 or 2. `getStorage` treats every value other than 2 as V1.
     */
    public static int tcfVersion = -1;

    /**
     * Returns null while no config is set, so callers before `init` or `loadCachedConfig` get
     * null. Each call builds a new storage object. Only a `tcfVersion` of exactly 2 selects V2.
     */
    public static CMPStorage getStorage() {
        if (!isConfigured()) {
            return null;
        } else if (tcfVersion == 2) {
            return new CMPStorageV2(context);
        } else {
            return new CMPStorageV1(context);
        }
    }

    /**
     * The saved preferences JSON wins when it is present and parses. Parse errors are swallowed
     * and fall through to the fallback.
     */
    public static boolean hasConsent() {
        Preferences prefs = null;
        if (GartetroCMPInternal.storage != null) {
            try {
                String pref = GartetroCMPInternal.storage.getPreferences().getString("GartetroCMP_Preferences", "");
                if (pref != null && !pref.isEmpty()) {
                    prefs = Preferences.fromJson(pref);
                }
            } catch (Exception e) {
            }
        }
        // The fallback is true only under TCF v1, and then only when the consent string is
        // non-empty or an ACCEPT task is still pending. Under v2 with no saved preferences the
        // result is false.
        return (prefs != null) ? prefs.consent : tcfVersion == 1 && (!getStorage().getConsentString().isEmpty() || GartetroCMPInternal.isTaskPending("ACCEPT"));
    }

    public static void init(Context context, GartetroCMPConfig config) {
        // The application context is stored so the static fields never hold an activity.
        GartetroCMP.context = context.getApplicationContext();
        GartetroCMPInternal.context = context.getApplicationContext();
        GartetroCMPInternal.storage = new InternalCMPStorage(context.getApplicationContext());
        GartetroCMP.config = config;

        // Before the cut-off the TCF version depends on the date and may be overridden by the config
        int version = 2;
        long now = System.currentTimeMillis();
        long v2_date_check = 1597104000000L; // Tuesday, 11 August 2020 00:00:00 UTC
        if (now < v2_date_check) {
            long entrypoint = 1595894400000L; // Tuesday, 28 July 2020 00:00:00 UTC
            version = System.currentTimeMillis() < entrypoint ? 1 : 2;
            String configJson = GartetroCMPInternal.readConfigJson(config);
            if (configJson != null && !configJson.isEmpty()) {
                try {
                    version = new JSONObject(configJson).optInt("tcfVersion", version);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        tcfVersion = version;

        // Runs on every `init`: marks a CMP as present in the V1 store and resets `subjectToGdpr`
        // from the config.
        CMPStorageV1 storageV1 = new CMPStorageV1(GartetroCMP.context);
        storageV1.getPreferences().edit().
                putBoolean("IABConsent_CMPPresent", true).apply();
        storageV1.setSubjectToGdpr(GartetroCMP.config.isGDPREnabled() ? SubjectToGdpr.GDPREnabled : SubjectToGdpr.GDPRDisabled);

        CMPStorageV2 storageV2 = new CMPStorageV2(GartetroCMP.context);
        // `storeConsent` later overwrites this key with the `cmpId` from TCF v2 data.
        storageV2.getPreferences().edit().
                putInt("IABTCF_CmpSdkID", 123).apply();

        // Resumes an accept that a previous run left pending. The flag is set again before the
        // task starts, so it stays pending until `storeConsent` clears it.
        if (GartetroCMPInternal.isTaskPending("ACCEPT") && isConfigured()) {
            if (GartetroCMPInternal.storage != null) {
                GartetroCMPInternal.storage.setPendingTask("ACCEPT", true);
            }
            AcceptConsentTask task = new AcceptConsentTask(GartetroCMP.context, GartetroCMP.config, getStorage());
            taskManager.tasks.add(task);
            task.start(taskManager);
        }

        // The config is serialized off the calling thread. `loadCachedConfig` reads a serialized
        // config back from the app file `"gartetro.cached.config"`.
        new Thread(new ConfigCacheWriter(context, config)).start();
    }

    /**
     * Does nothing when a config is already set. Any read failure (missing file, bad class, wrong
     * type) is printed and leaves `config` null, so `init` is skipped.
     */
    public static void loadCachedConfig(Context context) {
        if (isConfigured()) {
            return;
        }
        GartetroCMPConfig config = null;
        try (FileInputStream fis = context.openFileInput("gartetro.cached.config");
             ObjectInputStream is = new ObjectInputStream(fis)) {
            config = (GartetroCMPConfig) is.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (config != null) {
            init(context, config);
        }
    }

    public static boolean isConfigured() {
        return config != null;
    }

    public static void showConsentDialog(Context context) {
        // `popup` is computed before `loadCachedConfig`. In a process with no config yet,
        // `getStorage` is null here and `popup` is false even if a cached config loads next.
        boolean popup = getStorage() != null && getStorage().getConsentString().isEmpty();
        loadCachedConfig(context);
        if (isConfigured()) {
            Intent intent = new Intent(context, ConsentActivity.class);
            intent.putExtra("gartetro_action", "");
            intent.putExtra("gartetro_popup", popup);
            context.startActivity(intent);
            if (GartetroCMPInternal.storage != null) {
      // Setting this flag makes `isNoticePending` return false from then on.
      GartetroCMPInternal.storage.getPreferences().edit().putBoolean("GartetroCMP_ConsentShown", true).apply();
            }
        }
    }

    /**
     * True while the user has stored no answer yet (the CMP is set up and its consent string is
     * empty), so the consent has to be asked.
     */
    public static boolean shouldAskConsent() {
        CMPStorage storage = getStorage();
        return storage != null && storage.getConsentString().isEmpty();
    }

    /**
     * True until the consent screen has been shown once; the first time it opens as the notice.
     */
    public static boolean isNoticePending() {
        // Before `init` there is no storage, which counts as the notice still pending.
        return GartetroCMPInternal.storage == null
                || !GartetroCMPInternal.storage.getPreferences().getBoolean("GartetroCMP_ConsentShown", false);
    }

    /**
     * Opens the consent screen on the given page action ("notice", or "" for the preferences), as
     * a popup or full screen.
     */
    public static void showConsentScreen(Context context, String action, boolean popup) {
        // Same flow as `showConsentDialog`, but the caller chooses the action and popup mode.
        loadCachedConfig(context);
        if (isConfigured()) {
            Intent intent = new Intent(context, ConsentActivity.class);
            intent.putExtra("gartetro_action", action);
            intent.putExtra("gartetro_popup", popup);
            context.startActivity(intent);
            if (GartetroCMPInternal.storage != null) {
                GartetroCMPInternal.storage.getPreferences().edit().putBoolean("GartetroCMP_ConsentShown", true).apply();
            }
        }
    }
}
