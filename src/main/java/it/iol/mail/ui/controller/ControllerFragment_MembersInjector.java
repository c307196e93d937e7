/*
 * Assigns the seven injectable fields of a ControllerFragment. The constructor and create only
 * keep the providers; injectMembers then asks each provider for one value and writes it into the
 * instance. The Android injector and the view-model factory go first, through the base-class
 * setters. Then come the five fields ControllerFragment declares itself: account info, the
 * AvatarProvider, the OxSessionManager, login configuration and the datastore repository.
 */
package it.iol.mail.ui.controller;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.attachment.AvatarProvider;

import it.iol.mail.data.repository.ox.OxSessionManager;
import it.iol.mail.data.repository.user.UserLoginConfigRepository;
import it.iol.mail.data.source.local.datastore.DatastoreRepository;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mail.services.core.model.AccountInfoHolder;

public final class ControllerFragment_MembersInjector implements MembersInjector<ControllerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AccountInfoHolder> accountInfoHolderProvider;

  /**
   * The field accountAvatarProvider holds a Provider<AvatarProvider>, and its get returns the
   * AvatarProvider that injectAccountAvatarProvider stores in the fragment's own
   * accountAvatarProvider field, so the same name denotes two different objects in this class.
   */
  private final Provider<AvatarProvider> accountAvatarProvider;

  private final Provider<OxSessionManager> oxSessionManagerProvider;

  private final Provider<UserLoginConfigRepository> userLoginConfigRepositoryProvider;

  private final Provider<DatastoreRepository> datastoreRepositoryProvider;

  public ControllerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountInfoHolder> accountInfoHolderProvider,
      Provider<AvatarProvider> accountAvatarProvider,
      Provider<OxSessionManager> oxSessionManagerProvider,
      Provider<UserLoginConfigRepository> userLoginConfigRepositoryProvider,
      Provider<DatastoreRepository> datastoreRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountInfoHolderProvider = accountInfoHolderProvider;
    this.accountAvatarProvider = accountAvatarProvider;
    this.oxSessionManagerProvider = oxSessionManagerProvider;
    this.userLoginConfigRepositoryProvider = userLoginConfigRepositoryProvider;
    this.datastoreRepositoryProvider = datastoreRepositoryProvider;
  }

  /**
   * Mirrors the constructor argument for argument; the seven providers have distinct types, so a
   * misordered call does not compile.
   */
  public static MembersInjector<ControllerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountInfoHolder> accountInfoHolderProvider,
      Provider<AvatarProvider> accountAvatarProvider,
      Provider<OxSessionManager> oxSessionManagerProvider,
      Provider<UserLoginConfigRepository> userLoginConfigRepositoryProvider,
      Provider<DatastoreRepository> datastoreRepositoryProvider) {
    return new ControllerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, accountInfoHolderProvider, accountAvatarProvider, oxSessionManagerProvider, userLoginConfigRepositoryProvider, datastoreRepositoryProvider);
  }

  /**
   * The five static setters below each write one field directly and can be called without an
   * injector instance, for example to supply a single dependency by hand.
   */
  public static void injectAccountAvatarProvider(ControllerFragment instance,
      AvatarProvider accountAvatarProvider) {
    instance.accountAvatarProvider = accountAvatarProvider;
  }

  public static void injectAccountInfoHolder(ControllerFragment instance,
      AccountInfoHolder accountInfoHolder) {
    instance.accountInfoHolder = accountInfoHolder;
  }

  public static void injectDatastoreRepository(ControllerFragment instance,
      DatastoreRepository datastoreRepository) {
    instance.datastoreRepository = datastoreRepository;
  }

  public static void injectOxSessionManager(ControllerFragment instance,
      OxSessionManager oxSessionManager) {
    instance.oxSessionManager = oxSessionManager;
  }

  public static void injectUserLoginConfigRepository(ControllerFragment instance,
      UserLoginConfigRepository userLoginConfigRepository) {
    instance.userLoginConfigRepository = userLoginConfigRepository;
  }

  /**
   * Base-class fields come first, so the fragment's own five fields are assigned only after
   * androidInjector and viewModelFactory are in place; within those five, the order follows the
   * constructor, not the alphabetical order of the setters above.
   */
  public void injectMembers(ControllerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAccountInfoHolder(instance, accountInfoHolderProvider.get());
    injectAccountAvatarProvider(instance, accountAvatarProvider.get());
    injectOxSessionManager(instance, oxSessionManagerProvider.get());
    injectUserLoginConfigRepository(instance, userLoginConfigRepositoryProvider.get());
    // The datastore repository is assigned last; any fragment code that reads datastoreRepository
    // must run after injectMembers returns.
    injectDatastoreRepository(instance, datastoreRepositoryProvider.get());
  }
}
