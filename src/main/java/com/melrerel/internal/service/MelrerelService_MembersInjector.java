/*
 * Fills a MelrerelService with its eight collaborators. The eight providers are stored once,
 * through the constructor or create. Each injectMembers call then asks every provider for a value
 * and passes it to the matching static setter, which assigns one field on the instance. The static
 * setters can also be called alone to set a single field without any provider.
 */
package com.melrerel.internal.service;

import com.melrerel.internal.analytics.Analytics;
import com.melrerel.internal.device.DeviceManager;
import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.geo.GeoManager;
import com.melrerel.internal.inapp.InAppManager;
import com.melrerel.internal.lifecycle.SdkLifecycleManager;
import com.melrerel.internal.push.PushManager;

import dp.a_2;

/**
 * Writes the eight injectable fields of MelrerelService from the providers given at construction.
 * Because it assigns the fields directly, they must stay non-private and this class must stay in
 * the same package.
 */
public final class MelrerelService_MembersInjector implements di.b_2<MelrerelService> {
  /**
   * Providers are kept as given, and get() is called again on every injectMembers call, so whether
   * instances are shared across injections depends on each provider.
   */
  private final a_2<EventBus> eventBusProvider;

  private final a_2<DeviceManager> deviceManagerProvider;

  private final a_2<SdkLifecycleManager> sdkLifecycleManagerProvider;

  private final a_2<Analytics> analyticsProvider;

  private final a_2<AppConfigManager> appConfigManagerProvider;

  private final a_2<PushManager> pushManagerProvider;

  private final a_2<GeoManager> geoManagerProvider;

  private final a_2<InAppManager> inAppManagerProvider;

  /**
   * No null checks: a null provider is accepted here and only fails with a NullPointerException
   * when injectMembers calls get() on it.
   */
  public MelrerelService_MembersInjector(
      a_2<EventBus> eventBusProvider,
      a_2<DeviceManager> deviceManagerProvider,
      a_2<SdkLifecycleManager> sdkLifecycleManagerProvider,
      a_2<Analytics> analyticsProvider,
      a_2<AppConfigManager> appConfigManagerProvider,
      a_2<PushManager> pushManagerProvider,
      a_2<GeoManager> geoManagerProvider,
      a_2<InAppManager> inAppManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.sdkLifecycleManagerProvider = sdkLifecycleManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.geoManagerProvider = geoManagerProvider;
    this.inAppManagerProvider = inAppManagerProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor; since the eight types differ, a
   * swapped argument fails to compile.
   */
  public static di.b_2<MelrerelService> create(
      a_2<EventBus> eventBusProvider,
      a_2<DeviceManager> deviceManagerProvider,
      a_2<SdkLifecycleManager> sdkLifecycleManagerProvider,
      a_2<Analytics> analyticsProvider,
      a_2<AppConfigManager> appConfigManagerProvider,
      a_2<PushManager> pushManagerProvider,
      a_2<GeoManager> geoManagerProvider,
      a_2<InAppManager> inAppManagerProvider) {
    return new MelrerelService_MembersInjector(
        eventBusProvider,
        deviceManagerProvider,
        sdkLifecycleManagerProvider,
        analyticsProvider,
        appConfigManagerProvider,
        pushManagerProvider,
        geoManagerProvider,
        inAppManagerProvider);
  }

  @Override
  public void injectMembers(MelrerelService instance) {
    // Fields are set one at a time in this order, so if, say, the third provider's get() throws,
    // eventBus and deviceManager are already assigned and the other six fields keep their previous
    // values.
    injectEventBus(instance, eventBusProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectSdkLifecycleManager(instance, sdkLifecycleManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAppConfigManager(instance, appConfigManagerProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
    injectGeoManager(instance, geoManagerProvider.get());
    injectInAppManager(instance, inAppManagerProvider.get());
  }

  /**
   * Assigns whatever is passed, null included, and overwrites any earlier value; the field must
   * stay visible to this package for the assignment to compile.
   */
  public static void injectEventBus(MelrerelService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDeviceManager(MelrerelService instance, DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  public static void injectSdkLifecycleManager(
      MelrerelService instance, SdkLifecycleManager sdkLifecycleManager) {
    instance.sdkLifecycleManager = sdkLifecycleManager;
  }

  public static void injectAnalytics(MelrerelService instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppConfigManager(
      MelrerelService instance, AppConfigManager appConfigManager) {
    instance.appConfigManager = appConfigManager;
  }

  public static void injectPushManager(MelrerelService instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectGeoManager(MelrerelService instance, GeoManager geoManager) {
    instance.geoManager = geoManager;
  }

  public static void injectInAppManager(MelrerelService instance, InAppManager inAppManager) {
    instance.inAppManager = inAppManager;
  }
}
