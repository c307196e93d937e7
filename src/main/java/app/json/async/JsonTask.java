/*
 * Base for queued tasks that carry a JSON document and a set of keys for a JsonStore.
 */
package app.json.async;

import java.util.HashSet;

import org.json.JSONObject;

import store.JsonStore;

public abstract class JsonTask extends BaseAsyncTask {

    public final HashSet<String> keys;
    public final JSONObject json;

    public JsonTask(JsonStore host,
                    HashSet keys,
                    JSONObject json,
                    long delayMillis) {
        super(host);

        // Copies the caller's set, so later changes to it don't reach the task.
        this.keys = new HashSet<>(keys);
        this.json = json;
    }
}
