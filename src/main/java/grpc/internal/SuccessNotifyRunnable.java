/*
 * Wraps a success callback so its onSuccess call can be handed to an executor as a Runnable.
 */
package grpc.internal;

public final class SuccessNotifyRunnable implements Runnable {
   public final StreamTransport.SuccessCallback callback;

   public SuccessNotifyRunnable(StreamTransport.SuccessCallback callback, long elapsed) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      this.callback.onSuccess();
   }
}
