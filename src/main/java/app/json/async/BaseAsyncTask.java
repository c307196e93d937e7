package app.json.async;

import android.os.AsyncTask;

import store.JsonStore;

public abstract class BaseAsyncTask extends AsyncTask<Object, Void, String> {

    public interface TaskHost {
    }

    public interface TaskListener {
    }

    public final TaskHost host;
    public TaskListener listener;

    public BaseAsyncTask(JsonStore host) {
        this.host = host;
    }

    /**
     * Runs on the main thread once doInBackground returns. Without a listener, no further queued
     * task is started from here.
     */
    @Override
    public void onPostExecute(String obj) {
        if (this.listener != null) {
            // Hand control back to the queue so the next pending task can run.
            TaskQueue queue = (TaskQueue) this.listener;
            queue.running = null;
            queue.runNext();
        }
    }
}
