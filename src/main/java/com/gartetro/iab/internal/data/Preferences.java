/*
 * Turns the JSON from the consent page into plain fields at two levels: fromJson reads the
 * top-level flags and TCF strings, and TCF2Data.fromJson reads the nested in-app TC data. TCF2Data
 * keeps the raw JSON object. Its vendor, purpose and publisher getters build their bit strings on
 * each call through section and bits rather than at parse time. A missing section gives an empty
 * string, not null; only publisherRestrictions, tcfv2InAppTCData and TCF2Data.gdprApplies can be
 * null.
 */
package com.gartetro.iab.internal.data;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The consent preferences that the consent page hands back as JSON: the user's choice and the TCF
 * strings of either version. Missing fields keep their defaults.
 */
public final class Preferences {
    public boolean consent;
    public boolean gdprApplies;
    public boolean googleAdsPersonalized;
    public String tcf;
    public String tcfv2;
    public TCF2Data tcfv2InAppTCData;

    /**
     * A JSON text that can't be parsed gives empty preferences (no consent).
     */
    public static Preferences fromJson(String json) {
        Preferences prefs = new Preferences();
        // Null and empty input return before any parsing, with all fields at their defaults: false
        // flags, null TCF strings and no TC data.
        if (json == null || json.isEmpty()) {
            return prefs;
        }
        try {
            JSONObject obj = new JSONObject(json);
            prefs.consent = obj.optBoolean("consent", false);
            prefs.gdprApplies = obj.optBoolean("gdprApplies", false);
            prefs.googleAdsPersonalized = obj.optBoolean("googleAdsPersonalized", false);
            // An absent key leaves null here, unlike the empty-string fallbacks used inside
            // TCF2Data.
            prefs.tcf = obj.optString("tcf", null);
            prefs.tcfv2 = obj.optString("tcfv2", null);
            JSONObject data = obj.optJSONObject("tcfv2InAppTCData");
            if (data != null) {
                // Only an object value is taken; a missing key or a value of another kind leaves
                // tcfv2InAppTCData null.
                prefs.tcfv2InAppTCData = TCF2Data.fromJson(data);
            }
        } catch (Exception e) {
            return new Preferences();
        }
        return prefs;
    }

    /**
     * The in-app TC data of TCF version 2. The consent maps ("purpose", "vendor", ...) come as
     * objects of id to boolean and are stored as bit strings, where the n-th character is id n.
     */
    public static final class TCF2Data {
        public String tcString;
        public int tcfPolicyVersion;
        public int cmpId;
        public int cmpVersion;
        public String publisherCC;
        public boolean purposeOneTreatment;
        public boolean useNonStandardStacks;
        public String specialFeatureOptins;
        public Boolean gdprApplies;
        /**
         * Starts as an empty object, so the getters give empty strings on an instance that
         * fromJson didn't build.
         */
        private JSONObject json = new JSONObject();

        static TCF2Data fromJson(JSONObject obj) {
            TCF2Data data = new TCF2Data();
            // Keeps the parsed object itself; every getter below reads from it when called.
            data.json = obj;
            data.tcString = obj.optString("tcString", "");
            data.tcfPolicyVersion = obj.optInt("tcfPolicyVersion", 0);
            data.cmpId = obj.optInt("cmpId", 0);
            data.cmpVersion = obj.optInt("cmpVersion", 0);
            data.publisherCC = obj.optString("publisherCC", "");
            data.purposeOneTreatment = obj.optBoolean("purposeOneTreatment", false);
            data.useNonStandardStacks = obj.optBoolean("useNonStandardStacks", false);
            data.specialFeatureOptins = bits(obj.optJSONObject("specialFeatureOptins"));
            // Null when the key is absent or JSON null, so callers can tell a value that wasn't
            // stated from an explicit false. The top-level primitive gdprApplies can't make that
            // distinction.
            data.gdprApplies = obj.has("gdprApplies") && !obj.isNull("gdprApplies") ? obj.optBoolean("gdprApplies") : null;
            return data;
        }

        public String vendorConsents() {
            return bits(section("vendor", "consents"));
        }

        public String vendorLegitimateInterests() {
            return bits(section("vendor", "legitimateInterests"));
        }

        public String purposeConsents() {
            return bits(section("purpose", "consents"));
        }

        public String purposeLegitimateInterests() {
            return bits(section("purpose", "legitimateInterests"));
        }

        public String publisherConsents() {
            return bits(section("publisher", "consents"));
        }

        public String publisherLegitimateInterests() {
            return bits(section("publisher", "legitimateInterests"));
        }

        public String publisherCustomPurposes() {
            JSONObject publisher = json.optJSONObject("publisher");
            // Reads publisher.customPurpose.consents, one level deeper than the section(name,
            // field) getters. A missing publisher or customPurpose gives an empty string.
            return bits(publisher == null ? null : section(publisher.optJSONObject("customPurpose"), "consents"));
        }

        public String publisherCustomPurposesLegitimateInterests() {
            JSONObject publisher = json.optJSONObject("publisher");
            return bits(publisher == null ? null : section(publisher.optJSONObject("customPurpose"), "legitimateInterests"));
        }

        /**
         * Purpose id to the restriction string, or null when the data has none.
         */
        public Map<String, String> publisherRestrictions() {
            JSONObject publisher = json.optJSONObject("publisher");
            JSONObject restrictions = publisher == null ? null : publisher.optJSONObject("restrictions");
            if (restrictions == null) {
                return null;
            }
            // LinkedHashMap keeps keys in the order names() lists them. Each value is read with
            // optString, so a numeric value becomes its text.
            Map<String, String> result = new LinkedHashMap<>();
            JSONArray names = restrictions.names();
            // names() is null for an empty object, which yields an empty map rather than null.
            // Only a missing restrictions object gives null.
            if (names != null) {
                for (int i = 0; i < names.length(); i++) {
                    String key = names.optString(i);
                    result.put(key, restrictions.optString(key));
                }
            }
            return result;
        }

        /**
         * Starts from the top-level object. The static overload lets the customPurpose getters
         * reuse the same lookup from a nested parent, with a null parent passed on as null.
         */
        private JSONObject section(String name, String field) {
            return section(json.optJSONObject(name), field);
        }

        private static JSONObject section(JSONObject parent, String field) {
            return parent == null ? null : parent.optJSONObject(field);
        }

        /**
         * {"1": true, "3": true} gives "101"; no map gives an empty string.
         */
        private static String bits(JSONObject map) {
            if (map == null) {
                return "";
            }
            // max starts at 0, so a map with no numeric key above 0, such as {"0": true} or {"x":
            // true}, gives an empty string.
            int max = 0;
            JSONArray names = map.names();
            if (names == null) {
                return "";
            }
            for (int i = 0; i < names.length(); i++) {
                try {
                    // Keys that aren't integers are skipped, and a negative key can't raise max.
                    max = Math.max(max, Integer.parseInt(names.optString(i)));
                } catch (NumberFormatException ignored) {
                }
            }
            StringBuilder sb = new StringBuilder();
            // The length is the highest numeric key even when that key is false. Ids that are
            // missing or false give '0', e.g. {"2": true, "4": false} has max 4 and gives "0100".
            for (int id = 1; id <= max; id++) {
                sb.append(map.optBoolean(String.valueOf(id), false) ? '1' : '0');
            }
            return sb.toString();
        }
    }
}
