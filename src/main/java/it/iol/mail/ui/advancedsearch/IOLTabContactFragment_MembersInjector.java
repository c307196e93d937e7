/*
 * Fills the injected fields of an IOLTabContactFragment from eight providers kept since
 * construction. Each injectMembers call resolves every provider once. It sets the android injector
 * through the DaggerFragment helper and five base-fragment fields through
 * IOLRestFragment_MembersInjector. It then sets the contact repository and the tracker declared on
 * this fragment through the static helpers below. The set of injected fields matches the
 * tab-fragment injectors nearby except for the added ContactRepository.
 */
package it.iol.mail.ui.advancedsearch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.attachment.ContactImageLoader;
import it.iol.mail.util.FolderNameFormatter;

import app.net.ConnectionChecker;

import it.iol.mail.data.repository.contact.ContactRepository;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

/**
 * Typed to IOLTabContactFragment, so it cannot be used for the other search tabs even though most
 * of its fields are shared.
 */
public final class IOLTabContactFragment_MembersInjector implements MembersInjector<IOLTabContactFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ContactImageLoader> contactImageBuilderProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<FolderNameFormatter> folderNameFormatterProvider;

  private final Provider<ConnectionChecker> appReachabilityProvider;

  /**
   * The one dependency that sets this injector apart from the other search-tab fragment injectors.
   */
  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<Tracker> trackerProvider;

  public IOLTabContactFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider,
      Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contactImageBuilderProvider = contactImageBuilderProvider;
    this.moshiProvider = moshiProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
    this.appReachabilityProvider = appReachabilityProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static entry point with the constructor's parameter order. The contact repository provider
   * comes before the tracker provider here and in the constructor.
   */
  public static MembersInjector<IOLTabContactFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider, Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<Tracker> trackerProvider) {
    return new IOLTabContactFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, contactImageBuilderProvider, moshiProvider, folderNameFormatterProvider, appReachabilityProvider, contactRepositoryProvider, trackerProvider);
  }

  /**
   * The fragment must be non-null. Every provider is asked for a value on each call, so injecting
   * the same fragment twice replaces every field with newly fetched values.
   */
  @Override
  public void injectMembers(IOLTabContactFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    IOLRestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, contactImageBuilderProvider.get());
    IOLRestFragment_MembersInjector.injectMoshi(instance, moshiProvider.get());
    IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, folderNameFormatterProvider.get());
    IOLRestFragment_MembersInjector.injectAppReachability(instance, appReachabilityProvider.get());
    injectContactRepository(instance, contactRepositoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Assigns the contactRepository field directly, so that field must be reachable from this
   * package. It can also be called with a resolved instance without a provider.
   */
  public static void injectContactRepository(IOLTabContactFragment instance,
      ContactRepository contactRepository) {
    instance.contactRepository = contactRepository;
  }

  /**
   * Assigns the tracker field of this fragment type. The other injectors nearby have their own
   * helper with the same name for their own fragment types.
   */
  public static void injectTracker(IOLTabContactFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
