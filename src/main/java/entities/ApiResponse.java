/*
 * Parses an API response envelope, keeping only its status object in the status field. With null
 * JSON the constructor returns at once and status stays null.
 */
package entities;

import org.json.JSONObject;

public final class ApiResponse extends BaseEntity {
    public ResponseStatus status;

    public ApiResponse(JSONObject json) {
        if (json == null) {
            return;
        }
        json.optInt("exec_time");
        // A missing status object still produces a ResponseStatus, left at id 0 with null text,
        // because its constructor returns early on null.
        this.status = new ResponseStatus(json.optJSONObject("status"));
        JSONObject request = json.optJSONObject("request");
        if (request != null) {
            request.optString("idx");
            request.optString("lang");
            request.optString("pid");
            request.optString("did");
            request.optString("widgetJsId");
            request.optString("req_id");
            request.optString("t");
            request.optString("sid");
            request.optString("wnid");
            request.optString("pvId");
            request.optString("org");
            request.optString("pad");
            request.optString("vid");
            request.optString("abTestVal").equals("no_abtest");
            request.optBoolean("oo", false);
        }

        new Settings(json.optJSONObject("settings"));
    }
}
