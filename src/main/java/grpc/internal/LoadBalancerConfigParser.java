/*
 * Parses a service config map into a ChannelServiceConfig, first selecting a load balancing policy
 * from the map's config list against engine.registry. Any parse or selection error comes back as
 * an UNKNOWN status inside the result instead of being thrown.
 */
package grpc.internal;

import java.util.List;
import java.util.Map;

import rpc.RpcStatus;

public final class LoadBalancerConfigParser extends io.grpc.l_2.f_2 {
   public final boolean enabled;
   public final int primaryLimit;
   public final int secondaryLimit;
   public final BackgroundMailEngine engine;

   public LoadBalancerConfigParser(boolean enabled, int primaryLimit, int secondaryLimit, BackgroundMailEngine engine) {
      this.enabled = enabled;
      this.primaryLimit = primaryLimit;
      this.secondaryLimit = secondaryLimit;
      this.engine = engine;
   }

   @Override
   public final io.grpc.l_2.b_2 a(Map<String, ?> map) {
      try {
         BackgroundMailEngine engine = this.engine;
         Object policyConfig = null;
         io.grpc.l_2.b_2 selection;
         try {
            List<ServiceConfigHelper.PolicyEntry> entries;
            // A null map skips policy parsing, leaving selection and policyConfig null before
            // fromMap is called.
            if (map != null) {
               entries = ServiceConfigHelper.parseEntries(ServiceConfigHelper.readConfigList(map));
            } else {
               entries = null;
            }

            if (entries != null && !entries.isEmpty()) {
               selection = ServiceConfigHelper.selectEntry(entries, engine.registry);
            } else {
               selection = null;
            }
         } catch (RuntimeException e) {
            // A failure while reading or selecting the policy list becomes an error selection,
            // whose status the check below returns as the result.
            RpcStatus status = RpcStatus.UNKNOWN.withDescription("can't parse load balancer configuration").withCause(e);
            selection = new io.grpc.l_2.b_2(status);
         }

         if (selection != null) {
            RpcStatus error = selection.a;
            if (error != null) {
               return new io.grpc.l_2.b_2(error);
            }

            policyConfig = selection.b;
         }

         ChannelServiceConfig config = ChannelServiceConfig.fromMap(map, this.enabled, primaryLimit, this.secondaryLimit, policyConfig);
         return new io.grpc.l_2.b_2(config);
      } catch (RuntimeException e) {
         RpcStatus status = RpcStatus.UNKNOWN.withDescription("failed to parse service config").withCause(e);
         return new io.grpc.l_2.b_2(status);
      }
   }
}
