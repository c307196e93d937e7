/*
 * Assembles a new PushController on every get() from eight injected providers. They supply a
 * preferences data source, a user repository, a BackendManager, a push state, a boot receiver
 * registrar, a channel setup, a network monitor and push controller dependencies. All eight are
 * resolved eagerly, each with one call, in the order the PushController constructor takes them.
 */
package app.di2;

import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;

import app.mail.backend.BackendManager;
import app.push.PushControllerDependencies;
import app.push.PushController;
import app.push.BootReceiverRegistrar;
import app.push.PushState;
import app.notification.ChannelSetup;
import network.monitor.NetworkMonitor;
import binding.DelegateFactory;
import binding.Factory;
import inject.Provider;
import modules.AppModule;

public final class PreferencesRepositoryProvider implements Factory {

  public final Provider<BackendManager> accountProvider;

  public final Provider<PreferencesDataSource> preferencesDataSourceProvider;
  /**
   * tokenProvider supplies the BootReceiverRegistrar. Likewise, cacheProvider supplies the
   * NetworkMonitor, storageProvider the ChannelSetup, clockProvider the PushControllerDependencies
   * and sessionProvider the PushState.
   */
  public final Provider<BootReceiverRegistrar> tokenProvider;
  public final Provider<NetworkMonitor> cacheProvider;
  public final Provider<UserRepository> userRepositoryProvider;
  public final Provider<ChannelSetup> storageProvider;
  public final Provider<PushControllerDependencies> clockProvider;
  public final Provider<PushState> sessionProvider;
  public final AppModule module;

  /**
   * Parameters arrive as raw Provider types, so a provider wired into the wrong slot still
   * compiles and fails only when get() assigns its value to a typed local. Only the BackendManager
   * slot must be a DelegateFactory.
   */
  public PreferencesRepositoryProvider(AppModule module,
     Provider preferencesDataSourceProvider,
    Provider userRepositoryProvider,
    DelegateFactory accountProvider,
    Provider sessionProvider, Provider tokenProvider,
    Provider storageProvider, Provider cacheProvider,
    Provider clockProvider) {
    this.module = module;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountProvider = accountProvider;
    this.sessionProvider = sessionProvider;
    this.tokenProvider = tokenProvider;
    this.storageProvider = storageProvider;
    this.cacheProvider = cacheProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public Object get() {
    PreferencesDataSource preferencesDataSource = this.preferencesDataSourceProvider.get();
    UserRepository userRepository = this.userRepositoryProvider.get();
    BackendManager backendManager = this.accountProvider.get();
    PushState pushState = this.sessionProvider.get();
    BootReceiverRegistrar bootReceiverRegistrar = this.tokenProvider.get();
    ChannelSetup channelSetup = this.storageProvider.get();
    NetworkMonitor networkMonitor = this.cacheProvider.get();
    PushControllerDependencies pushControllerDependencies = this.clockProvider.get();

    PushController preferencesRepository = new PushController(preferencesDataSource,
      userRepository, backendManager, pushState, bootReceiverRegistrar, channelSetup,
      networkMonitor, pushControllerDependencies);
    return preferencesRepository;
  }
}
