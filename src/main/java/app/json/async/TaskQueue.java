/*
 * Runs BaseAsyncTasks one at a time. runNext takes the head of pending and starts it, and a task
 * whose listener is this queue calls runNext again from its onPostExecute.
 */
package app.json.async;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskQueue implements BaseAsyncTask.TaskListener {
    public final ArrayDeque<BaseAsyncTask> pending = new ArrayDeque<>();
    public final ThreadPoolExecutor executor;
    public BaseAsyncTask running = null;

    public TaskQueue() {
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        this.executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, queue);
    }

    public final void runNext() {
        BaseAsyncTask task = pending.poll();
        // When pending is empty, poll returns null and running is cleared.
        running = task;
        if (task != null) {
            task.executeOnExecutor(this.executor, new Object[0]);
        }
    }
}
