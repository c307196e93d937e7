/*
 * Fills the eight injectable fields of a DefaultFragment from eight providers kept in final
 * fields. injectMembers reads each provider once per call and writes the results in a fixed order.
 * The Android injector and ViewModel factory go through the DaggerFragment and BaseFragment
 * helpers. The two folder mappers, the folder repository, the messages manager, the tracker and
 * the connection checker then go through this class's static setters. The constructor and create
 * take the providers in that same order, so adding a dependency means updating the fields, both
 * parameter lists, the argument list in create and injectMembers together.
 */
package it.iol.mail.ui.defaultfragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.net.ConnectionChecker;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.models.FolderDisplayUiModelMapper;
import it.iol.mail.models.FolderUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

public final class DefaultFragment_MembersInjector implements MembersInjector<DefaultFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FolderUiModelMapper> folderUiModelMapperProvider;

  private final Provider<FolderDisplayUiModelMapper> folderDisplayUiModelMapperProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Holds a ConnectionChecker provider. The field name differs from the type name and lines up
   * with injectAppReachability and the fragment's appReachability field.
   */
  private final Provider<ConnectionChecker> appReachabilityProvider;

  public DefaultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FolderUiModelMapper> folderUiModelMapperProvider,
      Provider<FolderDisplayUiModelMapper> folderDisplayUiModelMapperProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MessagesManager> messagesManagerProvider, Provider<Tracker> trackerProvider,
      Provider<ConnectionChecker> appReachabilityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.folderUiModelMapperProvider = folderUiModelMapperProvider;
    this.folderDisplayUiModelMapperProvider = folderDisplayUiModelMapperProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.trackerProvider = trackerProvider;
    this.appReachabilityProvider = appReachabilityProvider;
  }

  public static MembersInjector<DefaultFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FolderUiModelMapper> folderUiModelMapperProvider,
      Provider<FolderDisplayUiModelMapper> folderDisplayUiModelMapperProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MessagesManager> messagesManagerProvider, Provider<Tracker> trackerProvider,
      Provider<ConnectionChecker> appReachabilityProvider) {
    return new DefaultFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, folderUiModelMapperProvider, folderDisplayUiModelMapperProvider, folderRepositoryProvider, messagesManagerProvider, trackerProvider, appReachabilityProvider);
  }

  @Override
  public void injectMembers(DefaultFragment instance) {
    // The base-class fields come first, so the fragment already has its Android injector and
    // ViewModel factory by the time the fragment-specific setters run.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFolderUiModelMapper(instance, folderUiModelMapperProvider.get());
    injectFolderDisplayUiModelMapper(instance, folderDisplayUiModelMapperProvider.get());
    injectFolderRepository(instance, folderRepositoryProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectAppReachability(instance, appReachabilityProvider.get());
  }

  /**
   * Each static setter writes its field unconditionally, so a null argument leaves the field null.
   * Being public, the setters let a fragment receive a dependency without going through a
   * provider.
   */
  public static void injectFolderUiModelMapper(DefaultFragment instance,
      FolderUiModelMapper folderUiModelMapper) {
    instance.folderUiModelMapper = folderUiModelMapper;
  }

  public static void injectFolderDisplayUiModelMapper(DefaultFragment instance,
      FolderDisplayUiModelMapper folderDisplayUiModelMapper) {
    instance.folderDisplayUiModelMapper = folderDisplayUiModelMapper;
  }

  public static void injectFolderRepository(DefaultFragment instance,
      FolderRepository folderRepository) {
    instance.folderRepository = folderRepository;
  }

  public static void injectMessagesManager(DefaultFragment instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  public static void injectTracker(DefaultFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Writes the ConnectionChecker into the fragment field named appReachability.
   */
  public static void injectAppReachability(DefaultFragment instance, ConnectionChecker appReachability) {
    instance.appReachability = appReachability;
  }
}
