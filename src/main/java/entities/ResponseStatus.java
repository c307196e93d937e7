/*
 * Holds a status id, content and details read from JSON, with details taken from the "detailed"
 * key. With null JSON the id stays 0 and both strings stay null.
 */
package entities;

import org.json.JSONObject;

public final class ResponseStatus extends BaseEntity {
    public int id;
    public String content;
    public String details;

    public ResponseStatus(JSONObject json) {
        if (json == null) {
            return;
        }

        this.id = json.optInt("id");
        this.content = json.optString("content");
        this.details = json.optString("detailed");
    }

    @Override
    public final String toString() {
        return "OBResponseStatus - statusId: " + this.id + ", content: " + this.content + ", details: " + this.details;
    }
}
