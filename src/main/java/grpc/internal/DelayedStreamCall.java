/*
 * A retrying stream call that gets each attempt's transport from the channel's stream provider.
 * newStream builds per-attempt options and opens the stream with the stored context attached.
 * tryAddPending and removeFromPending track the call in the channel's pending set, which gates the
 * delayed transport's shutdown.
 */
package grpc.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import rpc.CallContext;
import rpc.CallHeaders;
import rpc.CallMethod;
import rpc.RpcStatus;

public final class DelayedStreamCall<ReqT> extends RetryingStream<ReqT> {
   public final ChannelImpl.StreamProvider provider;
   public final CallMethod method;
   public final io.grpc.b_2 callOptions;
   public final CallContext context;

   public DelayedStreamCall(ChannelImpl.StreamProvider provider, CallMethod method, CallHeaders headers, io.grpc.b_2 callOptions, RetryPolicy retryPolicy, HedgingPolicy hedgingPolicy, RetryingStream.Throttle throttle, CallContext context) {
      // Call options that carry their own executor in field b take precedence; otherwise the
      // channel's executor is used.
      super(method, headers, provider.owner.sharedBuffer, provider.owner.perCallBufferLimit, provider.owner.channelBufferLimit,
            callOptions.b == null ? provider.owner.executor : callOptions.b, provider.owner.executorHolder.getScheduledExecutor(),
            retryPolicy, hedgingPolicy, throttle);
      this.provider = provider;
      this.method = method;
      this.callOptions = callOptions;
      this.context = context;
   }

   @Override
   public final CallStream newStream(CallHeaders headers, RetryingStream.TracerFactory tracerFactory, int attempt, boolean retrying) {
      io.grpc.b_2 options = callOptions;
      // The call options are copied and get a fresh tracer factory list, so each attempt appends
      // its own factory without altering the shared options.
      io.grpc.b_2 attemptOptions = new io.grpc.b_2(options);
      ArrayList list = new ArrayList<>(options.g.size() + 1);
      list.addAll(options.g);
      list.add(tracerFactory);
      attemptOptions.g = Collections.unmodifiableList(list);
      io.grpc.c_2[] tracers = TransportUtils.createTracers(attemptOptions, headers, attempt, retrying);
      CallMethod method;
      PickArguments arguments = new PickArguments(method = this.method, headers, attemptOptions);
      StreamTransport transport = provider.transportFor(arguments);
      CallContext context = this.context;
      CallContext previous = context.attach();

      try {
         return transport.newStream(method, headers, attemptOptions, tracers);
      } finally {
         context.detach(previous);
      }
   }

   @Override
   public final void removeFromPending() {
      ChannelImpl.PendingCalls pending = provider.owner.pendingCalls;
      RpcStatus status;
      synchronized (pending.lock) {
         // The check, the status read and the set swap share one lock, so the delayed transport
         // shuts down only once the last pending call leaves after a shutdown status was set; that
         // shutdown runs outside the lock.
         pending.calls.remove(this);
         if (pending.calls.isEmpty()) {
            status = pending.shutdownStatus;
            pending.calls = new HashSet<>();
         } else {
            status = null;
         }
      }

      if (status != null) {
         pending.owner.delayedTransport.shutdown(status);
      }
   }

   @Override
   public final RpcStatus tryAddPending() {
      ChannelImpl.PendingCalls pending = provider.owner.pendingCalls;
      synchronized (pending.lock) {
         // A non-null shutdown status means the channel is shutting down: the call is not added
         // and that status is returned, while null means it was registered.
         RpcStatus status = pending.shutdownStatus;
         if (status == null) {
            pending.calls.add(this);
            status = null;
         }

         return status;
      }
   }
}
