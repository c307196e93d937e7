/*
 * Supplies the Configuration held by a ConfigurationModule. Both get() and the static
 * providesConfiguration call the module's providesConfiguration, which takes no dependencies, and
 * pass the result through Checks.checkProvidesNonNull.
 */
package com.melrerel.internal.di;

import com.melrerel.internal.Configuration;

import fi.Factory;

import app.common.util.Checks;

public final class ConfigurationModule_ProvidesConfigurationFactory implements Factory<Configuration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public Configuration get() {
    // Calls the module each time; whether the same Configuration comes back is up to the module.
    return providesConfiguration(module);
  }

  public static ConfigurationModule_ProvidesConfigurationFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesConfigurationFactory(module);
  }

  public static Configuration providesConfiguration(ConfigurationModule instance) {
    Configuration configuration = instance.providesConfiguration();
    Checks.checkProvidesNonNull(configuration);
    return configuration;
  }
}
