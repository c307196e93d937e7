/*
 * Tasks run inline on the thread that calls execute; a task handed in during a run, for example
 * from inside a running task, is drained by that outer call before it returns.
 */
package grpc.internal;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.common.util.AppUtils;

/**
 * Runs tasks one at a time; tasks submitted while another one runs are queued and run afterwards.
 */
public final class SerializingExecutor implements Executor {
   public static final Logger logger = Logger.getLogger(SerializingExecutor.class.getName());
   public boolean running;
   public ArrayDeque<Runnable> queue;

   public final void drainQueue() {
      while (true) {
         Runnable runnable = queue.poll();
         if (runnable == null) {
            return;
         }

         try {
            runnable.run();
         } catch (Throwable e) {
            Level level = Level.SEVERE;
            String message = "Exception while executing runnable " + runnable;
            logger.log(level, message, e);
         }
      }
   }

   @Override
   public final void execute(Runnable runnable) {
      AppUtils.checkNonNull(runnable, "'task' must not be null.");
      if (!running) {
         running = true;
         try {
            runnable.run();
         } catch (Throwable e) {
            logger.log(Level.SEVERE, "Exception while executing runnable " + runnable, e);
         } finally {
            // Example: task A submits B and C while running; both are queued, then run here as B
            // then C, and running is cleared only after the queue is empty.
            if (queue != null) {
               drainQueue();
            }

            running = false;
         }
      } else {
         if (queue == null) {
            queue = new ArrayDeque<>(4);
         }

         queue.add(runnable);
      }
   }
}
