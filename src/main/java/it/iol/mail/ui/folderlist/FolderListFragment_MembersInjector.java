/*
 * Fills in a FolderListFragment's dependencies after the fragment has been created. Each field
 * holds a Provider, and injectMembers takes one value from each provider and passes it on. The
 * first six values go through the base fragments' injectors: the Android injector and the fields
 * shared by the rest fragment base. The last three go through this class's own static setters,
 * which write the fragment's fields. Providers are asked only inside injectMembers, so every
 * injection calls get() again; whether that returns a new or a shared object depends on the
 * provider.
 */
package it.iol.mail.ui.folderlist;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import it.iol.mail.util.FolderNameFormatter;
import app.attachment.ContactImageLoader;

import app.net.ConnectionChecker;

import javax.inject.Provider;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.models.FolderUiModelMapper;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

import com.squareup.moshi.Moshi;

public final class FolderListFragment_MembersInjector implements MembersInjector<FolderListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ContactImageLoader> contactImageBuilderProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<FolderNameFormatter> folderNameFormatterProvider;

  private final Provider<ConnectionChecker> appReachabilityProvider;

  private final Provider<FolderUiModelMapper> folderUiModelMapperProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Only stores the nine providers. No provider is asked for a value here, so building the
   * injector never resolves a dependency.
   */
  public FolderListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider, Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider,
      Provider<FolderUiModelMapper> folderUiModelMapperProvider,
      Provider<MessagesManager> messagesManagerProvider, Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contactImageBuilderProvider = contactImageBuilderProvider;
    this.moshiProvider = moshiProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
    this.appReachabilityProvider = appReachabilityProvider;
    this.folderUiModelMapperProvider = folderUiModelMapperProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Takes the same nine providers in the same order as the constructor and simply wraps it. The
   * positional order must stay in step with the constructor.
   */
  public static MembersInjector<FolderListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider, Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider,
      Provider<FolderUiModelMapper> folderUiModelMapperProvider,
      Provider<MessagesManager> messagesManagerProvider, Provider<Tracker> trackerProvider) {
    return new FolderListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, contactImageBuilderProvider, moshiProvider, folderNameFormatterProvider, appReachabilityProvider, folderUiModelMapperProvider, messagesManagerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(FolderListFragment instance) {
    // Base-class members are set first, from the outermost base inward, and the fragment's own
    // fields come last. Every provider's get() runs at this point, once per injected instance.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    IOLRestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, contactImageBuilderProvider.get());
    IOLRestFragment_MembersInjector.injectMoshi(instance, moshiProvider.get());
    IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, folderNameFormatterProvider.get());
    IOLRestFragment_MembersInjector.injectAppReachability(instance, appReachabilityProvider.get());
    // These setters are public and static, so a caller can set one of the fragment's own fields
    // without building the whole injector.
    injectFolderUiModelMapper(instance, folderUiModelMapperProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Assigns the field directly on the instance, so the field must be visible from this package;
   * the same holds for the two setters below.
   */
  public static void injectFolderUiModelMapper(FolderListFragment instance,
      FolderUiModelMapper folderUiModelMapper) {
    instance.folderUiModelMapper = folderUiModelMapper;
  }

  public static void injectMessagesManager(FolderListFragment instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  public static void injectTracker(FolderListFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
