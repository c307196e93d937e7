/*
 * Builds a StatisticsRequestFactoryProducer from a Configuration and a Context through
 * InAppModule.statisticsRequestFactoryProducer. Both providers are resolved on each get() and
 * passed to the static statisticsRequestFactoryProducer, which checks the module's result with
 * Preconditions.checkNotNullFromProvides before returning it. Its output type is the one the
 * statistics service factory takes.
 */
package com.melrerel.internal.di;

import android.content.Context;

import com.melrerel.internal.Configuration;
import com.melrerel.internal.inapp.api.StatisticsRequestFactoryProducer;

import dp.Provider;

import fi.Factory;

import app.common.util.Preconditions;

public final class InAppModule_StatisticsRequestFactoryProducerFactory
    implements Factory<StatisticsRequestFactoryProducer> {
  /**
   * Dereferenced without a null check on each get().
   */
  private final InAppModule module;

  private final Provider<Configuration> configProvider;

  private final Provider<Context> contextProvider;

  public InAppModule_StatisticsRequestFactoryProducerFactory(
      InAppModule module,
      Provider<Configuration> configProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  public static InAppModule_StatisticsRequestFactoryProducerFactory create(
      InAppModule module,
      Provider<Configuration> configProvider,
      Provider<Context> contextProvider) {
    return new InAppModule_StatisticsRequestFactoryProducerFactory(
        module, configProvider, contextProvider);
  }

  /**
   * Static so a caller already holding the configuration and context can skip the providers.
   */
  public static StatisticsRequestFactoryProducer statisticsRequestFactoryProducer(
      InAppModule module, Configuration configuration, Context context) {
    StatisticsRequestFactoryProducer producer =
        module.statisticsRequestFactoryProducer(configuration, context);
    Preconditions.checkNotNullFromProvides(producer);
    return producer;
  }

  @Override
  public StatisticsRequestFactoryProducer get() {
    // The configuration provider is asked before the context provider, following left-to-right
    // argument evaluation.
    return statisticsRequestFactoryProducer(module, configProvider.get(), contextProvider.get());
  }
}
