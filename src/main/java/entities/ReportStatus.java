/*
 * Holds the served and viewed report values from JSON. Both start as empty strings, and optString
 * also gives empty strings for missing keys, so neither is null.
 */
package entities;

import org.json.JSONObject;

public final class ReportStatus extends BaseEntity {
    public String reportServed;
    public String reportViewed;

    public ReportStatus(JSONObject json) {
        this.reportServed = "";
        this.reportViewed = "";
        if (json == null) {
            return;
        }
        this.reportServed = json.optString("reportServed");
        this.reportViewed = json.optString("reportViewed");
    }
}
