/*
 * A queued task that writes its JSON into the JsonStore only when it differs from the stored JSON,
 * and returns the string form in that case. onPostExecute runs the validator-registry pass only
 * for a non-empty result before the base class advances the queue.
 */
package app.json.async;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

import device.AlphanumericValidator;
import registry.ValidatorRegistry;
import store.JsonStore;
import util.JsonUtils;

public final class ApplyJsonTask extends JsonTask {

    public ApplyJsonTask(JsonStore host,
                         HashSet keys,
                         JSONObject json,
                         long delayMillis) {
        super(host, keys, json, delayMillis);
    }

    @Override
    public final void onPostExecute(String obj) {
        // An unchanged document makes doInBackground return null, which TextUtils.isEmpty treats
        // as empty, so the pass is skipped.
        if (!TextUtils.isEmpty(obj)) {
            ValidatorRegistry manager = ValidatorRegistry.instance;
            if (manager != null) {
                Collection<AlphanumericValidator> validators = Collections.unmodifiableCollection(manager.validators);
                for (AlphanumericValidator validator : validators) {
                    if (this.keys.contains(null)) {
                        throw null;
                    }
                }
            }
        }
        super.onPostExecute(obj);
    }

    @Override
    public final String doInBackground(Object[] params) {
        JsonStore host = (JsonStore) this.host;
        JSONObject json = host.json;
        // Only store and publish the new JSON when it differs from the current one.
        if (!JsonUtils.areEqual(this.json, json)) {
            // The store is updated on the background thread, before the string is returned to
            // onPostExecute.
            host.json = this.json;
            return this.json.toString();
        }
        return null;
    }
}
