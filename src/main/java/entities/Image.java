/*
 * Holds an image's url taken from JSON.
 */
package entities;

import org.json.JSONObject;

public final class Image extends BaseEntity {

    public String url;

    public Image(JSONObject json) {
        if (json == null) {
            return;
        }

        json.optString("icon");
        String urlValue = json.optString("url");
        // optString gives an empty string for a missing key, so url stays null unless the JSON
        // holds a non-empty value.
        if (urlValue != null && urlValue.length() > 0) {
            this.url = urlValue;
        }
    }
}
