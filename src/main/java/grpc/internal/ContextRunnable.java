/*
 * Base for tasks that must run with a given CallContext attached.
 */
package grpc.internal;

import rpc.CallContext;

/**
 * Runs {@link #runInContext()} with the given context attached.
 */
public abstract class ContextRunnable implements Runnable {
   public final CallContext context;

   public ContextRunnable(CallContext context) {
      this.context = context;
   }

   @Override
   public final void run() {
      CallContext context = this.context;
      CallContext previous = context.attach();

      try {
         this.runInContext();
      } finally {
         // Detaching in finally restores the previous context even when runInContext throws.
         context.detach(previous);
      }
   }

   public abstract void runInContext();
}
