/*
 * Builds an IpAddressApi for Dagger by handing two IpAddressService instances to
 * DataModule.providesIpAddressRepository. get() pulls one value from each stored provider on every
 * call and routes them through the static method, which also serves callers that already hold both
 * services. Nothing is cached here, so each get() asks the module again.
 */
package it.telberio.news.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.repository.IpAddressApi;

import it.telberio.news.data.rest.ipaddress.IpAddressService;

public final class DataModule_ProvidesIpAddressRepositoryFactory implements Factory<IpAddressApi> {
  private final DataModule module;

  private final Provider<IpAddressService> serviceIp4Provider;

  /**
   * Has the same type as serviceIp4Provider, so the two are told apart only by position: the
   * constructor's second provider becomes the module's first service argument and the third
   * becomes the second.
   */
  private final Provider<IpAddressService> serviceIp6Provider;

  public DataModule_ProvidesIpAddressRepositoryFactory(DataModule module,
      Provider<IpAddressService> serviceIp4Provider,
      Provider<IpAddressService> serviceIp6Provider) {
    this.module = module;
    this.serviceIp4Provider = serviceIp4Provider;
    this.serviceIp6Provider = serviceIp6Provider;
  }

  public static DataModule_ProvidesIpAddressRepositoryFactory create(DataModule module,
      Provider<IpAddressService> serviceIp4Provider,
      Provider<IpAddressService> serviceIp6Provider) {
    return new DataModule_ProvidesIpAddressRepositoryFactory(module, serviceIp4Provider, serviceIp6Provider);
  }

  public static IpAddressApi providesIpAddressRepository(DataModule module,
      IpAddressService serviceIp4, IpAddressService serviceIp6) {
    IpAddressApi ipAddressRepository = module.providesIpAddressRepository(serviceIp4, serviceIp6);
    // Throws if the module returned null, so a null never reaches an injection site.
    Preconditions.checkNotNullFromProvides(ipAddressRepository);
    return ipAddressRepository;
  }

  @Override
  public IpAddressApi get() {
    return providesIpAddressRepository(module, serviceIp4Provider.get(), serviceIp6Provider.get());
  }
}
