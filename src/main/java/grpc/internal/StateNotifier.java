/*
 * Holds a connectivity state and a list of one-shot callbacks, each paired with the executor it
 * runs on, which fire on the next state change.
 */
package grpc.internal;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import app.common.util.AppUtils;
import rpc.ConnectivityState;

public final class StateNotifier {
   public ArrayList<StateNotifier.CallbackEntry> callbacks = new ArrayList<>();
   public volatile ConnectivityState state = ConnectivityState.IDLE;

   /**
    * Moves to the new state and runs the pending callbacks, unless the state is unchanged or already SHUTDOWN.
    */
   public final void setState(ConnectivityState newState) {
      AppUtils.checkNonNull(newState, "newState");
      // SHUTDOWN is terminal: once it is reached, later calls leave the state and callbacks
      // untouched.
      if (this.state != newState && this.state != ConnectivityState.SHUTDOWN) {
         this.state = newState;
         if (callbacks.isEmpty()) {
            return;
         }

         ArrayList<StateNotifier.CallbackEntry> pending = callbacks;
         // The list is swapped out before dispatch, so each callback fires once and any callback
         // added during dispatch waits for the next change.
         callbacks = new ArrayList<>();
         for (StateNotifier.CallbackEntry entry : pending) {
            entry.executor.execute(entry.runnable);
         }
      }
   }

   public static final class CallbackEntry {
      public final Runnable runnable;
      public final Executor executor;

      public CallbackEntry(Runnable runnable, Executor executor) {
         this.runnable = runnable;
         this.executor = executor;
      }
   }
}
