/*
 * Serializes its JSON on the background thread without writing it to the store, unlike
 * ApplyJsonTask. onPostExecute runs the validator-registry pass whatever the result is, then lets
 * the base class advance the queue.
 */
package app.json.async;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

import device.AlphanumericValidator;
import registry.ValidatorRegistry;
import store.JsonStore;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SyncJsonTask extends JsonTask {

    public SyncJsonTask(JsonStore host,
                        HashSet keys,
                        JSONObject json,
                        long delayMillis) {
        super(host, keys, json, delayMillis);
    }

    @Override
    public final void onPostExecute(String obj) {
        // Unlike ApplyJsonTask, this path does not check first whether the result is empty.
        ValidatorRegistry manager = ValidatorRegistry.instance;
        if (manager != null) {
            Collection<AlphanumericValidator> validators = Collections.unmodifiableCollection(manager.validators);
            for (AlphanumericValidator validator : validators) {
                if (this.keys.contains(null)) {
                    throw null;
                }
            }
        }
        super.onPostExecute(obj);
    }

    @Override
    public final String doInBackground(Object[] params) {
        return this.json.toString();
    }
}
