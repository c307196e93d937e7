/*
 * Assembles an InAppManager from an EventBus, a Context and five services, several of which are
 * the types the service factories in this package produce. The seven providers are stored at
 * construction and resolved only inside get(). get() hands them to the static
 * providesInAppManager, which calls InAppModule.providesInAppManager and runs the result through
 * Preconditions.checkNotNullFromProvides. The factory caches nothing, so each get() resolves all
 * seven providers again; whether they return shared instances depends on how they were wired.
 */
package com.melrerel.internal.di;

import android.content.Context;

import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.inapp.DeviceInfoDMCService;
import com.melrerel.internal.inapp.InAppEventService;
import com.melrerel.internal.inapp.InAppInboxEventService;
import com.melrerel.internal.inapp.InAppManager;
import com.melrerel.internal.inapp.NativeInAppEventService;
import com.melrerel.internal.inapp.StatisticsEventService;

import dp.Provider;

import fi.Factory;

import app.common.util.Preconditions;

public final class InAppModule_ProvidesInAppManagerFactory implements Factory<InAppManager> {
  /**
   * Dereferenced on every get() without a prior check, so a null module only fails when a manager
   * is first requested.
   */
  private final InAppModule module;

  /**
   * Listed before contextProvider, which reverses the Context-then-EventBus order used by the
   * service factories; the constructor, create and get() all follow this reversed order.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceInfoDMCService> deviceInfoDMCServiceProvider;

  /**
   * This provider and the statistics and native providers below carry the types returned by the
   * three InAppModule service factories.
   */
  private final Provider<InAppEventService> inAppEventServiceProvider;

  private final Provider<InAppInboxEventService> inAppInboxEventServiceProvider;

  private final Provider<StatisticsEventService> statisticsEventServiceProvider;

  private final Provider<NativeInAppEventService> nativeInAppEventServiceProvider;

  public InAppModule_ProvidesInAppManagerFactory(
      InAppModule module,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<DeviceInfoDMCService> deviceInfoDMCServiceProvider,
      Provider<InAppEventService> inAppEventServiceProvider,
      Provider<InAppInboxEventService> inAppInboxEventServiceProvider,
      Provider<StatisticsEventService> statisticsEventServiceProvider,
      Provider<NativeInAppEventService> nativeInAppEventServiceProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.deviceInfoDMCServiceProvider = deviceInfoDMCServiceProvider;
    this.inAppEventServiceProvider = inAppEventServiceProvider;
    this.inAppInboxEventServiceProvider = inAppInboxEventServiceProvider;
    this.statisticsEventServiceProvider = statisticsEventServiceProvider;
    this.nativeInAppEventServiceProvider = nativeInAppEventServiceProvider;
  }

  /**
   * Same result as the constructor; the argument order must match it exactly.
   */
  public static InAppModule_ProvidesInAppManagerFactory create(
      InAppModule module,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<DeviceInfoDMCService> deviceInfoDMCServiceProvider,
      Provider<InAppEventService> inAppEventServiceProvider,
      Provider<InAppInboxEventService> inAppInboxEventServiceProvider,
      Provider<StatisticsEventService> statisticsEventServiceProvider,
      Provider<NativeInAppEventService> nativeInAppEventServiceProvider) {
    return new InAppModule_ProvidesInAppManagerFactory(
        module,
        eventBusProvider,
        contextProvider,
        deviceInfoDMCServiceProvider,
        inAppEventServiceProvider,
        inAppInboxEventServiceProvider,
        statisticsEventServiceProvider,
        nativeInAppEventServiceProvider);
  }

  /**
   * Usable directly with resolved dependencies, which bypasses every Provider.
   */
  public static InAppManager providesInAppManager(
      InAppModule module,
      EventBus eventBus,
      Context context,
      DeviceInfoDMCService deviceInfoDMCService,
      InAppEventService inAppEventService,
      InAppInboxEventService inAppInboxEventService,
      StatisticsEventService statisticsEventService,
      NativeInAppEventService nativeInAppEventService) {
    // Argument order mirrors the module method; because EventBus and Context are different types,
    // swapping them here would not compile.
    InAppManager manager = module.providesInAppManager(
        eventBus,
        context,
        deviceInfoDMCService,
        inAppEventService,
        inAppInboxEventService,
        statisticsEventService,
        nativeInAppEventService);
    // Only throws when the check fails; the manager returned is the module's own reference.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  @Override
  public InAppManager get() {
    // Evaluated left to right, so the service providers run after eventBus, context and the
    // device-info service. Any nested construction inside those providers happens in that same
    // order.
    return providesInAppManager(
        module,
        eventBusProvider.get(),
        contextProvider.get(),
        deviceInfoDMCServiceProvider.get(),
        inAppEventServiceProvider.get(),
        inAppInboxEventServiceProvider.get(),
        statisticsEventServiceProvider.get(),
        nativeInAppEventServiceProvider.get());
  }
}
