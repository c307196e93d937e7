/*
 * Clears the store's JSON on the background thread and returns null; the inherited onPostExecute
 * then advances the queue.
 */
package app.json.async;

import store.JsonStore;

public final class ResetTask extends BaseAsyncTask {

    public ResetTask(JsonStore host) {
        super(host);
    }

    @Override
    public final String doInBackground(Object[] params) {
        JsonStore host = (JsonStore) this.host;
        host.json = null;
        return null;
    }
}
